/*
 * No-op scanner client handed to MediaScannerConnection.scanFile, so connection and scan-completed
 * events are received and ignored.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyMediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {}

    @Override
    public final void onScanCompleted(String path, Uri uri) {}
}
