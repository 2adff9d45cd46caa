/*
 * Handles the reply to a session request for SessionManager and writes straight into that owner's
 * fields.
 */
package com.cyratra.android.global_components.eventsmanager.session;

import com.cyratra.android.global_components.eventsmanager.TBLSessionInfo;
import com.cyratra.android.utils.Logger;

import network.http.HttpError;
import network.http.HttpManager;
import network.http.HttpResponse;

class SessionFetchCallback implements HttpManager.ResponseCallback {
    final SessionManager owner;

    SessionFetchCallback(SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(HttpResponse response) {
        Logger.debug("SessionManager", "getSessionFromServer | got session!");
        // A valid session replaces owner.sessionInfo, each waiting listener gets it once, and then
        // the list is cleared. An invalid session leaves the old session and the listeners in
        // place.
        TBLSessionInfo newSessionInfo = new TBLSessionInfo(response.body);
        if (newSessionInfo.isValid()) {
            Logger.debug("SessionManager", "getSessionFromServer | New server session valid.");
            owner.sessionInfo = newSessionInfo;
            // Alert any listeners and remove them all.
            for (SessionListener listener : owner.sessionListeners) {
                listener.onSessionReady(owner.sessionInfo);
            }
            owner.sessionListeners.clear();
        } else {
            Logger.error("SessionManager", "getSessionFromServer | Session invalid, not sending events.");
        }
        // Cleared on every path, errors included, so the owner is not left marked as fetching.
        owner.isFetchingSession = false;
    }

    @Override
    public void onError(HttpError error) {
        Logger.error("SessionManager", "getSessionFromServer | Error retrieving sessionInfo, cannot currently send events. Error: " + error.toString());
        owner.isFetchingSession = false;
    }
}
