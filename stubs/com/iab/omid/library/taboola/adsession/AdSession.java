/*
 * Stand-in for the Open Measurement ad-measurement SDK, which no registry serves: only the members
 * that the content SDK calls, measuring nothing.
 */
package com.iab.omid.library.taboola.adsession;

import android.view.View;

import java.util.UUID;

public final class AdSession {
    private final String adSessionId = UUID.randomUUID().toString();

    private AdSession() {
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("AdSessionConfiguration and AdSessionContext are required");
        }
        return new AdSession();
    }

    public void registerAdView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("AdView is null");
        }
    }

    public void start() {
    }

    public void finish() {
    }

    public String getAdSessionId() {
        return adSessionId;
    }
}
