/*
 * Moves the process kill onto the launcher's UI thread by posting a UiKillProcessRunnable.
 */
package com.jallevia.launcher;

class ScheduleKillRunnable implements Runnable {
    final Launcher launcher;

    ScheduleKillRunnable(Launcher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        launcher.runOnUiThread(new UiKillProcessRunnable(this));
    }
}
