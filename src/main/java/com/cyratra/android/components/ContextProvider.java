package com.cyratra.android.components;

import android.content.Context;

/**
 * Holds the application context that the SDK was initialised with.
 */
public class ContextProvider {

    private static final ContextProvider instance = new ContextProvider();
    private Context context;

    public static ContextProvider getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
