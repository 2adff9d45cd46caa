/*
 * Starts image downloads through the network manager's image handler. It owns the background
 * executor and the downsampler that each ImageDownloadCallback reuses for decoding. A valid
 * request is moved onto the executor and sent as attempt 0. Putting results into the memory cache
 * is done by ImageLoader, not here.
 */
package com.cyratra.android.components.images;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cyratra.android.Taboola;
import com.cyratra.android.components.images.callbacks.ImageCallback;
import com.cyratra.android.components.images.callbacks.ImageCallbackUtils;
import com.cyratra.android.executors.BackgroundExecutor;
import com.cyratra.android.global_components.network.handlers.TBLBlicassoHandler;
import com.cyratra.android.utils.Logger;

class ImageDownloader {

    /**
     * Package-visible so that ImageDownloadCallback can run decode work on it.
     */
    BackgroundExecutor executor;
    private TBLBlicassoHandler blicassoHandler;
    BitmapDownsampler downsampler;

    ImageDownloader() {
        executor = new BackgroundExecutor();
        blicassoHandler = Taboola.getTaboolaImpl().getNetworkManager().getBlicassoHandler();
        downsampler = new BitmapDownsampler();
    }

    /**
     * Static, and it takes the loader, so that ImageDownloadCallback can resend the same url with
     * a higher attempt number.
     */
    static void downloadAndCache(final ImageDownloader loader, String url, int attempt, final ImageView directTarget, final ImageCallback callback) {
        Logger.debug("ImageDownloader", "downloadAndCacheImage() | Downloading image [Shortened url=" + BitmapUtils.truncateUrl(url) + ", attempt#" + attempt + "]");
        loader.blicassoHandler.getImage(url, new ImageDownloadCallback(loader, callback, directTarget, url, attempt));
    }

    public void downloadImage(final String url, final ImageView directTarget, final ImageCallback callback) {
        // A null or empty url fails at once on the caller's thread.
        if (TextUtils.isEmpty(url)) {
            Logger.debug("ImageDownloader", "downloadImage() | imageUrl is null or empty.");
            ImageCallbackUtils.notifyResult(callback, false, null, "downloadImage() | imageUrl is null or empty.");
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                downloadAndCache(ImageDownloader.this, url, 0, directTarget, callback);
            }
        });
    }
}
