package com.cyratra.android;

import android.content.Context;

import com.cyratra.android.global_components.gueh.handlers.PriorChainingExceptionHandler;
import com.cyratra.android.global_components.network.TBLNetworkManager;

/**
 * What Taboola.init creates: the network manager, and the uncaught exception handler that reports
 * the SDK's own crashes and then chains to the app's prior handler.
 */
public class TaboolaImpl {

    private final TBLNetworkManager networkManager;

    TaboolaImpl(Context context) {
        networkManager = new TBLNetworkManager(context);
        new PriorChainingExceptionHandler(networkManager, context) {
            @Override
            protected boolean shouldChainToPrior() {
                return true;
            }
        }.start();
    }

    public TBLNetworkManager getNetworkManager() {
        return networkManager;
    }
}
