package com.cyratra.android.global_components.eventsmanager.session;

import com.cyratra.android.global_components.eventsmanager.TBLSessionInfo;
import com.cyratra.android.global_components.network.TBLNetworkManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fetches the session once and hands it to every listener that asks for it.
 */
public class SessionManager {

    private final TBLNetworkManager networkManager;
    TBLSessionInfo sessionInfo;
    final List<SessionListener> sessionListeners = new CopyOnWriteArrayList<>();
    boolean isFetchingSession;

    public SessionManager(TBLNetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    /**
     * Hands the listener the session at once when a valid one is held; else queues it until a
     * fetch brings one, starting a fetch when none is running.
     */
    public synchronized void getSession(SessionListener listener) {
        if (sessionInfo != null && sessionInfo.isValid()) {
            listener.onSessionReady(sessionInfo);
            return;
        }
        sessionListeners.add(listener);
        if (!isFetchingSession) {
            isFetchingSession = true;
            networkManager.getSession(new SessionFetchCallback(this));
        }
    }
}
