/*
 * Static queries against the given Context: the app's versionName from PackageManager, and the
 * display size in pixels from the current resources.
 */
package com.cyratra.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Details of the app and the device that the SDK runs in.
 */
public class TBLSdkDetailsHelper {

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null when the package info cannot be found.
            return "";
        }
    }

    public static int getDisplayWidth(Context context) {
        // Taken from the current resources' metrics, so width and height follow the present
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
