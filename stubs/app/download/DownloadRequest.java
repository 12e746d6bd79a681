package app.download;

import download.DownloadProgressListener;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * One queued download, built from a DownloadRequestBuilder.
 */
public final class DownloadRequest {
    public final String url;
    public final DownloadProgressListener callback;
    public final int priority;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.callback = builder.callback;
        this.priority = builder.priority;
    }
}
