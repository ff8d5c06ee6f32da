package android.app.wallpaper;

/**
 * Stand-in for a part of the host: Robolectric 4.18.1's wallpaper shadow names this Android 16
 * class in its method signatures, so on SDK 35, which lacks it, WallpaperManager cannot load.
 * Nothing uses it.
 */
public final class WallpaperDescription {
}
