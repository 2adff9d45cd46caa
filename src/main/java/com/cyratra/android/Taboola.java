package com.cyratra.android;

import android.content.Context;

import com.cyratra.android.components.ContextProvider;

/**
 * The SDK's entry point: init(Context) once, before any other call.
 */
public class Taboola {

    private static TaboolaImpl taboolaImpl;

    public static void init(Context context) {
        ContextProvider.getInstance().setContext(context);
        taboolaImpl = new TaboolaImpl(ContextProvider.getInstance().getContext());
    }

    public static TaboolaImpl getTaboolaImpl() {
        return taboolaImpl;
    }
}
