/*
 * A plain FrameLayout panel tinted a translucent dark grey.
 */
package com.launcher.controlcenter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * The control center's panel over the launcher.
 */
public class ControlCenterPanel extends FrameLayout {

    public ControlCenterPanel(Context context) {
        super(context);
        // Alpha 0x99 is 153 of 255, about 60% opaque.
        setBackgroundColor(Color.argb(0x99, 0x20, 0x20, 0x20));
    }
}
