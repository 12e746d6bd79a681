package download;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.r_2;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The download manager's builder. The app fills the fields it needs (a context or activity, a
 * client wrapper, a parallelism) and calls build().
 */
public final class TelephonyCallbackHolder {
    public Context context;
    public Activity activity;
    /** A t4.ClientAdapter: the OkHttp client that does the transfers. */
    public Object adapter;
    /** A network.ClientDownloader: the OkHttp client that does the transfers. */
    public Object downloader;
    /** An app.loader.CachedLoader; the stand-in keeps no cache of its own. */
    public Object loaderFactory;
    /** An app.ui.dispatch.DispatchTask. */
    public Object dispatcher;
    /** An app.ui.dispatch.Capacity: how many downloads run at once. */
    public Object capacity;
    public int mode;
    /** How many downloads run at once, when no capacity is given. */
    public int threadCount;
    /** How many times a failed download is tried again. */
    public int limit;
    /** A handlers.TaskHandler. */
    public Object handler;

    public TelephonyCallbackHolder() {
    }

    public r_2 build() {
        return new r_2(this);
    }
}
