package android.app.wallpaper;

/**
 * An Android 16 class that Robolectric's WallpaperManager shadow names in a method; the Android 15
 * classes that the tests run on lack it, and WallpaperManager can't be loaded without it.
 */
public final class WallpaperDescription {
}
