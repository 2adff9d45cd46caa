package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.launcher.controlcenter.ControlCenterPanel;

class ControlCenterPanelListener extends AnimatorListenerAdapter {
    final Launcher$5 launcher$5;

    final ControlCenterPanel panel;

    ControlCenterPanelListener(Launcher$5 launcher_5, ControlCenterPanel controlCenterPanel) {
        this.launcher$5 = launcher_5;
        this.panel = controlCenterPanel;

    }

    /**
     * An Animator calls onAnimationEnd after a cancel too, so the panel leaves mDragLayer however
     * the animation stops.
     */
    public void onAnimationCancel(Animator animator) {
        launcher$5.this$0.mDragLayer.removeView(this.panel);
    }

    public void onAnimationEnd(Animator animator) {
        launcher$5.this$0.mDragLayer.removeView(this.panel);
    }
}
