package com.cyratra.android.global_components.eventsmanager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A session as the session server sends it: {"session": "id"}. Anything else is not valid.
 */
public class TBLSessionInfo {

    private String session;

    public TBLSessionInfo(String body) {
        try {
            session = new JSONObject(body).optString("session");
        } catch (JSONException e) {
            session = null;
        }
    }

    public String getSession() {
        return session;
    }

    public boolean isValid() {
        return session != null && !session.isEmpty();
    }
}
