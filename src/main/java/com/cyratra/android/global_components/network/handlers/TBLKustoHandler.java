/*
 * Posts each event to the one URL given at construction, through the shared HttpManager. The event
 * is serialised by toJson at the moment of the call, and the result goes only to the caller's
 * callback.
 */
package com.cyratra.android.global_components.network.handlers;

import com.cyratra.android.global_components.network.events.kusto.KustoErrorEvent;

import network.http.HttpManager;

/**
 * Posts events, as JSON, to the Kusto server.
 */
public class TBLKustoHandler {

    private final HttpManager httpManager;
    private final String kustoUrl;

    public TBLKustoHandler(HttpManager httpManager, String kustoUrl) {
        this.httpManager = httpManager;
        this.kustoUrl = kustoUrl;
    }

    public void sendEventToKusto(KustoErrorEvent event, HttpManager.ResponseCallback callback) {
        httpManager.post(kustoUrl, event.toJson(), callback);
    }
}
