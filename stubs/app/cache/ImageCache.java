package app.cache;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The manager's cache, built from its settings.
 */
public final class ImageCache {
    public final ImageCacheConfig config;

    public ImageCache(ImageCacheConfig config) {
        this.config = config;
    }
}
