package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which SDK 35's android-all
 * lacks, so WallpaperManager fails to load there; this empty class lets it load on SDK 35.
 */
public final class WallpaperDescription {
}
