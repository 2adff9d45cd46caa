package com.cyratra.android.components.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cyratra.android.components.images.cache.MemoryCache;
import com.cyratra.android.components.images.callbacks.ImageCallback;
import com.cyratra.android.components.images.callbacks.ImageCallbackUtils;

/**
 * Singleton entry point for loading images into views, with an in-memory bitmap cache keyed by
 * URL.
 */
public class ImageLoader {

    private ImageDownloader downloader;
    private BitmapDisplayer bitmapDisplayer;
    private MemoryCache memoryCache;
    private static ImageLoader instance;

    private ImageLoader() {
        //Singleton
        bitmapDisplayer = new BitmapDisplayer();
        memoryCache = new MemoryCache();
        downloader = new ImageDownloader();
    }

    public static ImageLoader getInstance() {
        if (instance == null)
            instance = new ImageLoader();

        return instance;
    }

    /**
     * Only fills the memory cache: no view is set, and the callback hears only of failures.
     */
    public void preloadImage(final String url, final ImageCallback callback) {
        // With no target view the image is decoded at display size.
        downloader.downloadImage(url, null, new ImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                memoryCache.put(url, bitmap);
            }

            @Override
            public void onFailure(String message) {
                ImageCallbackUtils.notifyResult(callback, false, null, message);
            }
        });
    }

    /**
     * Used to clear a drawable which will receive a new image.
     */
    public void recycleDrawable(Drawable currentDrawable) {
        bitmapDisplayer.recycleDrawable(currentDrawable);
    }

    /**
     * Loads the image for the url from the memory cache or by downloading it, sets the bitmap to the ImageView and reports the result to the callback.<br/>
     * If loading fails, the callback's onFailure(...) method is triggered.
     *
     * @param toRecycleFirst recycling imageview before loading new image
     */
    public void loadImage(final String url, final ImageView imageView, boolean toRecycleFirst, final ImageCallback callback) {
        // Recycling comes before the cache lookup, so the view is cleared on cache hits too.
        if (toRecycleFirst) {
            bitmapDisplayer.recycleImageView(imageView);
        }

        // A cache hit is set synchronously on the calling thread. setBitmapInImageView accepts
        // that only on the main thread.
        Bitmap cachedBitmap = memoryCache.get(url);
        if (cachedBitmap != null) {
            bitmapDisplayer.setBitmapInImageView(cachedBitmap, imageView, callback);
            ImageCallbackUtils.notifyResult(callback, true, cachedBitmap, null);
            return;
        }

        //If not cached, downloading the image
        downloader.downloadImage(url, imageView, new ImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The bitmap is cached whether or not setting it on the view succeeded.
                bitmapDisplayer.setBitmapInImageView(bitmap, imageView, callback);
                memoryCache.put(url, bitmap);
            }

            @Override
            public void onFailure(String message) {
                ImageCallbackUtils.notifyResult(callback, false, null, message);
            }
        });
    }
}
