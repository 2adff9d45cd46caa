/*
 * Static helpers for the image loader: bitmap memory size, drawable-to-bitmap conversion, measured
 * view size, shortened urls for logs, a main-thread check, and sampled reporting of oversized
 * images through the network manager's error handler.
 */
package com.cyratra.android.components.images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;

import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.network.events.kusto.KustoErrorEvent;
import com.cyratra.android.global_components.network.handlers.TBLKustoHandler;
import com.cyratra.android.utils.Logger;

import network.http.HttpError;
import network.http.HttpManager;
import network.http.HttpResponse;

public class BitmapUtils {

    /**
     * From KitKat on, this uses the allocation size, which can be larger than the pixel byte count
     * when a bitmap reuses a bigger buffer. A null bitmap counts as 0.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if(bitmap == null)
            return 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        } else {
            return bitmap.getByteCount();
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as it is. Other drawables are drawn into a new
     * ARGB_8888 bitmap of their intrinsic size, and the result is null when either intrinsic
     * dimension is 0 or negative, as with a plain color drawable.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        //Converting drawable into bitmap
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) drawable);
            if(bitmapDrawable.getBitmap() != null)
                return bitmapDrawable.getBitmap();
        }

        Bitmap bitmap = null;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            Logger.debug("BitmapUtils", "drawableToBitmap() | Can't convert Drawable to Bitmap, drawable dimensions are 0 or not set.");
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the canvas, or the drawable draws at its previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Measured sizes are 0 before layout, and a null view also gives (0, 0). The downsampler
     * treats either 0 as a request for the display size.
     */
    public static Pair<Integer, Integer> getViewSize(ImageView view) {
        if (view == null)
            return new Pair<>(0, 0);

        return new Pair<>(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static String truncateUrl(String url) {
        if (TextUtils.isEmpty(url))
            return "";

        // Keeps at most the first 64 characters: a 100-character url is logged as 64 characters,
        // and a 20-character one is unchanged.
        return url.substring(0, Math.min(64, url.length()));
    }

    public static boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    static void reportTooLargeBitmap(final String failedUrl, final int size) {

        int sampleSize = 10;// reporting only 10% of actions ( 1/10 )
        // diceRoll lies in [0, 10), and only values up to 1 go on, so about one call in ten sends
        // a report.
        double diceRoll = Math.random() * sampleSize;
        if (diceRoll > 1) return;

        KustoErrorEvent kustoErrorEvent = new KustoErrorEvent(new Throwable("TBLNative got an image that is too large (" + size + "b) to load from url (" + failedUrl + ")."));
        TBLKustoHandler kustoHandler = Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler();
        // With no handler, nothing is reported. Both response callbacks only log.
        if (kustoHandler != null) {
            kustoHandler.sendEventToKusto(kustoErrorEvent, new HttpManager.ResponseCallback() {
                @Override
                public void onResponse(HttpResponse result) {
                    Logger.debug("BitmapUtils", "reportTooLargeBitmapToKusto() | response: " + result);
                }

                @Override
                public void onError(HttpError error) {
                    Logger.debug("BitmapUtils", "reportTooLargeBitmapToKusto() | response: " + error);
                }
            });
        }
    }
}
