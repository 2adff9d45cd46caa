/*
 * Keeps the application instance in a static field for getContext and initialises the content SDK
 * at startup; getContext returns null until onCreate has run.
 */
package com.jallevia.launcher;

import android.app.Application;
import android.content.Context;

import com.cyratra.android.Taboola;

/**
 * The launcher's application: it initialises the content SDK.
 */
public class LauncherApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Taboola.init(this);
    }
}
