package com.cyratra.android.components.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Clears drawables that are about to be replaced. Bitmaps are not recycled, since the memory cache
 * may still hand them out.
 */
class DrawableRecycler {

    void recycleDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }

    void recycleImageView(ImageView imageView) {
        if (imageView != null) {
            Drawable old = imageView.getDrawable();
            imageView.setImageDrawable(null);
            recycleDrawable(old);
        }
    }
}
