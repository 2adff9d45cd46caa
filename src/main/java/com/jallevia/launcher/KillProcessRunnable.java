/*
 * Ends the launcher's own process. MobclickAgent is notified first, because Process.killProcess on
 * the current pid does not return to run further code.
 */
package com.jallevia.launcher;

import android.os.Process;

import com.umeng.analytics.MobclickAgent;

class KillProcessRunnable implements Runnable {
    final Launcher launcher;

    KillProcessRunnable(Launcher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        MobclickAgent.onKillProcess(launcher);
        Process.killProcess(Process.myPid());
    }
}
