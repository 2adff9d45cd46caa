package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The news card's root: the content SDK's unit, its progress and its failure views.
 */
public class TaboolaNewsView extends FrameLayout {

    public TaboolaNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
