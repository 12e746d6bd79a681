/*
 * Two-step save of the photo editor's current bitmap, driven by a BlurTask that holds the shared
 * state. holder.target is the HD_PhotoEditorActivity, and holder.activity receives the output
 * File. Mode 0 creates the camera folder, writes the bitmap there under a timestamped name and
 * asks the media scanner to index it. Any other mode clears the activity's loading state and opens
 * ShareActivity1 with that file's path. The second step reads the File stored by mode 0, so mode 0
 * must run first.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import app.collage.BlurTask;
import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;
import app.media.CameraPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveImageRunnable implements Runnable {
    public final int mode;
    public final BlurTask holder;

    @Override
    public final void run() {
        int mode = this.mode;
        BlurTask holder = this.holder;
        switch (mode) {
            case 0:
                {
                    File file;
                    Throwable error;
                    try {
                        // The name is IMG0 plus a yyyyMMdd_HHmmss timestamp, so two saves within
                        // one second get the same path.
                        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String absolutePath = new File(CameraPrefs.getFolderPath()).getAbsolutePath();
                        new File(absolutePath).mkdirs();
                        file = new File(absolutePath + "/IMG0" + timestamp + ".jpg");
                        // The File is stored before anything is written, so a later share step
                        // still gets this path if the write below fails.
                        holder.activity = file;
                    } catch (Throwable ex) {
                        error = ex;
                        error.printStackTrace();
                        return;
                    }
                    Object target = holder.target;
                    try {
                        // A file already at this path, from a save in the same second, is deleted
                        // before writing.
                        if (file.exists()) {
                            ((File) holder.activity).delete();
                        }
                        Bitmap currentBitmap = ((HD_PhotoEditorActivity) target).photoEditorView.getCurrentBitmap();
                        FileOutputStream stream = new FileOutputStream((File) holder.activity);
                        try {
                            // Compressed as PNG at quality 100. The stream is closed in finally
                            // even if compress or flush throws.
                            currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.flush();
                        } finally {
                            stream.close();
                        }
                        // Registers the new file with the media store so gallery apps list it;
                        // EmptyMediaScannerClient ignores the callbacks.
                        MediaScannerConnection.scanFile(((HD_PhotoEditorActivity) target).getApplicationContext(),
                                new String[]{((File) holder.activity).getAbsolutePath()}, null, new EmptyMediaScannerClient());
                        return;
                    } catch (Throwable ex) {
                        // A failed delete, write or scan is only printed, and nothing else reports
                        // it.
                        error = ex;
                    }
                    error.printStackTrace();
                    return;
                }
            default:
                {
                    ((HD_PhotoEditorActivity) holder.target).setLoading(false);
                    // Casting holder.activity to File requires the value stored by mode 0.
                    String absolutePath = ((File) holder.activity).getAbsolutePath();
                    Object target = holder.target;
                    if (absolutePath == null) {
                        Toast.makeText((HD_PhotoEditorActivity) target, "Oops! Something went wrong", 1).show();
                    } else {
                        Context context;
                        Intent intent = new Intent(context = (HD_PhotoEditorActivity) target, ShareActivity1.class);
                        intent.putExtra("path", ((File) holder.activity).getAbsolutePath());
                        context.startActivity(intent);
                    }
                    return;
                }
        }
    }

    public SaveImageRunnable(BlurTask holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
