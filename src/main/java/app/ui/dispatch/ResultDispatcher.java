/*
 * Routes many unrelated callbacks through one object: the int id chosen at construction picks
 * which branch a callback runs, and the stored target is cast to the type that branch expects.
 * Camera captures are optionally mirrored and stamped with a date, a location or a credit line
 * before the camera activity saves them. Activity results handle a picked save folder, a file
 * move, and images added to the multi-fit and background lists. The remaining callbacks start
 * template saving, apply a remote-config ad flag, launch an in-app review, and continue the splash
 * screen after the ad consent step, which initializes ads at most once.
 */
package app.ui.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.controls.Facing;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ProcessedImage;
import com.bramerel.hd.camera.beauty.filter.newAds.application.MyApplication;

import app.ui.holders.MultiFitAdapter;
import app.ads2.AdCallback;
import app.ads2.AdManager;
import app.databinding.EditFrameBinding;
import app.adapter.MultiViewAdapter;
import app.edit.StickerBackgroundSelector;
import app.edit.MultiFitBackgroundHelper;
import app.multifit.MultiFitManager;
import com.google.android.ump.FormError;
import callbacks.EditorCallback;
import androidx.exifinterface.media.ExifInterface;
import adjust.panel.BackgroundFragment;
import adjust.panel.FitFragment;
import databinding.FreeStyleBinding;
import app.listeners.AdsInitListener;
import app.listeners.CameraEventListener;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import task.SaveTemplateTask;
import imaging.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/* Shared callback; classId selects which behaviour runs for the captured target. */
public final class ResultDispatcher implements OnCompleteListener, SuccessContinuation, BitmapCallback, ActivityResultCallback, AdCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener {
    /**
     * Branch selector read by onActivityResult (3, 4, 8, 9, otherwise the fit fragment),
     * onFinished (6, otherwise free style) and onComplete (3, otherwise the exit review).
     * onBitmapReady, then and the consent methods ignore it.
     */
    public final int classId;
    /**
     * Each branch casts this object to its own expected type, so pairing an id with a target of
     * another type throws ClassCastException when the callback runs. For
     * onConsentInfoUpdateFailure it must be another ResultDispatcher whose target is the splash
     * activity.
     */
    public final Object target;

    /**
     * Arguments come target first, then id. Both fields are final, so one instance keeps a single
     * behaviour for its lifetime.
     */
    public ResultDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Ignores classId. The target must be a CameraEventListener, whose activity supplies the
     * camera view, the stamp settings and saveBitmap, which every path below ends in.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        CameraActivity cameraActivity = ((CameraEventListener) this.target).activity;
        Bitmap changeBit = bitmap;
        // Front-camera shots are flipped only when savePictureEnabled is set. preScale(-1, 1)
        // mirrors across the vertical axis, and createBitmap builds a new bitmap without altering
        // the captured one.
        if (cameraActivity.cameraBinding.cameraView.getFacing() == Facing.FRONT && cameraActivity.savePictureEnabled) {
            Matrix matrix = new Matrix();
            matrix.preScale(-1.0f, 1.0f);
            changeBit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Stays true unless both location providers report disabled; each location branch below
        // sets it from its own checks.
        boolean locationEnabled = true;
        // Four cases are handled in order: time plus location, location only, time only, and no
        // stamp. Both location cases check the providers first and fall back to the plain photo
        // with a toast when both are off.
        if (cameraActivity.showTimeStamp && cameraActivity.showLocationStamp) {
            // With no network, the unstamped photo is saved and a toast is shown.
            if (AdManager.isNetworkAvailable(cameraActivity)) {
                LocationManager locationManager = (LocationManager) cameraActivity.getSystemService("location");
                // A provider query that throws is ignored, so the field keeps whatever value it
                // held from an earlier capture.
                try {
                    cameraActivity.gpsProviderEnabled = locationManager.isProviderEnabled("gps");
                } catch (Exception unused) {
                }
                try {
                    cameraActivity.networkProviderEnabled = locationManager.isProviderEnabled("network");
                } catch (Exception unused2) {
                }
                if (!cameraActivity.gpsProviderEnabled && !cameraActivity.networkProviderEnabled) {
                    locationEnabled = false;
                }
                if (!locationEnabled) {
                    cameraActivity.saveBitmap(changeBit);
                    Toast.makeText(cameraActivity, "Please turn on location service", 0).show();
                } else {
                    // locationText is read right after fetchLocation returns. When it is null, the
                    // plain photo is saved and another fetch is requested.
                    cameraActivity.fetchLocation();
                    String str = cameraActivity.locationText;
                    if (str != null) {
                        String finalString = str;
                        // The date and time patterns are joined with one space; for example
                        // "dd/MM/yyyy" and "HH:mm" give the single pattern "dd/MM/yyyy HH:mm",
                        // formatted in the default locale.
                        SimpleDateFormat sdf = new SimpleDateFormat(cameraActivity.dateStampFormat + ' ' + cameraActivity.timeStampFormat, Locale.getDefault());
                        Calendar calendar = Calendar.getInstance();
                        String resultString = sdf.format(calendar.getTime());
                        int w = changeBit.getWidth();
                        int h = changeBit.getHeight();
                        // A new bitmap with the same size and config receives the photo and then
                        // the text, so the text is never drawn onto the captured bitmap itself.
                        Bitmap newBitmap = Bitmap.createBitmap(w, h, changeBit.getConfig());
                        Canvas cs = new Canvas(newBitmap);
                        Rect bounds = new Rect();
                        // Flag 1 turns on anti-aliasing and color -1 is opaque white. Text sizes
                        // are fixed pixel values, so the stamp has the same pixel height at every
                        // photo resolution.
                        Paint paint = new Paint(1);
                        paint.getTextBounds(resultString, 0, resultString.length(), bounds);
                        paint.setColor(-1);
                        paint.setTextSize(17.0f);
                        paint.setTextAlign(Paint.Align.LEFT);
                        Typeface creatsefont = Typeface.createFromAsset(cameraActivity.getAssets(), "sfp_m.ttf");
                        paint.setTypeface(creatsefont);
                        // Both lines start at x = w - (width of the wider line + 50), so each ends at
                        // least 50 px before the right edge.
                        float textWidth = Math.max(paint.measureText(resultString), paint.measureText(finalString));
                        cs.drawBitmap(changeBit, 0.0f, 0.0f, (Paint) null);
                        if (cameraActivity.isDebugMode) {
                            cs.drawText(resultString, w - (textWidth + 50.0f), h - 40, paint);
                            cs.drawText(finalString, w - (textWidth + 50.0f), h - 20, paint);
                        } else {
                            cs.drawText(resultString, w - (textWidth + 50.0f), h - 40, paint);
                            cs.drawText(finalString, w - (textWidth + 50.0f), h - 20, paint);
                        }
                        cameraActivity.saveBitmap(newBitmap);
                    } else {
                        cameraActivity.fetchLocation();
                        cameraActivity.saveBitmap(changeBit);
                    }
                }
            } else {
                cameraActivity.saveBitmap(changeBit);
                Toast.makeText(cameraActivity, "Please Connect the internet", 0).show();
            }
        } else if (cameraActivity.showLocationStamp) {
            // Same network and provider checks as the branch above, but only the location text is
            // drawn, at 15 px.
            if (AdManager.isNetworkAvailable(cameraActivity)) {
                LocationManager locationManager2 = (LocationManager) cameraActivity.getSystemService("location");
                try {
                    cameraActivity.gpsProviderEnabled = locationManager2.isProviderEnabled("gps");
                } catch (Exception unused3) {
                }
                try {
                    cameraActivity.networkProviderEnabled = locationManager2.isProviderEnabled("network");
                } catch (Exception unused4) {
                }
                if (!cameraActivity.gpsProviderEnabled && !cameraActivity.networkProviderEnabled) {
                    locationEnabled = false;
                }
                if (!locationEnabled) {
                    cameraActivity.saveBitmap(changeBit);
                    Toast.makeText(cameraActivity, "Please turn on location service", 0).show();
                } else {
                    cameraActivity.fetchLocation();
                    String str2 = cameraActivity.locationText;
                    if (str2 != null) {
                        String finalString2 = str2;
                        int w2 = changeBit.getWidth();
                        int h2 = changeBit.getHeight();
                        Bitmap newBitmap2 = Bitmap.createBitmap(w2, h2, changeBit.getConfig());
                        Canvas cs2 = new Canvas(newBitmap2);
                        Rect bounds2 = new Rect();
                        Paint paint2 = new Paint(1);
                        String str3 = cameraActivity.locationText;
                        paint2.getTextBounds(str3, 0, str3.length(), bounds2);
                        paint2.setColor(-1);
                        paint2.setTextSize(15.0f);
                        paint2.setTextAlign(Paint.Align.LEFT);
                        Typeface creatsefont2 = Typeface.createFromAsset(cameraActivity.getAssets(), "sfp_m.ttf");
                        paint2.setTypeface(creatsefont2);
                        // The position uses only the location text width. With w2 = 1080 and a
                        // label 300 px wide, x = 1080 - 350 = 730.
                        float textWidth2 = paint2.measureText(finalString2);
                        cs2.drawBitmap(changeBit, 0.0f, 0.0f, (Paint) null);
                        // The debug flag moves the single line: its baseline is 20 px above the
                        // bottom in debug mode and 40 px above it otherwise.
                        if (cameraActivity.isDebugMode) {
                            cs2.drawText(finalString2, w2 - (textWidth2 + 50.0f), h2 - 20, paint2);
                        } else {
                            cs2.drawText(finalString2, w2 - (textWidth2 + 50.0f), h2 - 40, paint2);
                        }
                        cameraActivity.saveBitmap(newBitmap2);
                    } else {
                        cameraActivity.fetchLocation();
                        cameraActivity.saveBitmap(changeBit);
                    }
                }
            } else {
                cameraActivity.saveBitmap(changeBit);
                Toast.makeText(cameraActivity, "Please Connect the internet", 0).show();
            }
        } else {
            // With neither stamp requested, the mirrored or original bitmap is saved unchanged.
            if (!cameraActivity.showTimeStamp) {
                cameraActivity.saveBitmap(changeBit);
                return;
            }
            // Time-only stamp: the formatted date sits above a credit line built from "Shot By "
            // and the app_name1 string, both at 13 px.
            SimpleDateFormat sdf2 = new SimpleDateFormat(cameraActivity.dateStampFormat + ' ' + cameraActivity.timeStampFormat, Locale.getDefault());
            Calendar calendar2 = Calendar.getInstance();
            String resultString2 = sdf2.format(calendar2.getTime());
            int w3 = changeBit.getWidth();
            int h3 = changeBit.getHeight();
            Bitmap newBitmap3 = Bitmap.createBitmap(w3, h3, changeBit.getConfig());
            Canvas cs3 = new Canvas(newBitmap3);
            Rect bounds3 = new Rect();
            Paint paint3 = new Paint(1);
            paint3.getTextBounds(resultString2, 0, resultString2.length(), bounds3);
            paint3.setColor(-1);
            paint3.setTextSize(13.0f);
            paint3.setTextAlign(Paint.Align.LEFT);
            Typeface creatsefont3 = Typeface.createFromAsset(cameraActivity.getAssets(), "sfp_m.ttf");
            paint3.setTypeface(creatsefont3);
            StringBuilder sb = new StringBuilder();
            sb.append("Shot By ");
            sb.append(cameraActivity.getResources().getString(R.string.app_name1));
            // Both lines share an x computed from the credit line's width alone, so they start at
            // the same left edge whatever the date's width.
            float textWidth3 = paint3.measureText(sb.toString());
            cs3.drawBitmap(changeBit, 0.0f, 0.0f, (Paint) null);
            cs3.drawText(resultString2, w3 - (textWidth3 + 50.0f), h3 - 40, paint3);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Shot By ");
            sb2.append(cameraActivity.getResources().getString(R.string.app_name1));
            cs3.drawText(sb2.toString(), w3 - (textWidth3 + 50.0f), h3 - 20, paint3);
            cameraActivity.saveBitmap(newBitmap3);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Every branch acts only on result code -1 (RESULT_OK). A cancelled result, or a missing
        // data intent where one is read, does nothing.
        switch (this.classId) {
            case 3: {
                // Folder picker result: the chosen URI is mapped to a filesystem path, shown in
                // savePathText and stored under folder_path in the rima_BeautyCameraPref
                // preferences.
                CameraSettingActivity activity = (CameraSettingActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            File file = null;
                            String authority = uri.getAuthority();
                            if ("com.android.externalstorage.documents".equals(authority)) {
                                // Tree ids have the form volume:relative path.
                                // "primary:DCIM/Camera" gives volume "primary" and path
                                // "DCIM/Camera". "primary:" splits into a single part because Java
                                // drops the trailing empty string, so relativePath is empty and
                                // the volume root is used.
                                String[] parts = DocumentsContract.getTreeDocumentId(uri).split(":");
                                String volume = parts[0];
                                String relativePath;
                                if (parts.length >= 2) {
                                    relativePath = parts[1];
                                } else {
                                    relativePath = "";
                                }
                                File[] volumes = new File("/storage").listFiles();
                                // The primary volume resolves directly under the external storage
                                // directory. Because file is then set, the volume scan below is
                                // skipped.
                                if ("primary".equalsIgnoreCase(volume)) {
                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                    file = new File(externalStorageDirectory, relativePath);
                                }
                                // otherwise look for the folder on every mounted volume
                                for (int i = 0; volumes != null && i < volumes.length && file == null; i++) {
                                    File candidate = new File(volumes[i], relativePath);
                                    if (candidate.exists()) {
                                        file = candidate;
                                    }
                                }
                                // If no mounted volume holds the folder, a relative File is used,
                                // and getAbsolutePath later resolves it against the process
                                // working directory.
                                if (file == null) {
                                    file = new File(relativePath);
                                }
                            } else if (!"com.android.providers.downloads.documents".equals(authority)
                                    && "com.android.providers.media.documents".equals(authority)) {
                                // Document ids have the form type:id; for example "image:42"
                                // selects the images table and queries the row whose _id is 42 for
                                // its _data path.
                                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                                String type = parts[0];
                                Uri contentUri;
                                switch (type) {
                                    case "audio":
                                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                    case "image":
                                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                    case "video":
                                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                    default:
                                        contentUri = null;
                                        break;
                                }
                                String[] selectionArgs = {parts[1]};
                                String[] projection = {"_data"};
                                Cursor cursor = null;
                                String path = null;
                                try {
                                    cursor = activity.getContentResolver().query(contentUri, projection, "_id=?", selectionArgs, null);
                                    // Only the first matching row is read, and an empty cursor
                                    // leaves path null. The finally block closes the cursor even
                                    // if reading throws.
                                    if (cursor != null && cursor.moveToFirst()) {
                                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                                    }
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                                if (path != null) {
                                    file = new File(path);
                                }
                            }
                            if (file != null) {
                                file.getAbsolutePath();
                                activity.binding.savePathText.setText(file.getAbsolutePath());
                                String absolutePath = file.getAbsolutePath();
                                SharedPreferences.Editor editor = MyApplication.getInstance()
                                        .getSharedPreferences("rima_BeautyCameraPref", 0).edit();
                                editor.putString("folder_path", absolutePath);
                                editor.apply();
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                // File move: the file at photoMove is moved into filePath, both read from the
                // activity's fields. If either is null, only a toast is shown.
                GalleryAlbumsActivity activity = (GalleryAlbumsActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    try {
                        // keeps the IOException handler below legal for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        if (activity.photoMove != null && activity.filePath != null) {
                            File source = new File(activity.photoMove);
                            activity.moveFile(source, new File(activity.filePath));
                        } else {
                            Toast.makeText(activity, "This Image not Move!", 0).show();
                        }
                    } catch (IOException e) {
                        Toast.makeText(activity, "Can't Move: file already exists!", 0).show();
                    }
                }
                return;
            }
            case 8: {
                // Picker result for the multi-fit screen: the returned path is decoded, scaled
                // down, turned upright from its EXIF data and appended to selectedItems.
                MultiFitActivity activity = (MultiFitActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        String path = data.getStringExtra("path");
                        Bitmap bitmap;
                        try {
                            // A missing "path" extra throws inside the try, and then no entry
                            // is added.
                            Uri uri = Uri.fromFile(new File(path));
                            Bitmap source = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                            float width = source.getWidth();
                            float height = source.getHeight();
                            // scale down so the longer side is at most 1280 px
                            float max = Math.max(width / 1280.0f, height / 1280.0f);
                            if (max > 1.0f) {
                                source = Bitmap.createScaledBitmap(source, (int) (width / max), (int) (height / max), false);
                            }
                            int rotation;
                            // The orientation is read from the file's own stream because the
                            // decoded bitmap carries no EXIF data. Try-with-resources closes the
                            // stream.
                            try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                                rotation = new ExifInterface(stream).getRotationDegrees();
                            }
                            bitmap = BitmapUtils.rotateBitmap(source, rotation);
                            // The source is recycled only when rotateBitmap returned a different
                            // bitmap, so a bitmap that came back unchanged is not recycled while
                            // still in use.
                            if (!Objects.equals(bitmap, source)) {
                                source.recycle();
                            }
                        } catch (Exception e) {
                            // Any failure, such as an unreadable file or a decode error, ends the
                            // handler without touching the list or the adapter.
                            e.printStackTrace();
                            bitmap = null;
                            return;
                        }
                        // The entry is added only when decoding succeeded. The adapter is pointed at
                        // the activity's own list.
                        activity.selectedItems.add(new ProcessedImage(path, bitmap, null));
                        MultiFitAdapter adapter = MultiFitManager.getAdapter();
                        adapter.items = activity.selectedItems;
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 9: {
                // Background picker result for the free-style screen: the new path goes to the
                // front of imageList, and the adapter is pointed at that list and refreshed.
                BackgroundFragment fragment = (BackgroundFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        String path = data.getStringExtra("path");
                        ArrayList list = fragment.imageList;
                        list.add(0, path);
                        MultiViewAdapter adapter = fragment.blurImageAdapter;
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                        StickerBackgroundSelector listener = fragment.bgSelectorHandler;
                        if (listener != null) {
                            FreeStyleActivity freeStyleActivity = listener.activity;
                            ArrayList blurredBitmaps = freeStyleActivity.loadedBitmaps;
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            if (bitmap != null) {
                                // The decoded background is cropped, copied into a mutable
                                // ARGB_8888 bitmap, and blurred from the cropped source into that
                                // copy.
                                Bitmap cropped = MultiFitManager.crop(bitmap);
                                Bitmap blurred = cropped.copy(Bitmap.Config.ARGB_8888, true);
                                MultiFitManager.applyBlur(cropped, blurred);
                                // The blurred bitmap is inserted at index 0 to line up with
                                // imageList. If there is no listener or decoding fails, nothing
                                // is inserted, and the two lists no longer match by index.
                                blurredBitmaps.add(0, blurred);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Any other id runs the same flow for the fit fragment. Paths go into blurList and
                // blurred bitmaps into the activity's processedImages, both at index 0, with the
                // same index mismatch when there is no listener or decoding fails.
                FitFragment fragment = (FitFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        String path = data.getStringExtra("path");
                        ArrayList list = fragment.blurList;
                        list.add(0, path);
                        MultiViewAdapter adapter = fragment.blurImageAdapter;
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                        MultiFitBackgroundHelper listener = fragment.listener;
                        if (listener != null) {
                            ArrayList blurredBitmaps = listener.activity.processedImages;
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            if (bitmap != null) {
                                Bitmap cropped = MultiFitManager.crop(bitmap);
                                Bitmap blurred = cropped.copy(Bitmap.Config.ARGB_8888, true);
                                MultiFitManager.applyBlur(cropped, blurred);
                                blurredBitmaps.add(0, blurred);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * AdCallback completion: id 6 saves the edit-frame template, and any other id saves the
     * free-style template.
     */
    @Override
    public void onFinished() {
        switch (this.classId) {
            case 6: {
                EditFrameActivity activity = (EditFrameActivity) this.target;
                // The loading dialog is shown before the save task starts. Both screens keep this
                // dialog in a static config, and the edit-frame binding is a static field as well.
                EditFrameActivity.frameConfig.getLoadingDialog().show();
                EditFrameBinding it = EditFrameActivity.binding;
                // Passing an empty Void array starts the task with no parameters.
                new SaveTemplateTask(activity, it).execute(new Void[0]);
                return;
            }
            default: {
                FreeStyleActivity activity2 = (FreeStyleActivity) this.target;
                FreeStyleActivity.flowConfig.getLoadingDialog().show();
                FreeStyleBinding it2 = activity2.getBinding();
                new SaveTemplateTask(activity2, it2).execute(new Void[0]);
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        boolean isEnabled = false;
        switch (this.classId) {
            case 3: {
                // Id 3 copies the Ad_Intro_Show remote-config boolean into AdManager.enabled only
                // when the task succeeded. On failure, AdManager.enabled keeps its previous value.
                SplashActivity activity = (SplashActivity) this.target;
                if (task.isSuccessful()) {
                    isEnabled = FirebaseRemoteConfig.getInstance().getBoolean("Ad_Intro_Show");
                    AdManager.enabled = isEnabled;
                }
                return;
            }
            default: {
                // Any other id treats the result as ReviewInfo. On success it launches the in-app
                // review flow, whose completion goes to a new BlurZoomListener. On failure an
                // error toast is shown.
                ExitActivity activity2 = (ExitActivity) this.target;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    ReviewInfo reviewFlow = (ReviewInfo) result;
                    Task task2 = ReviewManagerFactory.create(activity2).launchReviewFlow(activity2, reviewFlow);
                    task2.addOnCompleteListener(new BlurZoomListener());
                    return;
                }
                Toast.makeText(activity2, activity2.getString(R.string.error), 0).show();
                return;
            }
        }
    }

    @Override
    public Task then(Object obj) {
        // Continuation step that ignores the previous result and returns an already completed task
        // holding target, so the next step receives the target object.
        return Tasks.forResult(this.target);
    }

    /**
     * Continues the splash screen after consent handling. When ads may be requested, the first
     * call initializes MobileAds and loads ads; isInitialized.getAndSet(true) makes every later
     * call return without doing either.
     */
    public void handleConsentUpdate(FormError error) {
        SplashActivity activity = (SplashActivity) this.target;
        if (error != null) {
            String.format("%s: %s", Integer.valueOf(error.getErrorCode()), error.getMessage());
        }
        // consentHelper holds the ConsentInformation in its target field, and it is cast back to
        // ask whether ads may be requested.
        EditorCallback consentManager = activity.consentHelper;
        if (((ConsentInformation) consentManager.target).canRequestAds()) {
            if (!activity.isInitialized.getAndSet(true)) {
                MobileAds.initialize(activity, new AdsInitListener(1));
                activity.loadAds();
                return;
            }
            return;
        }
        // When ads may not be requested, loadAds is still called. On the first such run, the Start
        // flag is put into the activity's preferences editor before loading.
        SharedPreferences sharedPreferences = activity.preferences;
        if (sharedPreferences.getBoolean("Start", false)) {
            activity.loadAds();
            return;
        }
        SharedPreferences.Editor editor = activity.preferencesEditor;
        editor.putBoolean("Start", true);
        activity.loadAds();
    }

    /**
     * Delegates to the ResultDispatcher held as target, whose own target is the splash activity,
     * so a failed update and a dismissed form share handleConsentUpdate.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((ResultDispatcher) this.target).handleConsentUpdate(error);
    }

    // Id 5: the consent form was closed (or was not needed); the splash goes on as after an update.
    @Override
    public void onConsentFormDismissed(FormError error) {
        handleConsentUpdate(error);
    }
}
