/*
 * Receives the result of one image download for ImageDownloader. A non-empty response is decoded
 * on the loader's background executor, downsampled to the target view's measured size, checked
 * against the 104857600-byte limit and handed to the callback. A network error triggers one more
 * request before the failure is reported.
 */
package com.cyratra.android.components.images;

import android.graphics.Bitmap;
import android.util.Pair;
import android.widget.ImageView;

import com.cyratra.android.components.images.callbacks.ImageCallback;
import com.cyratra.android.components.images.callbacks.ImageCallbackUtils;
import com.cyratra.android.utils.Logger;

import network.http.HttpError;
import network.http.HttpManager;
import network.http.HttpResponse;

class ImageDownloadCallback implements HttpManager.ResponseCallback {

    final ImageDownloader loader;
    final ImageCallback callback;
    final ImageView directTarget;
    final String url;
    /**
     * 0 for the first request and 1 for the retry.
     */
    final int attempt;

    ImageDownloadCallback(ImageDownloader loader, ImageCallback callback,
                          ImageView directTarget,
                          String url,
                          int attempt) {
        this.loader = loader;
        this.callback = callback;
        this.directTarget = directTarget;
        this.url = url;
        this.attempt = attempt;
    }

    @Override
    public void onResponse(final HttpResponse response) {
        // An empty response fails at once on the calling thread and never reaches the executor.
        if (response == null || response.bodyBytes == null) {
            ImageCallbackUtils.notifyResult(callback, false, null, "Could not decode response as Bitmap. Server response is null.");
            return;
        }

        // Got the image, placing work to decode it to executor
        loader.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // directTarget is null for preloads, which gives (0, 0) and so a decode at
                    // display size.
                    Pair<Integer, Integer> viewSize = BitmapUtils.getViewSize(directTarget);

                    Bitmap bitmap = loader.downsampler.getDownSampledBitmap(response, viewSize.first, viewSize.second);
                    if (bitmap == null) {
                        ImageCallbackUtils.notifyResult(callback, false, null, "Could not decode response as Bitmap.");
                        return;
                    }

                    int estimateSize = BitmapUtils.getBitmapSize(bitmap);
                    // Same 104857600-byte limit as BitmapDisplayer. An oversized result is also
                    // passed, with its url, to the sampled reporter.
                    if (estimateSize >= 104857600) {
                        //Bitmap is too large, failing to load it. Ignoring.
                        BitmapUtils.reportTooLargeBitmap(url, estimateSize);
                        ImageCallbackUtils.notifyResult(callback, false, null, "Server returned a too large Bitmap.");
                        return;
                    }

                    // Success hands the bitmap to the callback from the executor thread. Putting
                    // it into a view is left to that callback.
                    ImageCallbackUtils.notifyResult(callback, true, bitmap, null);
                } catch (Exception e) {
                    ImageCallbackUtils.notifyResult(callback, false, null, e.getMessage());
                } catch (OutOfMemoryError e) {
                    // Decoding a large image can exhaust memory, and OutOfMemoryError is not an
                    // Exception, so it is caught separately to still report failure.
                    ImageCallbackUtils.notifyResult(callback, false, null, e.getMessage());
                }
            }
        });
    }

    @Override
    public void onError(HttpError blicassoError) {
        // Attempt 0 retries once as attempt 1, with the same target and callback. Attempt 1
        // reports the error, so a url gets at most two requests.
        if (attempt < 1) {
            Logger.debug("ImageDownloader", "downloadAndCacheImage() | Error: " + blicassoError.toString() + " | Retrying..");
            ImageDownloader.downloadAndCache(loader, url, this.attempt + 1, this.directTarget, this.callback);
        } else {
            ImageCallbackUtils.notifyResult(callback, false, null, blicassoError.toString());
        }
    }
}
