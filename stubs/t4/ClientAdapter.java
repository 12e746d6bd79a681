package t4;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * Hands the download manager the OkHttp client that does its transfers.
 */
public final class ClientAdapter {
    public final OkHttpClient client;

    public ClientAdapter(OkHttpClient client) {
        this.client = client;
    }
}
