package com.cyratra.android.components.images.callbacks;

import android.graphics.Bitmap;

/**
 * Hears the outcome of an image load, on the main thread.
 */
public interface ImageCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure(String message);
}
