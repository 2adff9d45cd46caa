package com.cyratra.android.global_components.gueh;

/**
 * One participant of the global uncaught exception handler: it is given only the exceptions that
 * it says it handles.
 */
public interface TBLExceptionHandler {
    boolean isHandling(Throwable exception);

    void handle(Throwable exception);
}
