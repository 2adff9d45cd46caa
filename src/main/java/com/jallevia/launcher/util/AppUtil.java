/*
 * Tells whether this install is an update of an earlier one that has no primary version stored
 * yet.
 */
package com.jallevia.launcher.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class AppUtil {

    /**
     * An install updated from an earlier version, whose primary version is not stored yet.
     */
    public static boolean isOldUser(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The two install times differ once the package has been updated after its first
            // install, so a fresh install returns false whatever the preferences hold.
            return info.firstInstallTime != info.lastUpdateTime
                    && !PreferenceManager.getDefaultSharedPreferences(context).contains("key_primary_version");
        } catch (PackageManager.NameNotFoundException e) {
            // A package the package manager can't find counts as not an old user.
            return false;
        }
    }
}
