/*
 * Stand-in for the Open Measurement ad-measurement SDK, which no registry serves: only the members
 * that the content SDK calls, measuring nothing.
 */
package com.iab.omid.library.taboola;

import android.content.Context;

public final class Omid {
    private static boolean active;

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
