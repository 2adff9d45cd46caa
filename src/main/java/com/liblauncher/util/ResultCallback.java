package com.liblauncher.util;

/**
 * Hears the result of a request: its text, or null when it failed, and what was asked for.
 */
public interface ResultCallback {
    void back(String result, int what);
}
