package app.loader;

import app.cache.ImageCache;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The manager's loader over its cache.
 */
public final class CachedLoader {
    public final ImageCache cache;

    public CachedLoader(ImageCache cache) {
        this.cache = cache;
    }
}
