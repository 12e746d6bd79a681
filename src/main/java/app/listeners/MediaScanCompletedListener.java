/*
 * Callback handed to MediaScannerConnection.scanFile, as RenameClickListener does with modes 0 and
 * 1. onScanCompleted switches on mode, but no branch reads the path or URI or changes any state.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;

    public MediaScanCompletedListener(int i) {
        mode = i;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (mode) {
            case 0:
            case 2:
                break;
            case 1:
                break;
            default:
        }
    }
}
