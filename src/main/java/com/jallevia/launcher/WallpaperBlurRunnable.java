package com.jallevia.launcher;

import android.content.Intent;
import android.util.Log;

import com.launcher.theme.store.util.WallpaperUtils;
import com.umeng.analytics.MobclickAgent;

import outline.shared.text.util.StringBuilderHelper;

class WallpaperBlurRunnable implements Runnable {
    final Launcher$5 launcher$5;

    WallpaperBlurRunnable(Launcher$5 launcher_5) {
        this.launcher$5 = launcher_5;
    }

    public void run() {
        try {
            WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext());
            // The broadcast is sent only after the blur is built, so receivers find a finished
            // background.
            Intent intent = new Intent("action_change_control_center_background");
            // setPackage limits the broadcast to this app.
            intent.setPackage(launcher$5.this$0.getPackageName());
            launcher$5.this$0.sendBroadcast(intent);
        } catch (Exception e) {
            MobclickAgent.reportError(LauncherApplication.getContext(), StringBuilderHelper.newBuilder("ljh_").append(Log.getStackTraceString(e)).toString());
        }
    }
}
