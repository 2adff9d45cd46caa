/*
 * Base uncaught-exception handler. Each registered TBLExceptionHandler that claims an exception
 * gets to handle it. After that, the exception either goes to the prior handler or the process
 * exits, as the subclass decides through shouldChainToPrior().
 */
package com.cyratra.android.global_components.gueh.handlers;

import android.content.Context;

import com.cyratra.android.global_components.gueh.TBLExceptionHandler;
import com.cyratra.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.utils.Logger;

public abstract class PriorChainingExceptionHandler extends TBLGlobalUncaughtExceptionHandler {
    public PriorChainingExceptionHandler(TBLNetworkManager networkManager, Context context) {
        super(networkManager, context);
    }

    @Override
    protected Thread.UncaughtExceptionHandler createExceptionHandler() {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(final Thread thread, Throwable exception) {
                // A null throwable skips the handlers and goes straight to the prior handler.
                if (exception == null) {
                    priorHandler.uncaughtException(thread, exception);
                    return;
                }
                //Avoid an endless loop when the same exception reaches this handler again.
                if (isSameException(exception, lastException)) {
                    // An exception that matches the last one seen exits the process with status 0
                    // instead of running through the handlers again.
                    Logger.debug(TBLGlobalUncaughtExceptionHandler.TAG,"exampleadExceptionHandler | GUEH.start() found current handler to be GUEH, avoiding looping error.");
                    System.exit(0);
                }
                // Recorded before the handlers run, so a repeat of the same exception is stopped
                // by the check above.
                lastException = exception;
                //Giving the exception to any participating handlers that handle it.
                for (TBLExceptionHandler handler : exceptionHandlers) {
                    // Every handler that claims the exception handles it, and more than one can.
                    if (handler.isHandling(exception)) {
                        handler.handle(exception);
                    }
                }

                // When chaining is declined, the process exits with status 0 after the handlers
                // have run.
                if (shouldChainToPrior()) {
                    Logger.debug(TBLGlobalUncaughtExceptionHandler.TAG, "Returning the following exception to prior exception handler: " + exception.getLocalizedMessage());
                    priorHandler.uncaughtException(thread, exception);
                } else {
                    System.exit(0);
                }
            }
        };
    }
    /**
     * @return whether to pass the exception on to the prior handler instead of exiting.
     */
    protected abstract boolean shouldChainToPrior();
}
