package com.jallevia.launcher;

import android.content.Context;

import com.launcher.controlcenter.ControlCenterPanel;

/**
 * Opens the control center: starts its service, builds the blurred wallpaper behind it, and shows
 * its panel, which fades out.
 */
class Launcher$5 implements Runnable {
    final Launcher this$0;

    Launcher$5(Launcher launcher) {
        this.this$0 = launcher;
    }

    @Override
    public void run() {
        this$0.bindService(this$0.controlCenterService, new ControlCenterConnection(this), Context.BIND_AUTO_CREATE);
        new Thread(new WallpaperBlurRunnable(this)).start();
        ControlCenterPanel panel = new ControlCenterPanel(this$0);
        this$0.mDragLayer.addView(panel);
        panel.animate().alpha(0f).setListener(new ControlCenterPanelListener(this, panel));
    }
}
