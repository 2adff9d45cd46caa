/*
 * Turns mostly vertical drags on the search list into keyboard changes: a normal scroll gesture
 * hides the soft keyboard and clears the search field's focus, while an over-scroll gesture shows
 * the keyboard.
 */
package com.example.search;

import android.view.MotionEvent;

import com.example.search.view.OverScrollRecyclerView;

class SwipeGestureListener implements OverScrollRecyclerView.OverScrollGestureListener {
    final SearchActivity activity;
    /**
     * Distance the gesture callbacks compare against, in the same units as MotionEvent
     * coordinates.
     */
    final float swipeThreshold;

    SwipeGestureListener(SearchActivity activity, float swipeThreshold) {
        super();
        this.activity = activity;
        this.swipeThreshold = swipeThreshold;
    }

    @Override
    public void onGestureStart() {
    }

    @Override
    public void onScrollGesture(MotionEvent e1, MotionEvent e2) {
        float dy = e2.getY() - e1.getY();
        float dx = e2.getX() - e1.getX();
        // Either direction counts since abs is used; with a threshold of 20, dx 10 and dy 50
        // qualify, while dy 35 falls short of 2 × 20.
        if (Math.abs(dx) < swipeThreshold && Math.abs(dy) > swipeThreshold * 2) {
            SearchActivity.hideSoftInput(this.activity);
            activity.searchEdit.clearFocus();
        }
    }

    @Override
    public void onOverScrollGesture(MotionEvent e1, MotionEvent e2) {
        float dy = e2.getY() - e1.getY();
        float dx = e2.getX() - e1.getX();
        if (Math.abs(dx) < swipeThreshold && Math.abs(dy) > swipeThreshold * 2) {
            SearchActivity.showSoftInput(this.activity);
        }
    }
}
