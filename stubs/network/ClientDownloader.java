package network;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * Hands the download manager the OkHttp client that does its transfers.
 */
public final class ClientDownloader {
    public final OkHttpClient client;

    public ClientDownloader(OkHttpClient client) {
        this.client = client;
    }
}
