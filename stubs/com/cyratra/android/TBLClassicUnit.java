/*
 * Stand-in for the content SDK's classic ad unit, an ad service that is not rebuilt here: a plain
 * view that shows nothing.
 */
package com.cyratra.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TBLClassicUnit extends FrameLayout {

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
