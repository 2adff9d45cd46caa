package com.cyratra.android.components.images.callbacks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.cyratra.android.components.images.BitmapUtils;

public class ImageCallbackUtils {

    /**
     * Tells the callback, if there is one, on the main thread: at once when already there, else
     * posted to it.
     */
    public static void notifyResult(final ImageCallback callback, final boolean success, final Bitmap bitmap, final String message) {
        if (callback == null) {
            return;
        }
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(bitmap);
                } else {
                    callback.onFailure(message);
                }
            }
        };
        if (BitmapUtils.isOnMainThread()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }
}
