package app.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.q4_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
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
import albums.AlbumSelectCallback;
import analytics.AnalyticsProvider;
import analytics.CrashlyticsComponent;
import analytics.ReportProvider;
import analytics.ReportTask;
import appcore.AppContext;
import bindings.EditFrameBinding;
import bindings.ListenerAction;
import bindings.ListenerTarget;
import blur.BlurImageAdapter;
import callbacks.FreeStyleBlurListener;
import callbacks.MultiFitBlurListener;
import clicks.ViewClickListener;
import common.ImageHelper;
import common.SessionEvent;
import common.SessionEvents;
import components.ComponentRegistrar;
import config.RemoteConfigClient;
import configstore.ConfigCache;
import configstore.ConfigHandler;
import configstore.ConfigValues;
import consent.ConsentError;
import consent.ConsentListener;
import crash.BuildId;
import crash.CrashHandler;
import crash.CrashListener;
import crash.CrashReporter;
import crash.CrashlyticsCore;
import crash.CrashlyticsTasks;
import crash.DataHolder;
import crash.FloatArrays;
import crash.IdManager;
import crash.InitCallable;
import crash.ReportRunnable;
import crash.ReportingHelper;
import crash.TaskCompletionHandler;
import crash.TaskUtils;
import device.DeviceData;
import events.EventSource;
import events.Registrar;
import exif.ExifReader;
import executors.ExecutorFactory;
import files.FileHelper;
import flags.FileNameUtils;
import flows.Publisher;
import fragments.FreeStyleBlurFragment;
import fragments.MultiFitBlurFragment;
import handlers.HandlerProvider;
import inject.DeferredProvider;
import installations.InstallationService;
import layouts.FreeStyleBinding;
import app.listeners.AdsInitListener;
import app.listeners.CameraEventListener;
import loader.ImageLoadCallback;
import providers.ProviderRunnable;
import registry.Destination;
import registry.Registration;
import registry.Registry;
import remote.SettingsProvider;
import reporting.AdErrorWrapper;
import reporting.DeferredWrapper;
import reporting.EventsProvider;
import reporting.NativeComponentProvider;
import app.media.ColorResource;
import result.ActivityResult;
import result.ActivityResultListener;
import review.ReviewFlow;
import review.ReviewResultReceiver;
import saving.SaveTemplateTask;
import settings.SettingsController;
import settingsdata.AppInfo;
import settingsdata.Settings;
import settingsdata.SettingsTask;
import storage.FileStore;
import text.CharsetConstants;
import transform.EncodeFunction;
import transforms.Transformer;
import trim.TraceTrimmer;
import utils.BitmapUtils;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/* Shared callback; classId selects which behaviour runs for the captured target. */
public final class ResultDispatcher implements OnCompleteListener, SuccessContinuation, EncodeFunction, BitmapCallback, ActivityResultListener, AdCallback, ConsentListener, ViewClickListener, ComponentRegistrar, EventSource {
    /**
     * One class serves many callback interfaces, and classId means something different in each
     * method. In onActivityResult 3 is the folder picker, but in onComplete 3 is the splash
     * remote-config check.
     */
    public final int classId;
    public final Object target;

    public ResultDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Output depends on two flags: both stamps, location only, time only, or neither. The
        // front-camera mirror happens first and applies to every branch.
        CameraActivity cameraActivity = ((CameraEventListener) this.target).activity;
        Bitmap changeBit = bitmap;
        if (cameraActivity.cameraBinding.cameraView.getFacing() == Facing.FRONT && cameraActivity.savePictureEnabled) {
            Matrix matrix = new Matrix();
            // The x scale of -1 flips the front-camera image horizontally at the same size; true
            // enables bitmap filtering.
            matrix.preScale(-1.0f, 1.0f);
            changeBit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // locationEnabled turns false only when both the gps and network providers are reported
        // off.
        boolean locationEnabled = true;
        if (cameraActivity.showTimeStamp && cameraActivity.showLocationStamp) {
            // With no network, this branch only shows a toast and the photo is not saved.
            if (AdManager.isNetworkAvailable(cameraActivity)) {
                LocationManager locationManager = (LocationManager) cameraActivity.getSystemService("location");
                try {
                    // A provider query that throws leaves the field at its value from the previous
                    // capture.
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
                    // With both providers off, the unstamped photo is saved first and a toast
                    // explains why.
                    cameraActivity.saveBitmap(changeBit);
                    Toast.makeText(cameraActivity, "Please turn on location service", 0).show();
                } else {
                    cameraActivity.fetchLocation();
                    String str = cameraActivity.unusedText;
                    // When no location text is available yet, the plain photo is saved and
                    // fetchLocation is asked again.
                    if (str != null) {
                        String finalString = str;
                        // The pattern is date format, space, time format in the device locale,
                        // e.g. "dd/MM/yyyy" and "HH:mm" give "dd/MM/yyyy HH:mm".
                        SimpleDateFormat sdf = new SimpleDateFormat(cameraActivity.dateStampFormat + ' ' + cameraActivity.timeStampFormat, Locale.getDefault());
                        Calendar calendar = Calendar.getInstance();
                        String resultString = sdf.format(calendar.getTime());
                        int w = changeBit.getWidth();
                        int h = changeBit.getHeight();
                        // The stamp goes on a new bitmap of the same size and config. The photo is
                        // drawn at 0,0 and text is painted over it.
                        Bitmap newBitmap = Bitmap.createBitmap(w, h, changeBit.getConfig());
                        Canvas cs = new Canvas(newBitmap);
                        Rect bounds = new Rect();
                        // Flag 1 is ANTI_ALIAS_FLAG; color -1 is opaque white.
                        Paint paint = new Paint(1);
                        paint.getTextBounds(resultString, 0, resultString.length(), bounds);
                        paint.setColor(-1);
                        // Text sizes are fixed pixels, not scaled to the image: 17 here, 15 for
                        // location only, 13 for time only.
                        paint.setTextSize(17.0f);
                        paint.setTextAlign(Paint.Align.LEFT);
                        Typeface creatsefont = Typeface.createFromAsset(cameraActivity.getAssets(), "sfp_m.ttf");
                        paint.setTypeface(creatsefont);
                        // Every line starts at x = w - (width of "Shot By <app name>" + 50). For w
                        // = 1080 and a 130 px label, x = 900; longer text runs on toward the right
                        // edge.
                        float textWidth = paint.measureText("Shot By " + cameraActivity.getResources().getString(R.string.app_name1));
                        cs.drawBitmap(changeBit, 0.0f, 0.0f, (Paint) null);
                        if (cameraActivity.isDebugMode) {
                            // Baselines sit 40 and 20 px above the bottom. The debug flag does not
                            // change this two-line layout.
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
                Toast.makeText(cameraActivity, "Please Connect the internet", 0).show();
            }
        } else if (cameraActivity.showLocationStamp) {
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
                    String str2 = cameraActivity.unusedText;
                    if (str2 != null) {
                        String finalString2 = str2;
                        int w2 = changeBit.getWidth();
                        int h2 = changeBit.getHeight();
                        Bitmap newBitmap2 = Bitmap.createBitmap(w2, h2, changeBit.getConfig());
                        Canvas cs2 = new Canvas(newBitmap2);
                        Rect bounds2 = new Rect();
                        Paint paint2 = new Paint(1);
                        String str3 = cameraActivity.unusedText;
                        paint2.getTextBounds(str3, 0, str3.length(), bounds2);
                        paint2.setColor(-1);
                        paint2.setTextSize(15.0f);
                        paint2.setTextAlign(Paint.Align.LEFT);
                        Typeface creatsefont2 = Typeface.createFromAsset(cameraActivity.getAssets(), "sfp_m.ttf");
                        paint2.setTypeface(creatsefont2);
                        float textWidth2 = paint2.measureText("Shot By " + cameraActivity.getResources().getString(R.string.app_name1));
                        cs2.drawBitmap(changeBit, 0.0f, 0.0f, (Paint) null);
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
                Toast.makeText(cameraActivity, "Please Connect the internet", 0).show();
            }
        } else {
            // With neither stamp, the possibly mirrored photo is saved as is.
            if (!cameraActivity.showTimeStamp) {
                cameraActivity.saveBitmap(changeBit);
                return;
            }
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
            float textWidth3 = paint3.measureText(sb.toString());
            cs3.drawBitmap(changeBit, 0.0f, 0.0f, (Paint) null);
            // Here the measured label is drawn itself, under the date/time line.
            cs3.drawText(resultString2, w3 - (textWidth3 + 50.0f), h3 - 40, paint3);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Shot By ");
            sb2.append(cameraActivity.getResources().getString(R.string.app_name1));
            cs3.drawText(sb2.toString(), w3 - (textWidth3 + 50.0f), h3 - 20, paint3);
            cameraActivity.saveBitmap(newBitmap3);
        }
    }

    @Override
    public boolean onViewClick(View v) {
        ((SideSheetBehavior) this.target).setState(this.classId);
        return true;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.classId) {
            case 3: {
                CameraSettingActivity activity = (CameraSettingActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other result is ignored in every case.
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            File file = null;
                            String authority = uri.getAuthority();
                            if ("com.android.externalstorage.documents".equals(authority)) {
                                // A tree document id has the form "volume:relative/path", e.g.
                                // "primary:DCIM/Camera". Without a colon the relative path is
                                // empty, meaning the volume root.
                                String[] parts = DocumentsContract.getTreeDocumentId(uri).split(":");
                                String volume = parts[0];
                                String relativePath;
                                if (parts.length >= 2) {
                                    relativePath = parts[1];
                                } else {
                                    relativePath = "";
                                }
                                // listFiles may return null; the loop below checks for that.
                                File[] volumes = new File("/storage").listFiles();
                                // "primary" maps to the external storage directory without an
                                // existence check. The volume search below then does not run.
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
                                // As a last resort the relative path is kept as a relative File,
                                // not tied to any volume.
                                if (file == null) {
                                    file = new File(relativePath);
                                }
                            } else if (!"com.android.providers.downloads.documents".equals(authority)
                                    && "com.android.providers.media.documents".equals(authority)) {
                                // A media id looks like "image:1234". The part after the colon is
                                // the row _id, so an id without a colon throws at parts[1].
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
                                    // A null cursor or no matching row leaves path null and
                                    // nothing is saved.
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
                                // The chosen path is shown, then stored under "folder_path" with
                                // apply, which writes in the background.
                                activity.binding.folderPathText.setText(file.getAbsolutePath());
                                String absolutePath = file.getAbsolutePath();
                                SharedPreferences.Editor editor = MyApplication.getInstance()
                                        .getSharedPreferences("nova_BeautyCameraPref", 0).edit();
                                editor.putString("folder_path", absolutePath);
                                editor.apply();
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                GalleryAlbumsActivity activity = (GalleryAlbumsActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.resultCode == -1) {
                    try {
                        // keeps the IOException handler below legal for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        // Both paths must be set before moving; otherwise only a toast appears.
                        if (activity.sourcePath != null && activity.targetPath != null) {
                            File source = new File(activity.sourcePath);
                            activity.moveFile(source, new File(activity.targetPath));
                        } else {
                            Toast.makeText(activity, "This Image not Move!", 0).show();
                        }
                    } catch (IOException e) {
                        // Any IOException from moveFile shows this message, whatever its cause.
                        Toast.makeText(activity, "Can't Move: file already exists!", 0).show();
                    }
                }
                return;
            }
            case 8: {
                MultiFitActivity activity = (MultiFitActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        String path = data.getStringExtra("path");
                        Bitmap bitmap;
                        try {
                            // A missing "path" extra throws inside the try, so an entry with a
                            // null bitmap is still added below.
                            Uri uri = Uri.fromFile(new File(path));
                            Bitmap source = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                            float width = source.getWidth();
                            float height = source.getHeight();
                            // scale down so the longer side is at most 1280 px
                            float max = Math.max(width / 1280.0f, height / 1280.0f);
                            if (max > 1.0f) {
                                source = Bitmap.createScaledBitmap(source, (int) (width / max), (int) (height / max), false);
                            }
                            // EXIF is read from a second stream on the same file because the
                            // decode above does not apply rotation.
                            InputStream stream = activity.getContentResolver().openInputStream(uri);
                            int rotation = new ExifReader(stream).getRotationDegrees();
                            bitmap = BitmapUtils.rotateBitmap(source, rotation);
                            // rotateBitmap may return its input. The source is recycled only when
                            // a different bitmap came back, so the kept bitmap stays usable.
                            if (!Objects.equals(bitmap, source)) {
                                source.recycle();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        // The entry is added even when decoding failed. The adapter is pointed at
                        // the activity's own list.
                        activity.imageList.add(new ProcessedImage(path, bitmap, null));
                        MultiFitAdapter adapter = ImageHelper.getAdapter();
                        adapter.dataList = activity.imageList;
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 9: {
                FreeStyleBlurFragment fragment = (FreeStyleBlurFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        String path = data.getStringExtra("path");
                        ArrayList list = fragment.imagePaths;
                        // New images go to the front of the path list.
                        list.add(0, path);
                        BlurImageAdapter adapter = fragment.blurImageAdapter;
                        adapter.dataList = list;
                        adapter.notifyDataSetChanged();
                        FreeStyleBlurListener listener = fragment.blurListener;
                        if (listener != null) {
                            FreeStyleActivity freeStyleActivity = listener.activity;
                            ArrayList blurredBitmaps = freeStyleActivity.blurredBitmaps;
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            if (bitmap != null) {
                                Bitmap cropped = ImageHelper.crop(bitmap);
                                // A mutable ARGB_8888 copy receives the blur while the cropped
                                // bitmap is read as input.
                                Bitmap blurred = cropped.copy(Bitmap.Config.ARGB_8888, true);
                                ImageHelper.blur(cropped, blurred);
                                // The blurred bitmap is inserted at index 0 to line up with
                                // imagePaths. If there is no listener or decoding fails, nothing
                                // is inserted, and the two lists no longer match by index.
                                blurredBitmaps.add(0, blurred);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                MultiFitBlurFragment fragment = (MultiFitBlurFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        String path = data.getStringExtra("path");
                        ArrayList list = fragment.imagePaths;
                        list.add(0, path);
                        BlurImageAdapter adapter = fragment.blurImageAdapter;
                        adapter.dataList = list;
                        adapter.notifyDataSetChanged();
                        MultiFitBlurListener listener = fragment.blurListener;
                        if (listener != null) {
                            ArrayList blurredBitmaps = listener.activity.blurredBitmaps;
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            if (bitmap != null) {
                                Bitmap cropped = ImageHelper.crop(bitmap);
                                Bitmap blurred = cropped.copy(Bitmap.Config.ARGB_8888, true);
                                ImageHelper.blur(cropped, blurred);
                                blurredBitmaps.add(0, blurred);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFinished() {
        // Id 6 saves an edit-frame template; any other id saves a free-style one. The loading
        // dialog is shown before the save task starts.
        switch (this.classId) {
            case 6: {
                EditFrameActivity activity = (EditFrameActivity) this.target;
                EditFrameActivity.frameConfig.getLoadingDialog().show();
                EditFrameBinding it = EditFrameActivity.binding;
                new SaveTemplateTask(activity, it).execute(new Void[0]);
                return;
            }
            default: {
                FreeStyleActivity activity2 = (FreeStyleActivity) this.target;
                FreeStyleActivity.loading.getLoadingDialog().show();
                FreeStyleBinding it2 = activity2.getBinding();
                new SaveTemplateTask(activity2, it2).execute(new Void[0]);
                return;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        ListenerTarget listenerTarget = (ListenerTarget) this.target;
        ListenerAction listenerAction = (ListenerAction) obj;
        // The action receives the stored target together with classId as its argument.
        listenerAction.execute(listenerTarget, this.classId);
    }

    @Override
    public void onComplete(Task task) {
        boolean isEnabled = false;
        switch (this.classId) {
            case 0:
                IntentHandler.handle((Intent) this.target);
                return;
            case 1:
                ((TaskHolder) this.target).taskSource.trySetResult(null);
                return;
            case 2:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 3: {
                SplashActivity activity = (SplashActivity) this.target;
                // AdManager.enabled is written only when the fetch succeeded; a failed fetch keeps
                // its previous value.
                if (task.isSuccessful()) {
                    RemoteConfigClient remoteConfigClient = activity.remoteConfig;
                    ConfigHandler configHandler = remoteConfigClient.handler;
                    ConfigCache configCache = configHandler.activeCache;
                    ConfigValues snapshot = configCache.getSnapshot();
                    String obj = null;
                    if (snapshot != null) {
                        try {
                            obj = snapshot.json.getString("Ad_Intro_Show");
                        } catch (JSONException unused) {
                        }
                    }
                    Pattern pattern = ConfigHandler.falsePattern;
                    Pattern pattern2 = ConfigHandler.truePattern;
                    lookup:
                    {
                        // The active value wins when it matches the true or false pattern, and
                        // that snapshot is activated. Otherwise the default snapshot decides.
                        if (obj != null) {
                            if (pattern2.matcher(obj).matches()) {
                                configHandler.activate(configCache.getSnapshot());
                                isEnabled = true;
                                break lookup;
                            }
                            if (pattern.matcher(obj).matches()) {
                                configHandler.activate(configCache.getSnapshot());
                                break lookup;
                            }
                        }
                        // fall back to the default values
                        ConfigValues values = configHandler.defaultCache.getSnapshot();
                        String obj2 = null;
                        if (values != null) {
                            try {
                                obj2 = values.json.getString("Ad_Intro_Show");
                            } catch (JSONException unused2) {
                            }
                        }
                        // A default that is missing or matches neither pattern leaves isEnabled
                        // false.
                        if (obj2 == null) {
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "Ad_Intro_Show");
                        } else if (pattern2.matcher(obj2).matches()) {
                            isEnabled = true;
                        } else if (!pattern.matcher(obj2).matches()) {
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "Ad_Intro_Show");
                        }
                    }
                    AdManager.enabled = isEnabled;
                }
                return;
            }
            default: {
                ExitActivity activity2 = (ExitActivity) this.target;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    DeviceData deviceData = activity2.nativeAdLoader;
                    ReviewFlow reviewFlow = (ReviewFlow) result;
                    Task task2;
                    // An already completed flow resolves at once. Otherwise the confirmation
                    // intent is launched in the wrapper activity, and the task completes when
                    // ReviewResultReceiver gets its result on deviceData's handler.
                    if (reviewFlow.complete) {
                        task2 = Tasks.forResult(null);
                    } else {
                        Intent intent2 = new Intent(activity2, PlayCoreDialogWrapperActivity.class);
                        intent2.putExtra("confirmation_intent", reviewFlow.confirmationIntent);
                        // The decor view's system UI flags are passed on so the wrapper can show
                        // the dialog with the same window flags.
                        intent2.putExtra("window_flags", activity2.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource();
                        Handler handler = (Handler) deviceData.handler;
                        ReviewResultReceiver reviewResultReceiver = new ReviewResultReceiver(handler, taskCompletionSource2);
                        intent2.putExtra("result_receiver", reviewResultReceiver);
                        activity2.startActivity(intent2);
                        task2 = taskCompletionSource2.getTask();
                    }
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
        // The input is ignored; the continuation always yields an already completed task holding
        // the target.
        return Tasks.forResult(this.target);
    }

    @Override
    public Object apply(Object obj) {
        SessionEvent event = (SessionEvent) obj;
        // The event is encoded to a JSON string and returned as UTF-8 bytes.
        String jsonString = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
        byte[] data = jsonString.getBytes(CharsetConstants.UTF_8);
        return data;
    }

    @Override
    public Object getComponents(q4_2 componentContainer) {
        // Ids 0 and 1 return the stored target as the component itself. Any other id builds the
        // crash reporting component from the container.
        switch (this.classId) {
            case 0:
            case 1:
                return this.target;
            default: {
                AppContext appContext = (AppContext) componentContainer.a(AppContext.class);
                DeferredProvider deferred = componentContainer.j(EventsProvider.class);
                DeferredProvider deferred2 = componentContainer.j(HandlerProvider.class);
                InstallationService installationService = (InstallationService) componentContainer.a(InstallationService.class);
                DeferredProvider deferred3 = componentContainer.j(SettingsProvider.class);
                appContext.checkInitialized();
                Context applicationContext = appContext.context;
                String packageName = applicationContext.getPackageName();
                FileStore fileStore = new FileStore(applicationContext);
                CrashlyticsTasks dataProvider = new CrashlyticsTasks(appContext);
                IdManager idManager = new IdManager(applicationContext, packageName, installationService, dataProvider);
                NativeComponentProvider nativeComponentProvider = new NativeComponentProvider(deferred);
                AnalyticsProvider breadcrumbSource = new AnalyticsProvider(deferred2);
                ExecutorService threadPool = ExecutorFactory.create("Crashlytics Exception Handler");
                CrashListener breadcrumbHandler = new CrashListener(dataProvider, fileStore);
                Destination destination = Destination.CRASHLYTICS;
                Registration registration = Registry.getRegistration(destination);
                // A handler is registered only if the CRASHLYTICS destination has none yet.
                // Publishing null notifies the registration's publisher after the first
                // registration.
                if (registration.handler != null) {
                    destination.toString();
                } else {
                    registration.handler = breadcrumbHandler;
                    destination.toString();
                    ((Publisher) registration.publisher).publish(null);
                }
                ImageLoadCallback crashlyticsEventLogger = new ImageLoadCallback(deferred3, 5);
                ReportProvider analyticsEventLogger = new ReportProvider(breadcrumbSource);
                ReportProvider reportProvider = new ReportProvider(breadcrumbSource);
                CrashlyticsCore crashlyticsCore = new CrashlyticsCore(appContext, idManager, nativeComponentProvider, dataProvider, analyticsEventLogger, reportProvider, fileStore, threadPool, breadcrumbHandler, crashlyticsEventLogger);
                appContext.checkInitialized();
                String packageName2 = appContext.options.appId;
                String resourcePackageName = FloatArrays.resolveAppIdentifier(applicationContext);
                ArrayList<BuildId> buildIdInfo = new ArrayList<>();
                int libsRes = FloatArrays.getResourceId(applicationContext, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archsRes = FloatArrays.getResourceId(applicationContext, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int buildIdsRes = FloatArrays.getResourceId(applicationContext, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                // The three build-id arrays are parallel; entry i of each describes one library.
                // If any resource is missing, or lengths differ (e.g. 2, 2, 3), buildIdInfo stays
                // empty.
                if (libsRes != 0 && archsRes != 0 && buildIdsRes != 0) {
                    String[] buildIdLibs = applicationContext.getResources().getStringArray(libsRes);
                    String[] buildIdArchs = applicationContext.getResources().getStringArray(archsRes);
                    String[] buildIdValues = applicationContext.getResources().getStringArray(buildIdsRes);
                    if (buildIdLibs.length != buildIdValues.length || buildIdArchs.length != buildIdValues.length) {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(buildIdLibs.length), Integer.valueOf(buildIdArchs.length), Integer.valueOf(buildIdValues.length));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        int i2 = 0;
                        for (String str : buildIdValues) {
                            int i3 = i2 + 1;
                            String lib = buildIdLibs[i2];
                            String arch = buildIdArchs[i2];
                            String buildId = str;
                            buildIdInfo.add(new BuildId(lib, arch, buildId));
                            i2 = i3;
                        }
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(libsRes), Integer.valueOf(archsRes), Integer.valueOf(buildIdsRes));
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                for (BuildId id : buildIdInfo) {
                    String.format("Build id for %s on %s: %s", id.library, id.arch, id.buildIdValue);
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                DeviceData unityVersionProvider = new DeviceData(applicationContext);
                android.support.v4.media.e_2 buildInstanceIdentifierFactory;
                try {
                    String packageName3 = applicationContext.getPackageName();
                    String installId = idManager.getInstallationId();
                    PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName3, 0);
                    // From API 28 the long version code is used, so values above the int range
                    // survive. Older releases fall back to the int versionCode.
                    String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        // A null versionName is replaced by "0.0" so later string use never sees
                        // null.
                        versionName = "0.0";
                    }
                    buildInstanceIdentifierFactory = new android.support.v4.media.e_2(packageName2, resourcePackageName, buildIdInfo, installId, packageName3, versionCode, versionName, unityVersionProvider);
                } catch (PackageManager.NameNotFoundException e7) {
                    // Without package info for the app's own package, the component is returned as
                    // null and nothing later in this branch runs.
                    return null;
                }
                Log.isLoggable("FirebaseCrashlytics", 2);
                ExecutorService backgroundWorker = ExecutorFactory.create("com.google.firebase.crashlytics.startup");
                com.facebook.internal.a_2 settingsFetcher = new com.facebook.internal.a_2(28);
                String appFormatVersion = (String) buildInstanceIdentifierFactory.f;
                String appQualityStorage = (String) buildInstanceIdentifierFactory.g;
                String hashedInstallationId = idManager.getInstallationId();
                com.facebook.internal.a_2 sessionIdProvider = new com.facebook.internal.a_2(27);
                SettingsTask settingsCache = new SettingsTask(sessionIdProvider);
                SettingsTask cacheStorage = new SettingsTask(fileStore);
                Locale locale = Locale.US;
                // Locale.US keeps the formatted app id free of locale-specific digits.
                String settingsUrl = String.format(locale, "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", packageName2);
                AdErrorWrapper adErrorWrapper = new AdErrorWrapper(settingsFetcher, settingsUrl);
                String pattern = IdManager.SANITIZE_PATTERN;
                // Manufacturer, model and OS strings have every match of SANITIZE_PATTERN
                // stripped. The first two are joined as "manufacturer/model".
                String displayVersion = String.format(locale, "%s/%s", Build.MANUFACTURER.replaceAll(pattern, ""), Build.MODEL.replaceAll(pattern, ""));
                String buildVersion = Build.VERSION.INCREMENTAL.replaceAll(pattern, "");
                String appBuildIdHash = Build.VERSION.RELEASE.replaceAll(pattern, "");
                // Up to four identifiers are combined into one hash; null ones are dropped.
                String[] commonIdentifiers = new String[4];
                commonIdentifiers[0] = FloatArrays.resolveAppIdentifier(applicationContext);
                commonIdentifiers[1] = packageName2;
                commonIdentifiers[2] = appQualityStorage;
                commonIdentifiers[3] = appFormatVersion;
                ArrayList<String> arrayList = new ArrayList<>();
                for (String str2 : commonIdentifiers) {
                    if (str2 != null) {
                        // Hyphens are removed and case is lowered with Locale.US. Sorting then
                        // makes the result independent of input order: "AB-1" and "c" become
                        // "ab1c".
                        arrayList.add(str2.replace("-", "").toLowerCase(Locale.US));
                    }
                }
                Collections.sort(arrayList);
                StringBuilder sb7 = new StringBuilder();
                for (String str3 : arrayList) {
                    sb7.append(str3);
                }
                String sb8 = sb7.toString();
                String str4 = null;
                // An empty join leaves str4 null. If SHA-1 is unavailable, str4 becomes the empty
                // string instead.
                if (sb8.length() > 0) {
                    byte[] bytes = sb8.getBytes();
                    String sha1 = "";
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-1");
                        digest.update(bytes);
                        sha1 = FloatArrays.toHex(digest.digest());
                    } catch (NoSuchAlgorithmException e) {
                    }
                    str4 = sha1;
                }
                // The flag depends only on whether an installation id exists: 4 when present, 1
                // when null.
                int epoch = FileNameUtils.mapFlag(hashedInstallationId != null ? 4 : 1);
                AppInfo settingsRequest = new AppInfo(packageName2, displayVersion, buildVersion, appBuildIdHash, idManager, str4, appQualityStorage, appFormatVersion, epoch);
                SettingsController settingsController = new SettingsController(applicationContext, settingsRequest, sessionIdProvider, settingsCache, cacheStorage, adErrorWrapper, dataProvider);
                Settings cachedSettings;
                Task callable;
                // reuse cached settings while the instance identifier is unchanged
                if (((Context) settingsController.context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                        .getString("existing_instance_identifier", "").equals(((AppInfo) settingsController.request).installationId)
                        && (cachedSettings = settingsController.loadSettings(1)) != null) {
                    ((AtomicReference) settingsController.cachedSettings).set(cachedSettings);
                    ((TaskCompletionSource) ((AtomicReference) settingsController.settingsSource).get()).trySetResult(cachedSettings);
                    callable = Tasks.forResult(null);
                } else {
                    Settings freshSettings = settingsController.loadSettings(3);
                    if (freshSettings != null) {
                        ((AtomicReference) settingsController.cachedSettings).set(freshSettings);
                        ((TaskCompletionSource) ((AtomicReference) settingsController.settingsSource).get()).trySetResult(freshSettings);
                    }
                    // The settings fetch waits for both the init task and the ready task. Both
                    // complete the same taskSource through one TaskCompletionHandler.
                    CrashlyticsTasks tasks = (CrashlyticsTasks) settingsController.tasks;
                    Task readyTask = ((TaskCompletionSource) tasks.initSource).getTask();
                    Task dialogTask;
                    synchronized (tasks.lock) {
                        dialogTask = ((TaskCompletionSource) tasks.readySource).getTask();
                    }
                    ExecutorService executorService = TaskUtils.EXECUTOR;
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    TaskCompletionHandler callback = new TaskCompletionHandler(0, taskSource);
                    readyTask.continueWith(backgroundWorker, callback);
                    dialogTask.continueWith(backgroundWorker, callback);
                    callable = taskSource.getTask().onSuccessTask(backgroundWorker, new SettingsTask(settingsController));
                }
                callable.continueWith(backgroundWorker, new com.facebook.internal.d_2(25));
                FreeStyleBridge backgroundWorker2 = crashlyticsCore.bridge;
                FileStore manageResult = crashlyticsCore.fileStore;
                Context context = crashlyticsCore.context;
                boolean crashlyticsRequired;
                // RequireBuildId is read as a bool resource first, then as a string resource
                // parsed by Boolean.parseBoolean. With no resource, resources or context it
                // defaults to true.
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        int buildIdRequiredRes = FloatArrays.getResourceId(context, "com.crashlytics.RequireBuildId", "bool");
                        if (buildIdRequiredRes > 0) {
                            crashlyticsRequired = resources.getBoolean(buildIdRequiredRes);
                        } else {
                            int buildIdRequiredRes2 = FloatArrays.getResourceId(context, "com.crashlytics.RequireBuildId", "string");
                            if (buildIdRequiredRes2 > 0) {
                                crashlyticsRequired = Boolean.parseBoolean(context.getString(buildIdRequiredRes2));
                            } else {
                                crashlyticsRequired = true;
                            }
                        }
                    } else {
                        crashlyticsRequired = true;
                    }
                } else {
                    crashlyticsRequired = true;
                }
                String mobileSdkAppId = (String) buildInstanceIdentifierFactory.b;
                boolean isValid;
                if (!crashlyticsRequired) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    isValid = true;
                } else if (TextUtils.isEmpty(mobileSdkAppId)) {
                    isValid = false;
                } else {
                    isValid = true;
                }
                // Creation stops here with IllegalStateException when a build ID is required but
                // the mobile SDK app id is empty.
                if (!isValid) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                }
                new ReportingHelper(crashlyticsCore.idManager);
                String str5 = ReportingHelper.KEY;
                boolean shouldRunAsync;
                try {
                    crashlyticsCore.crashMarker = new DataHolder("crash_marker", manageResult, 3);
                    crashlyticsCore.initMarker = new DataHolder("initialization_marker", manageResult, 3);
                    q4_2 callable2 = new q4_2(str5, manageResult, backgroundWorker2);
                    FileHelper enabledCallback = new FileHelper(manageResult);
                    Transformer[] transformers = {new TraceTrimmer(10, 4)};
                    ColorResource callback2 = new ColorResource(transformers);
                    ImageLoadCallback logger = crashlyticsCore.analyticsCallback;
                    DeferredWrapper componentProvider = new DeferredWrapper(callable2);
                    DeferredProvider provider = (DeferredProvider) logger.provider;
                    ProviderRunnable lifecycleProvider = new ProviderRunnable(componentProvider, 26);
                    ((Registrar) provider).register(lifecycleProvider);
                    FileStore sdkClient = FileStore.create(crashlyticsCore.context, crashlyticsCore.idManager, crashlyticsCore.fileStore, buildInstanceIdentifierFactory, enabledCallback, callable2, callback2, settingsController, crashlyticsCore.dataProvider, crashlyticsCore.crashListener);
                    crashlyticsCore.reporter = new CrashReporter(crashlyticsCore.context, crashlyticsCore.bridge, crashlyticsCore.idManager, crashlyticsCore.tasks, crashlyticsCore.fileStore, crashlyticsCore.crashMarker, buildInstanceIdentifierFactory, callable2, enabledCallback, sdkClient, crashlyticsCore.eventsProvider, crashlyticsCore.cacheHelper, crashlyticsCore.crashListener);
                    DataHolder initMarker = crashlyticsCore.initMarker;
                    FileStore reportStorage = (FileStore) initMarker.value;
                    String key = (String) initMarker.name;
                    boolean threadDumper = new File((File) reportStorage.directory, key).exists();
                    Task haveBeenInitialized = backgroundWorker2.submit(new InitCallable(crashlyticsCore, 1));
                    try {
                        // This waits for the submitted InitCallable. Its Boolean result and any
                        // exception are discarded; the wait only orders startup.
                        Boolean initialized = (Boolean) TaskUtils.awaitTask(haveBeenInitialized);
                        Boolean.TRUE.equals(initialized);
                    } catch (Exception e2) {
                    }
                    CrashReporter crashReporter2 = crashlyticsCore.reporter;
                    // The current default handler is captured before the wrapper replaces it, and
                    // is handed to the wrapper.
                    Thread.UncaughtExceptionHandler crashHandlerStartupTask1 = Thread.getDefaultUncaughtExceptionHandler();
                    ReportRunnable crashHandlerStartupTask2 = new ReportRunnable(1, crashReporter2, str5);
                    crashReporter2.dispatcher.submit(crashHandlerStartupTask2);
                    AlbumSelectCallback breadcrumbLogger = new AlbumSelectCallback(crashReporter2);
                    EventsProvider breadcrumbLogger2 = crashReporter2.eventsProvider;
                    CrashHandler wrappedHandler = new CrashHandler(breadcrumbLogger, settingsController, crashHandlerStartupTask1, breadcrumbLogger2);
                    crashReporter2.uncaughtHandler = wrappedHandler;
                    Thread.setDefaultUncaughtExceptionHandler(wrappedHandler);
                    shouldRunAsync = true;
                    // a leftover initialization marker means the previous start did not finish
                    if (threadDumper) {
                        boolean canProceed;
                        // Without the network-state permission, connectivity is assumed and the
                        // catch-up runs.
                        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                            canProceed = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                        } else {
                            canProceed = true;
                        }
                        if (canProceed) {
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            androidx.appcompat.widget.j_2 clientCallback = new androidx.appcompat.widget.j_2(15, crashlyticsCore, settingsController);
                            Future<?> future = crashlyticsCore.executor.submit(clientCallback);
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            try {
                                // This waits at most 3 seconds on the calling thread. A timeout,
                                // interrupt or failure is ignored and startup continues.
                                future.get(3L, TimeUnit.SECONDS);
                            } catch (InterruptedException | ExecutionException | TimeoutException e3) {
                            }
                            // The blocking catch-up already ran, so ReportTask is told not to run
                            // its part asynchronously.
                            shouldRunAsync = false;
                        }
                    }
                } catch (Exception e6) {
                    crashlyticsCore.reporter = null;
                    shouldRunAsync = false;
                }
                if (shouldRunAsync) {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                // ReportTask is submitted on the startup executor whether or not wiring succeeded.
                Tasks.call(backgroundWorker, new ReportTask(shouldRunAsync, crashlyticsCore, settingsController));
                return new CrashlyticsComponent();
            }
        }
    }

    public void handleConsentUpdate(ConsentError error) {
        SplashActivity activity = (SplashActivity) this.target;
        if (error != null) {
            String.format("%s: %s", Integer.valueOf(error.code), error.message);
        }
        DataHolder consentManager = activity.consentHelper;
        // canRequestAds gates the SDK start. The getAndSet on isInitialized lets only the first
        // call initialise MobileAds and load ads. Later calls return here without calling loadAds
        // again.
        if (((zzj) consentManager.value).canRequestAds()) {
            if (!activity.isInitialized.getAndSet(true)) {
                MobileAds.initialize(activity, new AdsInitListener(1));
                activity.loadAds();
                return;
            }
            return;
        }
        // Without ad consent, ads are still loaded. The first such call also puts "Start" = true
        // into the preferences editor; later calls skip that write.
        SharedPreferences sharedPreferences = activity.preferences;
        if (sharedPreferences.getBoolean("Start", false)) {
            activity.loadAds();
            return;
        }
        SharedPreferences.Editor editor = activity.preferencesEditor;
        editor.putBoolean("Start", true);
        activity.loadAds();
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError error) {
        ((ResultDispatcher) this.target).handleConsentUpdate(error);
    }
}
