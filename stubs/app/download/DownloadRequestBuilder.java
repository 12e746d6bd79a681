package app.download;

import download.DownloadProgressListener;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * Describes one download: its URL, its listener and its priority.
 */
public final class DownloadRequestBuilder {
    public String url;
    public DownloadProgressListener callback;
    public int priority;

    public DownloadRequestBuilder() {
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
