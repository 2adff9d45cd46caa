package com.cyratra.android.components.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyratra.android.components.ContextProvider;
import com.cyratra.android.utils.Logger;
import com.cyratra.android.utils.TBLSdkDetailsHelper;

import network.http.HttpResponse;

/**
 * Decodes downloaded image bytes at a reduced resolution. It uses the display size when the target
 * view has no measured size.
 */
class BitmapDownsampler {
    private final static String logTag = ImageLoader.class.getSimpleName() + "$" + BitmapDownsampler.class.getSimpleName();

    private int displayHeight;
    private int displayWidth;

    //Ctor
    BitmapDownsampler() {
        Context context = ContextProvider.getInstance().getContext();
        displayHeight = TBLSdkDetailsHelper.getDisplayHeight(context);
        displayWidth = TBLSdkDetailsHelper.getDisplayWidth(context);
    }

    /**
     * Determine the largest inSampleSize value that is a power of 2 and keeps both halved dimensions at least the target dimensions.
     * @param bitmapOptions Options with dimensions of original Bitmap.
     * @param targetWidth Target width.
     * @param targetHeight Target height.
     * @return the inSampleSize to decode with.
     */
    int calculateInSampleSize(BitmapFactory.Options bitmapOptions, int targetWidth, int targetHeight) {
        // Raw height and width of image
        final int height = bitmapOptions.outHeight;
        final int width = bitmapOptions.outWidth;

        Logger.debug(logTag, "calculateInSampleSize() | Dimensions: source(" + width + ", " + height + "), target(" + targetWidth + ", " + targetHeight + ")");
        int inSampleSize = 1;

        // Images no larger than the target in both dimensions keep inSampleSize 1 and decode at
        // full size.
        if (height > targetHeight || width > targetWidth) {

            // Example: a 2000x1000 source with a 400x200 target gives halves 1000x500. At 1,
            // 1000>=400 and 500>=200, so it becomes 2. At 2, 500 and 250 still pass, so it becomes
            // 4. At 4, 250<400 stops the loop: the result is 4 and decodes to 500x250.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // halved height and width at least the requested height and width.
            while ((halfHeight / inSampleSize) >= targetHeight
                    && (halfWidth / inSampleSize) >= targetWidth) {
                inSampleSize *= 2;
            }
        }
        Logger.debug(logTag, "calculateInSampleSize() | inSampleSize = " + inSampleSize);
        return inSampleSize;
    }

    /**
     * Decodes the response bytes down sampled to the target size, or to the display size if a target dimension is 0.
     * @return the decoded Bitmap, or null if decoding failed.
     */
    Bitmap getDownSampledBitmap(HttpResponse result, int targetWidth, int targetHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options = readImageDimensions(options, result);

            // Unmeasured views report 0. Either dimension being 0 switches both to the display
            // size.
            if(targetWidth == 0 || targetHeight == 0) {
                //Can not have width and height as 0, using full screen bitmap.
                Logger.debug(logTag, "getDownSampledBitmap() | Target dimensions require scaling down to full screen.");
                targetWidth = this.displayWidth;
                targetHeight = this.displayHeight;
            } else {
                Logger.debug(logTag, "getDownSampledBitmap() | Target ImageView width = " + targetWidth + ", height = " + targetHeight);
            }
            options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);

            // Must be reset, because readImageDimensions left it true and decoding would then
            // return no bitmap.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(result.bodyBytes, 0, result.bodyBytes.length, options);
        } catch (Exception e) {
            // Null body bytes or a decode failure end here and give null.
            Logger.error(logTag, "Could not down sample Bitmap, returning original downloaded size. Exception: " + e.getMessage());
            return null;
        }
    }

    /**
     * Fills outWidth and outHeight without allocating pixels. It returns the same options object
     * it was given.
     */
    BitmapFactory.Options readImageDimensions(BitmapFactory.Options bitmapOptions, HttpResponse response) {
        //Setting this to true decodes only the bounds without allocating the Bitmap, so we can read width and height.
        bitmapOptions.inJustDecodeBounds = true;

        BitmapFactory.decodeByteArray(response.bodyBytes, 0, response.bodyBytes.length, bitmapOptions);
        Logger.debug(logTag, "downloadAndCacheImage() | Got image dimensions (" + bitmapOptions.outWidth + ", " + bitmapOptions.outHeight + ")");
        return bitmapOptions;
    }
}
