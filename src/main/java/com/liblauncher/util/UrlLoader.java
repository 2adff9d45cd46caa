package com.liblauncher.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GETs a URL off the UI thread and calls back with the body, or null on failure.
 */
public class UrlLoader {

    public static void load(final String url, final int what, final ResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try (InputStream in = new URL(url).openStream()) {
                    result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    Log.w("UrlLoader", "could not load " + url, e);
                }
                callback.back(result, what);
            }
        }).start();
    }
}
