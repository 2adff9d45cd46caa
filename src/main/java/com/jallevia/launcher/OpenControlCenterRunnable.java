package com.jallevia.launcher;

import android.content.Context;

import com.launcher.controlcenter.ControlCenterPanel;

/**
 * Opens the control center: starts its service, builds the blurred wallpaper behind it, and shows
 * its panel, which fades out.
 */
class OpenControlCenterRunnable implements Runnable {
    final Launcher launcher;

    OpenControlCenterRunnable(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.bindService(launcher.controlCenterService, new ControlCenterConnection(this), Context.BIND_AUTO_CREATE);
        new Thread(new WallpaperBlurRunnable(this)).start();
        ControlCenterPanel panel = new ControlCenterPanel(launcher);
        launcher.mDragLayer.addView(panel);
        panel.animate().alpha(0f).setListener(new ControlCenterPanelListener(this, panel));
    }
}
