/*
 * Routes clicks from three screens through one listener, picked by kind. For a photo delete, it
 * finds the current pager item in the shared WheelState.observers list and removes its favourite
 * record. It then deletes the MediaStore row and the file, and updates the list, adapter, icons
 * and titles, or finishes the activity when nothing is left. When the file survives, it asks the
 * user to confirm on API 30 and above, or deletes it directly below that, and then rescans the
 * path. The exit and download kinds only dismiss or show a dialog, then reset a counter or queue a
 * request.
 */
package app.helpers;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.r_2;

import app.ads.AdSdkInitializer;
import kotlin.jvm.internal.Intrinsics;
import app.download.DownloadRequest;
import app.download.DownloadRequestBuilder;
import app.edit.ZipDownloadCallback;
import app.image.PhotoViewState;
import app.media.WheelState;
import app.storage.ContextHolder;
import app.viewmodel.MediaViewModel;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ZipFileDownloadActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One click listener for several screens, chosen by kind: 1 deletes the shown photo, 2 closes the
 * exit dialog, any other value starts a zip download. The types of target and payload must match
 * the kind, or the casts throw.
 */
public final class PhotoActionListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    /**
     * For kind 1 the target is the PhotoViewActivity and the payload the popup Dialog; kind 2
     * swaps the roles (target Dialog, payload ExitActivity); other kinds take a
     * ZipFileDownloadActivity and a URL String.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 1:
                PhotoViewActivity photoViewActivity = (PhotoViewActivity) target;
                final Dialog popupDialog = (Dialog) payload;
                PhotoViewState photoViewState = PhotoViewActivity.fileInfo;
                photoViewActivity.getClass();
                // The popup is dismissed first, so it closes even when the list is empty or the
                // pager index is out of range.
                popupDialog.dismiss();

                // WheelState.observers is the static list the pager shows; this branch reads and
                // removes from it directly, so the adapter must be notified after each removal.
                ArrayList images = WheelState.observers;
                if (!images.isEmpty()) {
                    // RESULT_OK (-1) is set as soon as the list is non-empty, so the caller sees
                    // it even if nothing is deleted below.
                    photoViewActivity.setResult(-1);

                    int currentItem = photoViewActivity.galleryPager.getCurrentItem();
                    // Guards against a pager position that does not match the list; for example,
                    // position 3 with only 3 items does nothing.
                    if (currentItem >= 0 && currentItem < images.size()) {
                        String absolutePath = ((ImageModel) images.get(currentItem)).getPhotoPath();
                        File file = new File(absolutePath);

                        // A path that no longer exists on disk is skipped entirely, and its list
                        // entry stays in place.
                        if (file.exists()) {
                            // The favourite row is removed before the file goes, so no favourite
                            // points to a deleted path.
                            boolean isFavourite = photoViewActivity.database.favouriteDao().isFavourite(file.getAbsolutePath());

                            if (isFavourite) {
                                photoViewActivity.database.favouriteDao().deleteFavourite(file.getAbsolutePath());
                            }
                            long mediaId = 0;
                            // Only lowercase .jpg, .jpeg and .png count as images; any other name,
                            // including .JPG, takes the video branch below.
                            if (file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png"))) {
                                String imagePath = file.getAbsolutePath();
                                ContentResolver contentResolver = photoViewActivity.getContentResolver();
                                Uri contentUri = MediaStore.Files.getContentUri("external");
                                String[] selectionArgs = {imagePath};
                                // Looks up rows in the external Files collection whose _data
                                // column equals the absolute path.
                                Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=?", selectionArgs, null);
                                if (cursor != null) {
                                    // The loop keeps the id of the last matching row; with no
                                    // match or a null cursor, mediaId stays 0.
                                    while (cursor.moveToNext()) {
                                        mediaId = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id")));
                                    }
                                    cursor.close();
                                }
                            } else {
                                // Same lookup as the image branch; only the later choice of
                                // collection differs.
                                String videoPath = file.getAbsolutePath();
                                ContentResolver contentResolver = photoViewActivity.getContentResolver();
                                Uri contentUri = MediaStore.Files.getContentUri("external");
                                String[] selectionArgs = {videoPath};
                                Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=?", selectionArgs, null);

                                if (cursor != null) {
                                    while (cursor.moveToNext()) {
                                        mediaId = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id")));
                                    }
                                    cursor.close();
                                }
                            }


                            // The id is appended to the Images or Video collection by the same
                            // extension test; for example, id 42 for a .png gives the images URI
                            // ending in /42. This URI is used only for the confirmation request
                            // further down.
                            Uri uri = file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png")) ?
                                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId) :
                                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);

                            String pathToDelete = file.getAbsolutePath();
                            String[] deleteArgs = {file.getAbsolutePath()};
                            ContentResolver resolver = photoViewActivity.getContentResolver();
                            Uri filesUri = MediaStore.Files.getContentUri("external");
                            String selection = "_data=?";
                            // Deletes MediaStore rows matching the path; the file is checked after
                            // each step, so later steps run only while it still exists.
                            resolver.delete(filesUri, selection, deleteArgs);

                            if (file.exists()) {
                                resolver.delete(filesUri, selection, deleteArgs);
                            }

                            boolean exists = file.exists();

                            if (file.exists()) {
                                // Direct deletion is the last local attempt; its outcome is read
                                // through exists() rather than the return value.
                                file.delete();
                            }

                            // The file is gone, so the item at the current pager position is
                            // dropped from the shared list and the adapter is refreshed.
                            if (!file.exists()) {

                                WheelState.observers.remove(photoViewActivity.galleryPager.getCurrentItem());
                                photoViewActivity.adapter.notifyDataSetChanged();

                                if (!WheelState.observers.isEmpty()) {

                                    // The pager position is clamped to the new last index; for
                                    // example, deleting item 4 of 5 leaves 4 items, and position 4
                                    // reads index 3.
                                    int nextItem = photoViewActivity.galleryPager.getCurrentItem();
                                    String nextPhotoPath = ((ImageModel) WheelState.observers.get(nextItem >= WheelState.observers.size() ? WheelState.observers.size() - 1 : nextItem)).getPhotoPath();

                                    if (nextPhotoPath != null) {
                                        // Shows the edit controls for photos and the trim controls
                                        // for videos, as judged by AdSdkInitializer.isVideo.
                                        if (AdSdkInitializer.isVideo(nextPhotoPath)) {
                                            photoViewActivity.editLayout.setVisibility(View.GONE);
                                            photoViewActivity.videoCutLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            photoViewActivity.editLayout.setVisibility(View.VISIBLE);
                                            photoViewActivity.videoCutLayout.setVisibility(View.GONE);
                                        }
                                    }


                                    if (nextPhotoPath != null) {
                                        // The favourite icon follows the favourite table for the
                                        // newly shown path.
                                        if (photoViewActivity.database.favouriteDao().isFavourite(nextPhotoPath)) {
                                            photoViewActivity.favIcon.setImageResource(R.drawable.favourite);
                                        } else {
                                            photoViewActivity.favIcon.setImageResource(R.drawable.no_fav);
                                        }


                                        if (AdSdkInitializer.isVideo(nextPhotoPath)) {
                                            photoViewActivity.editLayout.setVisibility(View.GONE);
                                            photoViewActivity.videoCutLayout.setVisibility(View.VISIBLE);

                                        } else {
                                            photoViewActivity.editLayout.setVisibility(View.VISIBLE);
                                            photoViewActivity.videoCutLayout.setVisibility(View.GONE);
                                        }


                                        File nextFile = new File(nextPhotoPath);
                                        // The titles show the next file's modification time: day,
                                        // short month and year, then hh:mm on a 12-hour clock with
                                        // no AM/PM marker. A missing file gives lastModified 0,
                                        // the start of the epoch.
                                        photoViewActivity.titleNameView.setText(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date(nextFile.lastModified())));
                                        photoViewActivity.titleTimeView.setText(new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date(nextFile.lastModified())));
                                    }
                                } else {
                                    // No items remain, so the viewer closes with RESULT_OK.
                                    photoViewActivity.setResult(-1);
                                    photoViewActivity.finish();
                                }


                            } else {

                                // Above API 29 the file can only be removed after the user confirms a delete request
                                if (Build.VERSION.SDK_INT > 29) {

                                    // This branch never touches WheelState.observers or the pager;
                                    // the confirmation result comes back through the activity's
                                    // intentSenderLauncher. Any exception while building or
                                    // launching the request is swallowed.
                                    try {
                                        new ContextHolder().activity = photoViewActivity;

                                        final ActivityResultLauncher resultLauncher = photoViewActivity.intentSenderLauncher;

                                        ContentResolver requestResolver = photoViewActivity.getContentResolver();
                                        PendingIntent pendingIntent = null;
                                        // createDeleteRequest exists only from API 30, so
                                        // otherwise pendingIntent stays null and nothing is
                                        // launched.
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            ArrayList uris = new ArrayList();
                                            uris.add(uri);
                                            // The request covers the single URI built from
                                            // mediaId.
                                            pendingIntent = MediaStore.createDeleteRequest(requestResolver, uris);
                                        }

                                        if (pendingIntent != null) {
                                            IntentSender intentSender = pendingIntent.getIntentSender();
                                            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                                            resultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
                                        }


                                    } catch (Exception e) {
                                        e.getMessage();
                                    }


                                } else {
                                    // Below API 30 the file is deleted again, and the item is
                                    // dropped from the list whether or not that succeeded.
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                    WheelState.observers.remove(photoViewActivity.galleryPager.getCurrentItem());

                                    photoViewActivity.adapter.notifyDataSetChanged();

                                    photoViewActivity.setResult(-1);

                                    if (!WheelState.observers.isEmpty()) {


                                        // Same clamping and view updates as in the branch where
                                        // the file was removed.
                                        int nextItem = photoViewActivity.galleryPager.getCurrentItem();
                                        String nextPhotoPath = ((ImageModel) WheelState.observers.get(nextItem >= WheelState.observers.size() ? WheelState.observers.size() - 1 : nextItem)).getPhotoPath();

                                        if (nextPhotoPath != null) {
                                            if (AdSdkInitializer.isVideo(nextPhotoPath)) {
                                                photoViewActivity.editLayout.setVisibility(View.GONE);
                                                photoViewActivity.videoCutLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                photoViewActivity.editLayout.setVisibility(View.VISIBLE);
                                                photoViewActivity.videoCutLayout.setVisibility(View.GONE);
                                            }
                                        }


                                        if (nextPhotoPath != null) {
                                            if (photoViewActivity.database.favouriteDao().isFavourite(nextPhotoPath)) {
                                                photoViewActivity.favIcon.setImageResource(R.drawable.favourite);
                                            } else {
                                                photoViewActivity.favIcon.setImageResource(R.drawable.no_fav);
                                            }


                                            if (AdSdkInitializer.isVideo(nextPhotoPath)) {
                                                photoViewActivity.editLayout.setVisibility(View.GONE);
                                                photoViewActivity.videoCutLayout.setVisibility(View.VISIBLE);

                                            } else {
                                                photoViewActivity.editLayout.setVisibility(View.VISIBLE);
                                                photoViewActivity.videoCutLayout.setVisibility(View.GONE);
                                            }


                                            File nextFile = new File(nextPhotoPath);
                                            photoViewActivity.titleNameView.setText(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date(nextFile.lastModified())));
                                            photoViewActivity.titleTimeView.setText(new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date(nextFile.lastModified())));
                                        }


                                    } else {
                                        photoViewActivity.setResult(-1);
                                        photoViewActivity.finish();
                                    }


                                }


                                // Runs after either the confirmation request or the legacy
                                // deletion, so the media scanner re-reads the path; the file may
                                // still exist here while the user has not yet answered.
                                MediaScannerConnection.scanFile(photoViewActivity, new String[]{file.getAbsolutePath()}, null, null);

                            }
                        }
                    }

                    // Set whenever the list was non-empty on entry, whether or not anything was
                    // deleted.
                    WheelState.dragging = true;
                }
                return;

            // Dismisses the exit dialog and resets the activity's counter to 0; the Kotlin null
            // checks throw if either object is null.
            case 2:
                Dialog dialog = (Dialog) target;
                ExitActivity exitActivity = (ExitActivity) payload;
                MediaViewModel mediaViewModel = ExitActivity.helper;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(exitActivity, "this$0");
                dialog.dismiss();
                exitActivity.counter = 0;
                return;

            default:
                // Every kind other than 1 and 2 ends up here.
                ZipFileDownloadActivity activity = (ZipFileDownloadActivity) target;
                String url = (String) payload;
                int state = ZipFileDownloadActivity.defaultState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog downloadDialog = activity.customDialog;
                // A customDialog that was never assigned throws an uninitialized-property
                // exception, so no download is queued.
                if (downloadDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                    throw null;
                }
                downloadDialog.show();
                // A null URL throws here, after the dialog is already showing.
                Intrinsics.checkNotNull(url);
                DownloadRequestBuilder builder = new DownloadRequestBuilder();
                builder.setUrl(url);
                // Progress and completion go to a ZipDownloadCallback bound to this activity; the
                // request is built only after the URL, callback and priority are set on the
                // builder.
                builder.callback = new ZipDownloadCallback(activity, 0);
                builder.priority = 5;
                DownloadRequest request = new DownloadRequest(builder);
                r_2 queue = activity.downloadManager;
                // A null downloadManager throws before the request is passed on.
                Intrinsics.checkNotNull(queue);
                queue.a(request);
                return;
        }
    }

    /**
     * The argument order puts target before payload, unlike the field order.
     */
    public PhotoActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
