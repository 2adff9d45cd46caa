/*
 * Fetches images with a plain GET through the shared HttpManager. No caching happens here; the
 * callback gets the response as it is.
 */
package com.cyratra.android.global_components.network.handlers;

import network.http.HttpManager;

/**
 * Downloads images: the response's bodyBytes hold the image.
 */
public class TBLBlicassoHandler {

    private final HttpManager httpManager;

    public TBLBlicassoHandler(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public void getImage(String url, HttpManager.ResponseCallback callback) {
        httpManager.get(url, callback);
    }
}
