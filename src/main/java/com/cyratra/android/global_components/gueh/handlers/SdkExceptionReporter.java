/*
 * Claims an uncaught exception when any frame of its stack trace belongs to a class under
 * com.cyratra.android. It handles a claimed exception by building a KustoErrorEvent from it and
 * sending that through the network manager's getKustoHandler. The outcome of the send is only
 * logged.
 */
package com.cyratra.android.global_components.gueh.handlers;

import com.cyratra.android.global_components.gueh.TBLExceptionHandler;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.global_components.network.events.kusto.KustoErrorEvent;
import com.cyratra.android.utils.Logger;

import network.http.HttpError;
import network.http.HttpManager;
import network.http.HttpResponse;

/**
 * Reports to Kusto the uncaught exceptions that were thrown from the SDK's own code.
 */
public class SdkExceptionReporter implements TBLExceptionHandler {

    private final TBLNetworkManager networkManager;

    public SdkExceptionReporter(TBLNetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public boolean isHandling(Throwable exception) {
        // Only the throwable's own frames are checked, not those of its cause. One matching frame
        // anywhere is enough: an exception raised in app code whose trace passes through an SDK
        // class four frames down still returns true.
        for (StackTraceElement element : exception.getStackTrace()) {
            if (element.getClassName().startsWith("com.cyratra.android.")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handle(Throwable exception) {
        // handle reports nothing back to its caller; success and failure reach only the log, and
        // onError is followed by no retry.
        networkManager.getKustoHandler().sendEventToKusto(new KustoErrorEvent(exception), new HttpManager.ResponseCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                Logger.debug("GUEH", "reported to Kusto: " + response);
            }

            @Override
            public void onError(HttpError error) {
                Logger.error("GUEH", "could not report to Kusto: " + error);
            }
        });
    }
}
