/*
 * Owns one HttpManager that the image handler, the event handler and session requests all share.
 * At construction it reads the kusto_url and session_url string resources; the Context is used
 * only there and not kept.
 */
package com.cyratra.android.global_components.network;

import android.content.Context;

import com.cyratra.android.global_components.network.handlers.TBLBlicassoHandler;
import com.cyratra.android.global_components.network.handlers.TBLKustoHandler;
import com.model.x.launcher.R;

import network.http.HttpManager;

/**
 * The SDK's requests: images, Kusto events and sessions, to the servers that the settings name.
 */
public class TBLNetworkManager {

    private final HttpManager httpManager = new HttpManager();
    private final TBLBlicassoHandler blicassoHandler;
    private final TBLKustoHandler kustoHandler;
    private final String sessionUrl;

    public TBLNetworkManager(Context context) {
        blicassoHandler = new TBLBlicassoHandler(httpManager);
        kustoHandler = new TBLKustoHandler(httpManager, context.getString(R.string.kusto_url));
        sessionUrl = context.getString(R.string.session_url);
    }

    public TBLBlicassoHandler getBlicassoHandler() {
        return blicassoHandler;
    }

    public TBLKustoHandler getKustoHandler() {
        return kustoHandler;
    }

    /**
     * Each call issues a fresh GET to the session URL; this method does nothing to avoid
     * overlapping fetches.
     */
    public void getSession(HttpManager.ResponseCallback callback) {
        httpManager.get(sessionUrl, callback);
    }
}
