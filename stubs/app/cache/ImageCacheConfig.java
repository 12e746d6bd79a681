package app.cache;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The settings of the manager's cache; the stand-in keeps the defaults.
 */
public final class ImageCacheConfig {
    public final long maxBytes;

    public ImageCacheConfig() {
        this.maxBytes = 10L * 1024 * 1024;
    }
}
