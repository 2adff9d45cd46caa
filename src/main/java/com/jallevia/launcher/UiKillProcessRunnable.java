/*
 * Performs the process kill that ScheduleKillRunnable posts to the UI thread. It reaches the
 * launcher through that runnable, reports the kill to MobclickAgent, and then kills its own pid.
 */
package com.jallevia.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

class UiKillProcessRunnable implements Runnable {
    final ScheduleKillRunnable scheduleKillRunnable;

    UiKillProcessRunnable(ScheduleKillRunnable scheduleKillRunnable) {
        this.scheduleKillRunnable = scheduleKillRunnable;
    }

    public void run() {
        // The launcher is read from the scheduling runnable because this class holds no launcher
        // of its own.
        Launcher launcher = scheduleKillRunnable.launcher;
        MobclickAgent.onKillProcess(launcher);
        Process.killProcess(Process.myPid());
    }
}
