/*
 * Stand-in for the analytics service, which is not rebuilt here: it logs what it is given.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess: " + context.getPackageName());
    }

    public static void reportError(Context context, String error) {
        Log.i(TAG, "reportError: " + error);
    }
}
