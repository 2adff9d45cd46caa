/*
 * Reads the system wallpaper, shrinks each side to an eighth, box-blurs the result and saves it as
 * a PNG named WALLPAPER_BLUR in the app's files directory, replacing any earlier copy. Blurring
 * the small bitmap keeps the work low: a radius of 2 there spans about 16 pixels of the full-size
 * image.
 */
package com.launcher.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;

import com.cyratra.android.components.images.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperUtils {
    public static final String WALLPAPER_BLUR = "wallpaper_blur.png";
    private static final int SCALE = 8;
    private static final int RADIUS = 2;

    /**
     * Writes a blurred, scaled-down copy of the current wallpaper to the app's files.
     *
     * @throws IOException when there is no wallpaper to read or the copy can't be written
     */
    public static void buildWallpaperBlur(Context context) throws IOException {
        ParcelFileDescriptor file = WallpaperManager.getInstance(context).getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        if (file == null) {
            throw new IOException("no wallpaper to read");
        }
        Bitmap bitmap;
        // closing the stream closes the file, once
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(file)) {
            bitmap = BitmapUtils.drawableToBitmap(Drawable.createFromStream(in, null));
        }
        // Each side is divided by SCALE and kept at least 1, because createScaledBitmap refuses a
        // zero size: 1080x2340 becomes 135x292, and a 5-pixel side becomes 1. Filtering is on, so
        // the shrink blends pixels instead of dropping them.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / SCALE), Math.max(1, bitmap.getHeight() / SCALE), true);
        Bitmap blurred = boxBlur(small);
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), WALLPAPER_BLUR))) {
            // PNG is lossless, so the quality of 100 has no effect.
            blurred.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Each pixel becomes the mean of the pixels within RADIUS of it. */
    private static Bitmap boxBlur(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Pixels are read once into pixels and written to a separate array, so every mean uses
        // unblurred neighbours.
        int[] pixels = new int[width * height];
        int[] blurred = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped to the bitmap, so edges average fewer pixels: a corner
                // averages 3x3 = 9 pixels, an inner pixel 5x5 = 25. count is never zero, because
                // the pixel itself is always inside.
                for (int dy = Math.max(0, y - RADIUS); dy <= Math.min(height - 1, y + RADIUS); dy++) {
                    for (int dx = Math.max(0, x - RADIUS); dx <= Math.min(width - 1, x + RADIUS); dx++) {
                        int pixel = pixels[dy * width + dx];
                        // Alpha uses an unsigned shift so it stays within 0 to 255 instead of
                        // going negative; the other channels are masked. A sum reaches at most 25
                        // * 255, far within int range.
                        a += pixel >>> 24;
                        r += (pixel >> 16) & 0xff;
                        g += (pixel >> 8) & 0xff;
                        b += pixel & 0xff;
                        count++;
                    }
                }
                // Integer division truncates each mean: channel values 10, 10 and 11 over 3 give
                // 10.
                blurred[y * width + x] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        return Bitmap.createBitmap(blurred, width, height, Bitmap.Config.ARGB_8888);
    }
}
