/*
 * Watches touch events before the RecyclerView handles them and reports drags to an optional
 * listener. A down starts a gesture and is copied. Each later move is compared with that copy to
 * choose between a scroll and an over-scroll. Every event is still passed to super, so the list's
 * own scrolling goes on either way.
 */
package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that tells its listener of each drag: a scroll while the list can scroll that way, else
 * an over-scroll.
 */
public class OverScrollRecyclerView extends RecyclerView {

    public interface OverScrollGestureListener {
        void onGestureStart();

        void onScrollGesture(MotionEvent down, MotionEvent now);

        void onOverScrollGesture(MotionEvent down, MotionEvent now);
    }

    private OverScrollGestureListener listener;
    /**
     * A copy made with obtain, since the event given to dispatchTouchEvent may be reused after the
     * call; it is replaced at each down.
     */
    private MotionEvent down;

    public OverScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverScrollGestureListener(OverScrollGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (listener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down = MotionEvent.obtain(event);
                    listener.onGestureStart();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves that come before any down, such as when the listener was set
                    // mid-gesture, are ignored.
                    if (down != null) {
                        // a finger moving up scrolls toward later content
                        int direction = event.getY() < down.getY() ? 1 : -1;
                        // Example: down at y 500, now at y 420 gives direction 1. At the end of
                        // the list canScrollVertically(1) is false, so onOverScrollGesture is
                        // called. An equal y gives -1, which checks upward.
                        if (canScrollVertically(direction)) {
                            listener.onScrollGesture(down, event);
                        } else {
                            listener.onOverScrollGesture(down, event);
                        }
                    }
                    break;
                // Up and cancel are not reported; the stored down stays until the next down.
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
