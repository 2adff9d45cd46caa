package com.cyratra.android.components.images.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.cyratra.android.components.images.BitmapUtils;

/**
 * Decoded bitmaps by URL, the least recently used dropped first, within an eighth of the heap.
 */
public class MemoryCache {

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String url, Bitmap bitmap) {
            return BitmapUtils.getBitmapSize(bitmap);
        }
    };

    public Bitmap get(String url) {
        return url == null ? null : cache.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
