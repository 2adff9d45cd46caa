package com.jallevia.launcher;

import android.preference.PreferenceManager;

import com.jallevia.launcher.util.AppUtil;

class OldUserVersionRunnable implements Runnable {
    final Launcher launcher;

    OldUserVersionRunnable(Launcher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        // Existing users get the primary version and the current install time stored
        if (AppUtil.isOldUser(launcher)) {
            // commit() writes both keys in one edit and blocks the calling thread until they are
            // saved to disk.
            PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("key_primary_version", 91).putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
        }
    }
}
