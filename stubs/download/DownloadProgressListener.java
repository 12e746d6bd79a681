package download;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The callback of one download: onStart when the transfer begins, onProgress with the bytes
 * received so far, onSuccess with the path of the finished file, onCancel when it fails or is
 * cancelled. onPause is kept for the library's surface; this stand-in never pauses.
 */
public interface DownloadProgressListener {
    void onStart();

    void onProgress(long bytes);

    void onPause();

    void onCancel();

    void onSuccess(String path);
}
