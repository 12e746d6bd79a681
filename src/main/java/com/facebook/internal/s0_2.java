package com.facebook.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.listeners.CameraImageTask;
import app.media.CameraPrefs;

/**
 * Stores a video the camera has just recorded. The recording (c, a file in the app's own storage)
 * is moved to the save folder as VID<yyyyMMdd_HHmmss>.mp4 and announced to the media scanner; then
 * the camera (e) shows it in its thumbnail (CameraImageTask 0) and, with quick view on, opens the
 * viewer (CameraImageTask 1). c is the stored file afterwards.
 */
public final class s0_2 extends AsyncTask<Void, Void, File> {
    public final Object e;
    public Object c;

    public s0_2(CameraActivity activity, File recording) {
        this.e = activity;
        this.c = recording;
    }

    @Override
    protected File doInBackground(Void... voids) {
        File recording = (File) c;
        if (recording == null || !recording.exists()) {
            return null;
        }
        File folder = new File(CameraPrefs.getFolderPath());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File target = new File(folder, "VID" + timeStamp + ".mp4");
        if (recording.renameTo(target)) {
            return target;
        }
        try (InputStream in = new FileInputStream(recording); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        recording.delete();
        return target;
    }

    @Override
    protected void onPostExecute(File stored) {
        if (stored == null) {
            return;
        }
        c = stored;
        CameraActivity activity = (CameraActivity) e;
        Intent scan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scan.setData(Uri.fromFile(stored));
        activity.sendBroadcast(scan);
        new CameraImageTask(this, 0).run();
        if (activity.quickViewEnabled) {
            new Handler().postDelayed(new CameraImageTask(this, 1), 500L);
        }
    }
}
