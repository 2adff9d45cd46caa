/*
 * Rebuilds the blurred wallpaper and then broadcasts that the control center background changed.
 * If any exception occurs, nothing is sent and the error is reported to MobclickAgent instead.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.util.Log;

import com.launcher.theme.store.util.WallpaperUtils;
import com.umeng.analytics.MobclickAgent;

class WallpaperBlurRunnable implements Runnable {
    final OpenControlCenterRunnable openControlCenterRunnable;

    WallpaperBlurRunnable(OpenControlCenterRunnable openControlCenterRunnable) {
        this.openControlCenterRunnable = openControlCenterRunnable;
    }

    public void run() {
        try {
            WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext());
            Intent intent = new Intent("action_change_control_center_background");
            // Setting the package limits delivery of the broadcast to receivers in the launcher's
            // own app.
            intent.setPackage(openControlCenterRunnable.launcher.getPackageName());
            openControlCenterRunnable.launcher.sendBroadcast(intent);
        } catch (Exception e) {
            // The report is the "ljh_" prefix plus the full stack trace. The exception is not
            // rethrown, so the caller's thread carries on.
            MobclickAgent.reportError(LauncherApplication.getContext(), new StringBuilder("ljh_").append(Log.getStackTraceString(e)).toString());
        }
    }
}
