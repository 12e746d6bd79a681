package com.facebook.internal;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.gallery.PhotoItem;
import app.gallery.PhotosLoadedListener;
import app.listeners.CameraImageTask;
import app.media.CameraPrefs;

/**
 * Stores a video the camera has just recorded. The recording (c, a file in the app's own storage)
 * is moved to the save folder as VID<yyyyMMdd_HHmmss>.mp4 and announced to the media scanner; then
 * the camera (e) shows it in its thumbnail (CameraImageTask 0) and, with quick view on, opens the
 * viewer (CameraImageTask 1). c is the stored file afterwards. Kind 1 loads the image picker's
 * photos instead.
 */
public final class MediaStoreTask extends AsyncTask<Object, Void, Object> {
    public final Object e;
    public Object c;
    // 0 stores a recorded video; 1 lists the picker's images, c being the ContentResolver.
    public final int kind;
    public PhotosLoadedListener listener;

    public MediaStoreTask(CameraActivity activity, File recording) {
        this.e = activity;
        this.c = recording;
        this.kind = 0;
    }

    /**
     * Lists the device images of the picker's chosen album (allImagesId; the "All Images" id takes
     * every bucket), newest first, and hands them to listener on the UI thread.
     */
    public MediaStoreTask(PhotoGalleryActivity activity, ContentResolver resolver, PhotosLoadedListener listener) {
        this.e = activity;
        this.c = resolver;
        this.listener = listener;
        this.kind = 1;
    }

    @Override
    protected Object doInBackground(Object... params) {
        if (kind == 1) {
            return loadPhotos();
        }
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
            target.delete();
            return null;
        }
        recording.delete();
        return target;
    }

    public final List loadPhotos() {
        PhotoGalleryActivity activity = (PhotoGalleryActivity) e;
        ContentResolver resolver = (ContentResolver) c;
        String albumId = activity.allImagesId;
        boolean allImages = String.valueOf(Integer.MIN_VALUE).equals(albumId);
        String[] projection = {"_id", "_data", "title", "date_added", "date_modified", "bucket_id"};
        ArrayList photos = new ArrayList();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                allImages ? null : "bucket_id=?", allImages ? null : new String[]{albumId}, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                PhotoItem photo = new PhotoItem();
                photo.photoId = cursor.getLong(0);
                photo.path = cursor.getString(1);
                photo.title = cursor.getString(2);
                photo.dateAdded = cursor.getLong(3);
                photo.dateModified = cursor.getLong(4);
                if (photo.path != null && new File(photo.path).exists()) {
                    photos.add(photo);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return photos;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (kind == 1) {
            listener.onPhotosLoaded((List) result);
            return;
        }
        File stored = (File) result;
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
