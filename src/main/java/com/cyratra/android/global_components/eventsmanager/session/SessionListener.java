/*
 * Receives a validated session once, after which it is removed from the waiting list.
 */
package com.cyratra.android.global_components.eventsmanager.session;

import com.cyratra.android.global_components.eventsmanager.TBLSessionInfo;

public interface SessionListener {
    void onSessionReady(TBLSessionInfo sessionInfo);
}
