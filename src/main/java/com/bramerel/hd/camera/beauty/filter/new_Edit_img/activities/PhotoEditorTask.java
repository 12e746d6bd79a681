/*
 * Performs the photo editor's slow steps off the UI thread and applies their results on it.
 * onPreExecute turns on the activity's loading state. doInBackground then builds filter or overlay
 * thumbnails, loads and downscales a picture file, saves to the gallery, captures the rendered or
 * drawn image, blurs, or downscales a given bitmap. onPostExecute passes the outcome to
 * showResults, displayBitmap or the share screen. All state is read from and written to the
 * activity's fields and static dialog fields, and as an AsyncTask each instance runs once.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor.PhotoEditorView;

import app.filter.ui.FilterAdapter;
import callbacks.EditorCallback;
import app.util.ColorRepository;
import app.editor.dialogs.MirrorDialogFragment;
import app.editor.dialogs.RatioDialogFragment;
import androidx.exifinterface.media.ExifInterface;
import imaging.BitmapUtils;
import imaging.SharedImageHolder;
import app.media.CameraPrefs;
import app.helpers.FileNameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

// Runs one of several editor operations in the background; the mode selects which.
public final class PhotoEditorTask extends AsyncTask {
    /**
     * Chooses the branch in every callback. Values 0 to 8 have cases in doInBackground. Any other
     * value calls loadThumbnails, which does nothing for it, and then takes the default branch of
     * showResults, which opens the profile-frame screen.
     */
    public final int mode;
    /**
     * onPreExecute, onPostExecute and the methods they call run on the UI thread. doInBackground,
     * loadThumbnails and produceBitmap run on the worker thread and touch the same activity
     * fields.
     */
    public final HD_PhotoEditorActivity activity;

    /**
     * Runs on the worker thread for modes 0 and 1. It refills the activity's filterList (mode 0)
     * or overlayList (mode 1), which showResults then wraps in an adapter.
     */
    public final void loadThumbnails() {
        int mode = this.mode;
        HD_PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The list is cleared first so a repeated run does not append to old thumbnails.
                // With no bitmap or a zero width it stays empty, and showResults still builds an
                // adapter over the empty list.
                activity.filterList.clear();
                if (activity.photoEditorView.getCurrentBitmap() != null && activity.photoEditorView.getCurrentBitmap().getWidth() > 0) {
                    int height = activity.photoEditorView.getCurrentBitmap().getHeight();
                    ArrayList filterThumbnails = activity.filterList;
                    // Both sides must be at most 500 px to use the bitmap as is. For example,
                    // 600x400 fails on width and goes through ColorRepository.scaleDown first.
                    if (height <= 500 && activity.photoEditorView.getCurrentBitmap().getWidth() <= 500) {
                        filterThumbnails.addAll(BitmapUtils.createFilterThumbnails(activity.photoEditorView.getCurrentBitmap()));
                    } else {
                        filterThumbnails.addAll(BitmapUtils.createFilterThumbnails(ColorRepository.scaleDown(activity.photoEditorView.getCurrentBitmap())));
                    }
                }
                return;
            case 1:
                activity.overlayList.clear();
                if (activity.photoEditorView.getCurrentBitmap() != null && activity.photoEditorView.getCurrentBitmap().getWidth() > 0) {
                    int height = activity.photoEditorView.getCurrentBitmap().getHeight();
                    ArrayList effectThumbnails = activity.overlayList;
                    // Same 500 px rule as the filter branch, applied to the overlay-effect
                    // thumbnails.
                    if (height <= 500 && activity.photoEditorView.getCurrentBitmap().getWidth() <= 500) {
                        effectThumbnails.addAll(com.bumptech.glide.OverlayEffects.thumbnails(activity.photoEditorView.getCurrentBitmap()));
                    } else {
                        effectThumbnails.addAll(com.bumptech.glide.OverlayEffects.thumbnails(ColorRepository.scaleDown(activity.photoEditorView.getCurrentBitmap())));
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Supplies the bitmap for modes 4, 5, 6 and 8 and blocks the worker thread until one is ready.
     * Modes 4 and 5 wait on a one-slot array that only the EditorCallback holding it can fill.
     * Mode 6 and the rest return a blur at once.
     */
    public final Bitmap produceBitmap() {
        int mode = this.mode;
        HD_PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 4:
                {
                    Bitmap[] bitmaps = {null};
                    PhotoEditorView photoEditorView = activity.photoEditorView;
                    EditorCallback callback = new EditorCallback(26, this, bitmaps);
                    // 0 is View.VISIBLE. When the GL view is hidden, the current bitmap is
                    // returned directly and no waiting happens.
                    if (photoEditorView.glSurfaceView.getVisibility() == 0) {
                        // getResultBitmap runs the capture on the GL thread, not on this thread.
                        photoEditorView.glSurfaceView.getResultBitmap(callback);
                    } else {
                        return photoEditorView.getCurrentBitmap();
                    }
                    // Wait until the callback delivers the rendered bitmap.
                    while (true) {
                        // Polls the slot every 100 ms with no time limit, so the method returns
                        // only once the callback has stored a non-null bitmap.
                        Bitmap bitmap = bitmaps[0];
                        if (bitmap != null) {
                            return bitmap;
                        }
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException ex) {
                            // An interrupt is only printed; the loop keeps polling.
                            ex.printStackTrace();
                        }
                    }
                }
            case 5:
                {
                    // The slot is filled through the EditorCallback passed to captureBitmap below.
                    Bitmap[] bitmaps = {null};
                    while (true) {
                        Bitmap bitmap = bitmaps[0];
                        if (bitmap != null) {
                            return bitmap;
                        }
                        try {
                            // Each outer pass requests a capture and then polls every 100 ms. An
                            // exception from captureBitmap or the wait is swallowed, and the outer
                            // loop requests the capture again.
                            activity.drawingHistoryManager.captureBitmap(new EditorCallback(27, this, bitmaps));
                            while (bitmaps[0] == null) {
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {}
                    }
                }
            case 6:
                // Mode 6 blurs the current bitmap with 5.0F, and displayBitmap gives the result to
                // RatioDialogFragment as blurBitmap.
                return BitmapUtils.blur(activity.photoEditorView.getCurrentBitmap(), 5.0F);
            default:
                // Mode 8 and any other mode routed here get the same 5.0F blur, which
                // displayBitmap passes to MirrorDialogFragment as cachedBitmap.
                return BitmapUtils.blur(activity.photoEditorView.getCurrentBitmap(), 5.0F);
        }
    }

    /**
     * UI-thread step for modes 0 and 1 and for unlisted modes. Modes 0 and 1 open the thumbnail
     * panel that loadThumbnails filled. Any other mode hands the current image to
     * HD_ProfileFrameActivity.
     */
    public final void showResults() {
        int mode = this.mode;
        HD_PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    ArrayList filterThumbnails = activity.filterList;
                    // If the list field is null, only the loading state is cleared and no panel
                    // opens.
                    if (filterThumbnails != null) {
                        // The adapter gets the thumbnails, the activity as its listener, the name
                        // list BitmapUtils.filterNames and type 0. The overlay branch uses
                        // OverlayEffects.RULES and type 1.
                        activity.filterRecycler.setAdapter(new FilterAdapter(filterThumbnails, activity, activity.getApplicationContext(), Arrays.asList(BitmapUtils.filterNames), 0));
                        activity.slideDown(activity.toolsRecycler);
                        activity.slideUp(activity.filterLayout);
                        activity.compareFilter.setVisibility(0);
                        // The strength slider is reset to 100 each time the panel opens.
                        activity.filterSeekBar.setProgress(100);
                        activity.setLoading(false);
                        activity.refreshEditor();
                    } else {
                        activity.setLoading(false);
                    }
                    return;
                }
            case 1:
                {
                    ArrayList effectThumbnails = activity.overlayList;
                    if (effectThumbnails != null) {
                        activity.overlayRecycler.setAdapter(new FilterAdapter(effectThumbnails, activity, activity.getApplicationContext(),
                                Arrays.asList(com.bumptech.glide.OverlayEffects.RULES), 1));
                        activity.slideDown(activity.toolsRecycler);
                        activity.slideUp(activity.overlayLayout);
                        activity.compareOverlay.setVisibility(0);
                        activity.overlaySeekBar.setProgress(100);
                        activity.setLoading(false);
                        activity.refreshEditor();
                    } else {
                        activity.setLoading(false);
                    }
                    return;
                }
            default:
                // Ignore repeated taps within 800 ms.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 800L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    try {
                        // Removes the scratch crop files before the frame screen starts.
                        com.facebook.appevents.ScratchFiles.delete(activity, "temp_croped_bitmap.png");
                        com.facebook.appevents.ScratchFiles.delete(activity, "temp_croped_mask_bitmap.png");
                        // The bitmap reaches HD_ProfileFrameActivity through this static field,
                        // not through the intent.
                        HD_ProfileFrameActivity.frameBitmap = activity.photoEditorView.getCurrentBitmap();
                        Bitmap currentBitmap = activity.photoEditorView.getCurrentBitmap();
                        // With no current bitmap, an earlier temp_original_bitmap.png is deleted
                        // so no old image is left behind.
                        if (currentBitmap == null) {
                            com.facebook.appevents.ScratchFiles.delete(activity, "temp_original_bitmap.png");
                        }
                        // On a clean compress and close, break saveBlock skips the error handling.
                        // A compress or flush exception is printed and the stream closed. A failed
                        // open or close is caught and printed. In each of these cases control
                        // still reaches the launch below.
                        saveBlock: {
                            if (currentBitmap != null) {
                                // The scratch folder is created if missing, so the PNG can be
                                // written on the first run.
                                File file = new File(com.facebook.appevents.ScratchFiles.folder(activity));
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                File originalFile = new File(file, "temp_original_bitmap.png");
                                outerCatchBlock: {
                                    try {
                                        FileOutputStream stream = new FileOutputStream(originalFile);
                                        Throwable error;
                                        compressBlock: {
                                            try {
                                                try {
                                                    currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                                    stream.flush();
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break compressBlock;
                                                }
                                                try {
                                                    stream.close();
                                                    break saveBlock;
                                                } catch (Exception ex) {
                                                    break outerCatchBlock;
                                                }
                                            } catch (Throwable ex) {
                                                throw ex;
                                            }
                                        }
                                        try {
                                            error.printStackTrace();
                                            stream.close();
                                        } catch (Throwable ex) {
                                            try {
                                                stream.close();
                                            } catch (Exception ex2) {}
                                            throw ex;
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                        // photoCategories is serialized with Gson and sent as the profile_data
                        // extra. The result comes back with request code 900.
                        String json = new Gson().toJson(activity.photoCategories);
                        Intent intent = new Intent(activity, HD_ProfileFrameActivity.class);
                        intent.putExtra("profile_data", json);
                        activity.startActivityForResult(intent, 900);
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                        activity.setLoading(false);
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                } else {
                    activity.setLoading(false);
                }
                return;
        }
    }

    /**
     * UI-thread step for modes 2 and 4 to 8, applying the bitmap from doInBackground.
     */
    public final void displayBitmap(Bitmap bitmap) {
        int mode = this.mode;
        HD_PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 2:
                activity.setLoading(false);
                // Mode 2 gives null when the file could not be loaded or scaled, so only the
                // loading state is cleared.
                if (bitmap == null) {
                    return;
                }
                activity.photoEditorView.setImageSource(bitmap);
                activity.refreshEditor();
                return;
            case 4:
                // Mode 4: the captured render becomes the source image, and the filter effect is
                // set to the empty string on the new source.
                activity.photoEditorView.setImageSource(bitmap);
                activity.photoEditorView.setFilterEffect("");
                activity.setLoading(false);
                return;
            case 5:
                activity.photoEditorView.setImageSource(bitmap);
                // Mode 5: after the capture is set as the source, the stickers are cleared. The GL
                // view's alpha goes back to 1, undoing the 0 set in onPreExecute.
                activity.photoEditorView.getStickers().clear();
                activity.photoEditorView.getGLSurfaceView().setAlpha(1.0F);
                activity.setLoading(false);
                activity.refreshEditor();
                return;
            case 6:
                activity.setLoading(false);
                // Opens the dialog only while the static field is null, so while an instance is
                // held there a repeat run just clears loading.
                if (HD_PhotoEditorActivity.filterFragment == null) {
                    (HD_PhotoEditorActivity.filterFragment = new RatioDialogFragment()).originalBitmap = activity.photoEditorView.getCurrentBitmap();
                    RatioDialogFragment ratioDialog = HD_PhotoEditorActivity.filterFragment;
                    ratioDialog.blurBitmap = bitmap;
                    ratioDialog.ratioAdapter = activity;
                    ratioDialog.show(activity.getSupportFragmentManager(), "PhotoEditorActivity");
                }
                return;
            case 7:
                activity.setLoading(false);
                // Mode 7 gives null only if downscaling threw.
                if (bitmap == null) {
                    return;
                }
                activity.photoEditorView.setImageSource(bitmap);
                activity.refreshEditor();
                return;
            default:
                activity.setLoading(false);
                // Same null guard as mode 6, using the static adjustFragment.
                if (HD_PhotoEditorActivity.adjustFragment == null) {
                    (HD_PhotoEditorActivity.adjustFragment = new MirrorDialogFragment()).sourceBitmap = activity.photoEditorView.getCurrentBitmap();
                    MirrorDialogFragment mirrorDialog = HD_PhotoEditorActivity.adjustFragment;
                    mirrorDialog.cachedBitmap = bitmap;
                    mirrorDialog.adapter = activity;
                    mirrorDialog.show(activity.getSupportFragmentManager(), "PhotoEditorActivity");
                }
                return;
        }
    }

    /**
     * Worker-thread step. Each case casts the varargs array to the type its caller passed:
     * String[] with a file path for mode 2, Bitmap[] for mode 7, and Void[] for the rest, as in
     * execute(new Void[0]). A different runtime array type fails the cast.
     */
    @Override
    public final Object doInBackground(Object[] os) {
        int mode = this.mode;
        HD_PhotoEditorActivity activity = this.activity;
        File file = null;
        Object o1 = null;
        switch (mode) {
            case 0:
                {
                    Void[] vs = (Void[]) os;
                    loadThumbnails();
                    return null;
                }
            case 1:
                {
                    Void[] vs = (Void[]) os;
                    loadThumbnails();
                    return null;
                }
            case 2:
                {
                    String[] ss = (String[]) os;
                    try {
                        // Treats ss[0] as a local file path.
                        Uri uri = Uri.fromFile(new File(ss[0]));
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        // Limit the longer side to 1280 px.
                        float scale = Math.max(width / 1280.0F, height / 1280.0F);
                        // For example, 2560x1920 gives max(2.0, 1.5) = 2.0 and becomes 1280x960,
                        // while 1000x800 gives 0.78 and is left unscaled.
                        if (scale > 1.0F) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / scale), (int) (height / scale), false);
                        }
                        Bitmap result;
                        // The EXIF rotation is read from a fresh stream of the same file, because
                        // the decoded bitmap has no EXIF. It is applied after scaling.
                        try (InputStream exifStream = activity.getContentResolver().openInputStream(uri)) {
                            result = ColorRepository.rotate(bitmap, new ExifInterface(exifStream).getRotationDegrees());
                        }
                        // When rotate returns a new bitmap, the scaled intermediate is recycled;
                        // when it returns the same one, recycling would destroy the result.
                        if (result != bitmap) {
                            bitmap.recycle();
                        }
                        o1 = result;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return o1;
                }
            case 3:
                {
                    Void[] vs = (Void[]) os;
                    Bitmap currentBitmap = activity.photoEditorView.getCurrentBitmap();
                    // The yyyyMMdd_HHmmss timestamp names the JPEG in both branches.
                    String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // Below API 29 the JPEG is written straight into the folder from CameraPrefs,
                    // then passed to the media scanner so the gallery indexes it. A write error
                    // returns null.
                    if (sdkVersion < 29) {
                        String folderPath = CameraPrefs.getFolderPath();
                        File folder = new File(folderPath);
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        File imageFile = new File(folder, FileNameUtils.concat(stamp, ".jpg"));
                        try (OutputStream stream = new FileOutputStream(imageFile)) {
                            currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return null;
                        }
                        MediaScannerConnection.scanFile(activity, new String[]{imageFile.getAbsolutePath()}, null, null);
                        file = imageFile;
                        o1 = file;
                    } else if (sdkVersion >= 29) {
                        // From API 29 on, a MediaStore row is inserted under Pictures with the
                        // display name and MIME type, and the JPEG is written through the
                        // resolver's stream for that row.
                        ContentValues values = new ContentValues();
                        values.put("relative_path", Environment.DIRECTORY_PICTURES);
                        values.put("_display_name", stamp + ".jpg");
                        values.put("mime_type", "image/jpeg");
                        ContentResolver contentResolver = activity.getContentResolver();
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        try (OutputStream stream = contentResolver.openOutputStream(uri)) {
                            currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            return null;
                        }
                        // The share screen opens a file, so the new row's file path is returned.
                        String savedPath = SharedImageHolder.getDataColumn(activity, uri, null, null);
                        if (savedPath == null) {
                            return null;
                        }
                        file = new File(savedPath);
                        o1 = file;
                    }
                    // Both branches set file before this line. The absolute path is what
                    // onPostExecute case 3 opens in the share screen.
                    return file.getAbsolutePath();
                }
            case 4:
                {
                    Void[] vs = (Void[]) os;
                    return produceBitmap();
                }
            case 5:
                {
                    Void[] vs = (Void[]) os;
                    return produceBitmap();
                }
            case 6:
                {
                    Void[] vs = (Void[]) os;
                    return produceBitmap();
                }
            case 7:
                {
                    Bitmap[] bitmaps = (Bitmap[]) os;
                    try {
                        // Same 1280 px limit as mode 2. A bitmap already within it is returned as
                        // given, and nothing is recycled here.
                        Bitmap bitmap = bitmaps[0];
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        float scale = Math.max(width / 1280.0F, height / 1280.0F);
                        if (scale > 1.0F) {
                            o1 = Bitmap.createScaledBitmap(bitmap, (int) (width / scale), (int) (height / scale), false);
                        } else {
                            o1 = bitmap;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return o1;
                }
            case 8:
                {
                    Void[] vs = (Void[]) os;
                    return produceBitmap();
                }
            default:
                {
                    Void[] vs = (Void[]) os;
                    loadThumbnails();
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object o1) {
        // UI-thread step that sends each mode's result to showResults, displayBitmap or, for mode
        // 3, the share screen.
        switch (mode) {
            case 0:
                {
                    Void unused = (Void) o1;
                    showResults();
                    return;
                }
            case 1:
                {
                    Void unused = (Void) o1;
                    showResults();
                    return;
                }
            case 2:
                displayBitmap((Bitmap) o1);
                return;
            case 3:
                {
                    String path = (String) o1;
                    HD_PhotoEditorActivity activity = this.activity;
                    activity.setLoading(false);
                    // A null path means the save failed, so a long toast (1 is LENGTH_LONG) is
                    // shown instead of the share screen.
                    if (path == null) {
                        Toast.makeText(activity, "Oops! Something went wrong", 1).show();
                    } else {
                        Intent intent = new Intent(activity, ShareActivity1.class);
                        // ShareActivity1 receives the saved file's absolute path in the path
                        // extra.
                        intent.putExtra("path", path);
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 4:
                displayBitmap((Bitmap) o1);
                return;
            case 5:
                displayBitmap((Bitmap) o1);
                return;
            case 6:
                displayBitmap((Bitmap) o1);
                return;
            case 7:
                displayBitmap((Bitmap) o1);
                return;
            case 8:
                displayBitmap((Bitmap) o1);
                return;
            default:
                {
                    Void unused = (Void) o1;
                    showResults();
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        // Every mode turns on the loading state before its background work. The matching false is
        // set on the onPostExecute paths.
        int mode = this.mode;
        HD_PhotoEditorActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.setLoading(true);
                return;
            case 1:
                activity.setLoading(true);
                return;
            case 2:
                activity.setLoading(true);
                return;
            case 3:
                activity.setLoading(true);
                return;
            case 4:
                activity.setLoading(true);
                return;
            case 5:
                // Mode 5 hides the GL view with alpha 0 while the drawing is captured;
                // displayBitmap sets it back to 1.0F.
                activity.photoEditorView.getGLSurfaceView().setAlpha(0.0F);
                activity.setLoading(true);
                return;
            case 6:
                activity.setLoading(true);
                return;
            case 7:
                activity.setLoading(true);
                return;
            case 8:
                activity.setLoading(true);
                return;
            default:
                activity.setLoading(true);
                return;
        }
    }

    public PhotoEditorTask(HD_PhotoEditorActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
