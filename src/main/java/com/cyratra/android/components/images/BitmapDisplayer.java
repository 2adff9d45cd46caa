/*
 * Sets decoded bitmaps into ImageViews for the image loader and passes recycle requests to one
 * DrawableRecycler. Setting a bitmap works only on the main thread. It rejects bitmaps whose
 * allocation is 104857600 bytes (100 × 1024 × 1024) or more, and it reports each result through
 * ImageCallbackUtils.
 */
package com.cyratra.android.components.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cyratra.android.components.images.callbacks.ImageCallback;
import com.cyratra.android.components.images.callbacks.ImageCallbackUtils;
import com.cyratra.android.utils.Logger;

class BitmapDisplayer {
    private static final String logTag = ImageLoader.class.getSimpleName() + "$" + BitmapDisplayer.class.getSimpleName();
    private DrawableRecycler recycler = new DrawableRecycler();

    /**
     * Off the main thread it logs and returns without notifying the callback at all. For example,
     * a 5000×5000 ARGB_8888 bitmap needs 100,000,000 bytes and is set, while a 6000×5000 one needs
     * 120,000,000 bytes and fails.
     */
    void setBitmapInImageView(Bitmap bitmap, ImageView imageView, ImageCallback callback) {
        if(!BitmapUtils.isOnMainThread()) {
            Logger.error(logTag, "Please use UI Thread to set Bitmap in ImageView.");
            return;
        }

        int calculateSize = BitmapUtils.getBitmapSize(bitmap);
        Logger.debug(logTag, "setBitmapInImageView() | Expected Bitmap size in memory = " + calculateSize);
        if(calculateSize >= 104857600) {
            //Bitmap is too large, failing to load it. Ignoring.
            ImageCallbackUtils.notifyResult(callback,false,null, "setBitmapInImageView can't set too large bitmap (" + calculateSize + ").");
            return;
        }

        try {
            imageView.setImageBitmap(bitmap);
            ImageCallbackUtils.notifyResult(callback,true,bitmap,null);
        } catch (Exception e) {
            ImageCallbackUtils.notifyResult(callback,false,null, e.getMessage());
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is not an Exception, so it needs its own catch for the failure to
            // still reach the callback.
            ImageCallbackUtils.notifyResult(callback,false,null, e.getMessage());
        }

    }

    public void recycleDrawable(Drawable currentDrawable) {
        recycler.recycleDrawable(currentDrawable);
    }

    public void recycleImageView(ImageView imageView) {
        recycler.recycleImageView(imageView);
    }
}
