/*
 * Cleans up the control center panel once its animation stops. Removing the panel from the
 * launcher's drag layer on both cancel and end means the panel leaves the view tree however the
 * animation stops.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.launcher.controlcenter.ControlCenterPanel;

class ControlCenterPanelListener extends AnimatorListenerAdapter {
    final OpenControlCenterRunnable openControlCenterRunnable;

    final ControlCenterPanel panel;

    ControlCenterPanelListener(OpenControlCenterRunnable openControlCenterRunnable, ControlCenterPanel panel) {
        this.openControlCenterRunnable = openControlCenterRunnable;
        this.panel = panel;

    }

    /**
     * A cancelled animation takes this path, so an interrupted panel is removed just like a
     * finished one.
     */
    public void onAnimationCancel(Animator animator) {
        openControlCenterRunnable.launcher.mDragLayer.removeView(this.panel);
    }

    public void onAnimationEnd(Animator animator) {
        openControlCenterRunnable.launcher.mDragLayer.removeView(this.panel);
    }
}
