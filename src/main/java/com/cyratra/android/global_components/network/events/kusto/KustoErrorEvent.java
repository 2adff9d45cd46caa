/*
 * Wraps a throwable and serialises it on each toJson call into a JSON object with type "error",
 * the message and the full stack trace as text.
 */
package com.cyratra.android.global_components.network.events.kusto;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error report for Kusto: the throwable's message and stack trace.
 */
public class KustoErrorEvent {

    private final Throwable throwable;

    public KustoErrorEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    public String toJson() {
        try {
            // String.valueOf turns a null message into the text "null", so the message key is
            // always present.
            return new JSONObject()
                    .put("type", "error")
                    .put("message", String.valueOf(throwable.getMessage()))
                    .put("stackTrace", Log.getStackTraceString(throwable))
                    .toString();
        } catch (JSONException e) {
            // Reached only if put throws; the caller then posts an empty object instead of
            // failing.
            return "{}";
        }
    }
}
