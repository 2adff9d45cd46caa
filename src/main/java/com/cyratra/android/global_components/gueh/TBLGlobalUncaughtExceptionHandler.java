/*
 * Base for a process-wide uncaught exception handler. The constructor registers the SDK exception
 * reporter as a participant, and a subclass supplies the actual handler through
 * createExceptionHandler. start installs that handler as the default and keeps the previous
 * default in priorHandler. Nothing takes effect until start is called after construction.
 */
package com.cyratra.android.global_components.gueh;

import android.content.Context;

import com.cyratra.android.global_components.gueh.handlers.SdkExceptionReporter;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the place of the default uncaught exception handler and keeps the one it replaced.
 */
public abstract class TBLGlobalUncaughtExceptionHandler {
    public static final String TAG = "GUEH";

    protected Thread.UncaughtExceptionHandler priorHandler;
    protected Throwable lastException;
    protected final List<TBLExceptionHandler> exceptionHandlers = new ArrayList<>();

    public TBLGlobalUncaughtExceptionHandler(TBLNetworkManager networkManager, Context context) {
        exceptionHandlers.add(new SdkExceptionReporter(networkManager));
    }

    protected abstract Thread.UncaughtExceptionHandler createExceptionHandler();

    /**
     * Compares identity, not equals, so two distinct throwables with the same type and message
     * count as different.
     */
    protected boolean isSameException(Throwable exception, Throwable last) {
        return exception == last;
    }

    public void start() {
        // Read before replacing, because after the next line the getter would return the new
        // handler; it is null when no default was set.
        priorHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(createExceptionHandler());
        Logger.debug(TAG, "GUEH.start() | installed, prior handler: " + priorHandler);
    }
}
