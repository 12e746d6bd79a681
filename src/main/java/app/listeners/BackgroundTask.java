/*
 * Runs one of the jobs numbered 0 to 8, chosen by taskType, against an owner that is the screen,
 * dialog or listener the job reads from and reports back to. The untyped framework callbacks
 * switch on taskType and hand off to typed helpers: types 0 to 3 yield a String (a place name, a
 * wallpaper status, a sticker download status) and the others yield a Bitmap (a blur, a layout
 * snapshot, a crop, two processed edits). Results pass through fields of the owner and static
 * fields of the activities, so the background step must write them before onPostExecute reads them
 * on the UI thread. The owner must be of the class each type casts it to, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDImageBlurActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_ProfileFrameActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.BlurView;

import app.collage.ui.CollageStickerState;
import app.collage.ui.StickerApplyListener;
import app.collage.ui.StickerSaveListener;
import app.editor.dialogs.CropDialogFragment;
import app.editor.dialogs.MirrorDialogFragment;
import app.editor.dialogs.RatioDialogFragment;
import imaging.BitmapUtils;
import imaging.SharedImageHolder;
import wallpaper.WallpaperHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;

/**
 * Raw AsyncTask: parameters, progress values and results are all Object, so every callback casts
 * according to taskType.
 */
public final class BackgroundTask extends AsyncTask {
    /**
     * Read by every switch, so changing it after execute would send later callbacks down a
     * different branch with a different cast.
     */
    public int taskType;
    /**
     * Its class depends on taskType: 0 CameraSettingActivity, 1 PhotoViewActivity, 2
     * StickerApplyListener, 3 StickerSaveListener, 4 HDImageBlurActivity, 5
     * HD_ProfileFrameActivity, 6 CropDialogFragment, 7 MirrorDialogFragment, 8
     * RatioDialogFragment.
     */
    public final Object owner;

    /**
     * General constructor, used for the types that have no dedicated one (1, 2, 3, 6, 7 and 8).
     */
    public BackgroundTask(Object owner, int taskType) {
        super();
        this.taskType = taskType;
        this.owner = owner;
    }

    /**
     * Builds a layout snapshot job (type 5).
     */
    public BackgroundTask(HD_ProfileFrameActivity hD_ProfileFrameActivity) {
        this(hD_ProfileFrameActivity, 5);
    }

    /**
     * Builds a blur job (type 4).
     */
    public BackgroundTask(HDImageBlurActivity hDImageBlurActivity) {
        this(hDImageBlurActivity, 4);
    }

    /**
     * Builds a place-name lookup job (type 0).
     */
    public BackgroundTask(CameraSettingActivity cameraSettingActivity) {
        this(cameraSettingActivity, 0);
    }

    /**
     * Produces the Bitmap for types 4 and 5; any other type falls into the snapshot branch and
     * needs an HD_ProfileFrameActivity owner.
     */
    public final Bitmap renderBitmap() {
        switch (this.taskType) {
            case 4:
                // Blurs the static original with the view's default radius and also stores the
                // result in the static blurredBitmap, which the type 4 post-execute step reads
                // instead of its argument.
                return HDImageBlurActivity.blurredBitmap = HDImageBlurActivity.blurBitmap((HDImageBlurActivity) this.owner, HDImageBlurActivity.originalBitmap, HDImageBlurActivity.blurView.defaultRadius);
            default: {
                ((HD_ProfileFrameActivity) this.owner).backgroundLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap;
                try {
                    View view = ((HD_ProfileFrameActivity) this.owner).backgroundLayout;
                    // The bitmap takes the layout's current size; a zero width or height makes
                    // createBitmap throw, and the catch turns that into a null result.
                    bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                } catch (Exception e) {
                    bitmap = null;
                } finally {
                    ((HD_ProfileFrameActivity) this.owner).backgroundLayout.setDrawingCacheEnabled(false);
                }
                // Null means no snapshot; the type 5 post-execute step then leaves
                // SharedImageHolder unchanged but still finishes the activity.
                return bitmap;
            }
        }
    }

    /**
     * String jobs: type 1 sets a wallpaper, type 2 downloads a sticker for a StickerApplyListener,
     * and any other type (doInBackground sends only 3) downloads one for a StickerSaveListener.
     * strArr[0] is the wallpaper target or the download URL.
     */
    public final String doInBackground2(String... strArr) {
        IOException e;
        switch (this.taskType) {
            case 1: {
                PhotoViewActivity activity = (PhotoViewActivity) this.owner;
                WallpaperManager instance = WallpaperManager.getInstance(activity.getApplicationContext());
                instance.setWallpaperOffsetSteps(0.0f, 0.0f);
                String str;
                // Below API 24 nothing is set, and the empty result later makes onPostExecute show
                // its error toast after the not-capable one.
                if (Build.VERSION.SDK_INT >= 24) {
                    String option = strArr[0];
                    // Starts as failure; only the step after a successful set changes it to "1",
                    // so any exception leaves "0".
                    str = "0";
                    try {
                        // "lock" targets the lock screen, "home" the home screen, and any other
                        // value goes straight through setBitmap.
                        if (option.equals("lock")) {
                            // A bitmap over 2000 pixels on either side is replaced on the owner by
                            // its scaled-down copy, so the activity keeps the smaller one
                            // afterwards; 3000 by 1500 is scaled, 2000 by 2000 is not.
                            if (((PhotoViewActivity) this.owner).bitmap.getHeight() > 2000 || ((PhotoViewActivity) this.owner).bitmap.getWidth() > 2000) {
                                ((PhotoViewActivity) this.owner).bitmap = PhotoViewActivity.scaleDownBitmap(((PhotoViewActivity) this.owner).bitmap);
                            }
                            WallpaperHelper.setLockScreenWallpaper(instance, ((PhotoViewActivity) this.owner).bitmap);
                        } else if (option.equals("home")) {
                            if (((PhotoViewActivity) this.owner).bitmap.getHeight() > 2000 || ((PhotoViewActivity) this.owner).bitmap.getWidth() > 2000) {
                                ((PhotoViewActivity) this.owner).bitmap = PhotoViewActivity.scaleDownBitmap(((PhotoViewActivity) this.owner).bitmap);
                            }
                            WallpaperHelper.setHomeScreenWallpaper(instance, ((PhotoViewActivity) this.owner).bitmap);
                        } else {
                            if (((PhotoViewActivity) this.owner).bitmap.getHeight() > 2000 || ((PhotoViewActivity) this.owner).bitmap.getWidth() > 2000) {
                                ((PhotoViewActivity) this.owner).bitmap = PhotoViewActivity.scaleDownBitmap(((PhotoViewActivity) this.owner).bitmap);
                            }
                            instance.setBitmap(((PhotoViewActivity) this.owner).bitmap);
                        }
                        str = "1";
                    } catch (Exception e2) {
                    }
                } else {
                    // Toasts must be shown from the main thread.
                    activity.runOnUiThread(() -> Toast.makeText(activity, activity.getResources().getString(R.string.your_device_is_not_capable), 0).show());
                    str = "";
                }
                // One of "1", "0" or "" for onPostExecute(String).
                return str;
            }
            case 2: {
                String str2 = strArr[0];
                try {
                    FileOutputStream fileOutputStream;
                    URL url = new URL(str2);
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    int contentLength = openConnection.getContentLength();
                    // The file name is the part of the thumbnail path between the last '/' and the
                    // last '.', so a thumbnail ending in "/heart.png" gives "heart"; the bytes are
                    // saved under that name plus ".jpg" whatever their format.
                    String stickerName = ((StickerApplyListener) this.owner).sticker.getSticker_thumb().substring(((StickerApplyListener) this.owner).sticker.getSticker_thumb().lastIndexOf(47) + 1, ((StickerApplyListener) this.owner).sticker.getSticker_thumb().lastIndexOf(46));
                    // Stickers are cached in the stickersss folder inside the app's private data
                    // directory.
                    File directory = new File(((StickerApplyListener) this.owner).adapter.context.getApplicationInfo().dataDir + "/stickersss");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    directory.toString();
                    String path = directory.getAbsolutePath() + "/" + stickerName + ".jpg";
                    if (!new File(path).exists()) {
                        directory.mkdirs();
                    }
                    ((StickerApplyListener) this.owner).adapter.stickerFile = new File(path);
                    File file = new File(String.valueOf(((StickerApplyListener) this.owner).adapter.stickerFile));
                    file.toString();
                    // An existing file is deleted, so every run downloads again instead of reusing
                    // an earlier copy.
                    if (file.exists()) {
                        file.delete();
                        fileOutputStream = new FileOutputStream(file);
                    } else {
                        fileOutputStream = new FileOutputStream(file);
                    }
                    // The URL is opened a second time here; the first connection only supplies the
                    // content length.
                    try (FileOutputStream outputStream = fileOutputStream;
                         InputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192)) {
                        byte[] bArr = new byte[1024];
                        int i3 = 0;
                        while (true) {
                            int read = bufferedInputStream.read(bArr);
                            if (read != -1) {
                                i3 += read;
                                fileOutputStream.write(bArr, 0, read);
                                // Percentage of the reported length in integer arithmetic: after
                                // 512 of 2048 bytes this publishes 25.
                                publishProgress(new Integer[]{Integer.valueOf((i3 * 100) / contentLength)});
                            } else {
                                bufferedInputStream.close();
                                fileOutputStream.close();
                                // onPostExecute(String) tests for this exact text before it
                                // decodes the file.
                                return "Download complete.";
                            }
                        }
                    }
                } catch (MalformedURLException e3) {
                    e = e3;
                    e.printStackTrace();
                    // Reported as a failed download. The String overload of
                    // onPostExecute decodes the file only for a finished copy.
                    return "Download failed.";
                } catch (IOException e4) {
                    e = e4;
                    e.printStackTrace();
                    return "Download failed.";
                }
            }
            // Same download as type 2, but the owner is a StickerSaveListener; the result strings
            // are identical.
            default: {
                String str3 = strArr[0];
                try {
                    FileOutputStream fileOutputStream2;
                    URL url2 = new URL(str3);
                    URLConnection openConnection2 = url2.openConnection();
                    openConnection2.connect();
                    int contentLength2 = openConnection2.getContentLength();
                    String stickerName2 = ((StickerSaveListener) this.owner).sticker.getSticker_thumb().substring(((StickerSaveListener) this.owner).sticker.getSticker_thumb().lastIndexOf(47) + 1, ((StickerSaveListener) this.owner).sticker.getSticker_thumb().lastIndexOf(46));
                    File directory2 = new File(((StickerSaveListener) this.owner).adapter.context.getApplicationInfo().dataDir + "/stickersss");
                    if (!directory2.exists()) {
                        directory2.mkdirs();
                    }
                    directory2.toString();
                    String path2 = directory2.getAbsolutePath() + "/" + stickerName2 + ".jpg";
                    if (!new File(path2).exists()) {
                        directory2.mkdirs();
                    }
                    ((StickerSaveListener) this.owner).adapter.stickerFile = new File(path2);
                    File file3 = new File(String.valueOf(((StickerSaveListener) this.owner).adapter.stickerFile));
                    file3.toString();
                    if (file3.exists()) {
                        file3.delete();
                        fileOutputStream2 = new FileOutputStream(file3);
                    } else {
                        fileOutputStream2 = new FileOutputStream(file3);
                    }
                    try (FileOutputStream outputStream2 = fileOutputStream2;
                         InputStream bufferedInputStream2 = new BufferedInputStream(url2.openStream(), 8192)) {
                        byte[] bArr2 = new byte[1024];
                        int i4 = 0;
                        while (true) {
                            int read2 = bufferedInputStream2.read(bArr2);
                            if (read2 != -1) {
                                i4 += read2;
                                fileOutputStream2.write(bArr2, 0, read2);
                                publishProgress(new Integer[]{Integer.valueOf((i4 * 100) / contentLength2)});
                            } else {
                                bufferedInputStream2.close();
                                fileOutputStream2.close();
                                return "Download complete.";
                            }
                        }
                    }
                } catch (MalformedURLException e5) {
                    e = e5;
                    e.printStackTrace();
                    return "Download failed.";
                } catch (IOException e6) {
                    e = e6;
                    e.printStackTrace();
                    return "Download failed.";
                }
            }
        }
    }

    /**
     * Bitmap processing for types 7 and 8: both branches run BitmapUtils.processBitmap on the
     * first argument, then recycle the input and clear its array slot, so the caller's bitmap
     * cannot be drawn afterwards.
     */
    public final Bitmap doInBackground3(Bitmap... bitmapArr) {
        switch (this.taskType) {
            case 7: {
                Bitmap result = BitmapUtils.processBitmap(bitmapArr[0]);
                bitmapArr[0].recycle();
                bitmapArr[0] = null;
                return result;
            }
            default: {
                Bitmap result = BitmapUtils.processBitmap(bitmapArr[0]);
                bitmapArr[0].recycle();
                bitmapArr[0] = null;
                return result;
            }
        }
    }

    /**
     * Background entry point: 0 runs here, 1 to 3 go to doInBackground2, 4 and 5 to renderBitmap,
     * 6 crops, and the rest go to doInBackground3; the argument array must really be a String[] or
     * a Bitmap[] for those casts to succeed.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.taskType) {
            case 0: {
                CameraSettingActivity cameraSettingActivity = (CameraSettingActivity) this.owner;
                try {
                    // Asks for at most one address for the owner's coordinates, named in the
                    // device locale.
                    List<Address> fromLocation = new Geocoder(cameraSettingActivity, Locale.getDefault()).getFromLocation(cameraSettingActivity.latitude, cameraSettingActivity.longitude, 1);
                    // An empty first address line counts as no match; then, as after an
                    // IOException, pendingText keeps its earlier value.
                    if (fromLocation != null && !fromLocation.isEmpty() && fromLocation.get(0).getAddressLine(0) != null && !fromLocation.get(0).getAddressLine(0).isEmpty()) {
                        String locality = fromLocation.get(0).getLocality();
                        String adminArea = fromLocation.get(0).getAdminArea();
                        String subLocality = fromLocation.get(0).getSubLocality();
                        // A missing sub-locality is left out, for example "Springfield,Illinois".
                        // Other missing parts are concatenated as the text "null".
                        cameraSettingActivity.pendingText = (subLocality != null ? subLocality + "," : "") + locality + "," + adminArea;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // onPostExecute does nothing for type 0, so the result lives only in the
                // activity's pendingText field.
                return cameraSettingActivity.pendingText;
            }
            case 1:
                return doInBackground2((String[]) objArr);
            case 2:
                return doInBackground2((String[]) objArr);
            case 3:
                return doInBackground2((String[]) objArr);
            case 4:
                return renderBitmap();
            case 5:
                return renderBitmap();
            case 6:
                // The crop runs off the UI thread; the dialog's loading state is set in
                // onPreExecute and cleared in onPostExecute around it.
                return ((CropDialogFragment) this.owner).cropView.getCroppedBitmap();
            case 7:
                return doInBackground3((Bitmap[]) objArr);
            default:
                return doInBackground3((Bitmap[]) objArr);
        }
    }

    /**
     * Handles the String results of types 0 to 3; any type other than 0, 1 and 2 takes the
     * StickerSaveListener branch.
     */
    public final void onPostExecute(String str) {
        switch (this.taskType) {
            case 0:
                return;
            case 1:
                // Both "0" and the empty string from older devices count as failure.
                if (str.equals("1")) {
                    Toast.makeText((PhotoViewActivity) this.owner, "Set wallpaper successfully", 0).show();
                } else {
                    Toast.makeText((PhotoViewActivity) this.owner, ((PhotoViewActivity) this.owner).getResources().getString(R.string.error), 0).show();
                }
                // The dialog is checked because it may not exist or may already be closed.
                if (((PhotoViewActivity) this.owner).progressDialog != null && ((PhotoViewActivity) this.owner).progressDialog.isShowing()) {
                    ((PhotoViewActivity) this.owner).progressDialog.dismiss();
                }
                super.onPostExecute(str);
                return;
            case 2:
                // Only a finished download is decoded; any other result returns without touching
                // the collage.
                if (!"Download complete.".equals(str)) {
                    return;
                }
                ((StickerApplyListener) this.owner).adapter.stickerBitmap = CollageStickerState.decodeBitmap(((StickerApplyListener) this.owner).adapter.stickerFile.getAbsolutePath());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(((StickerApplyListener) this.owner).adapter.context.getResources(), ((StickerApplyListener) this.owner).adapter.stickerBitmap);
                ((CollageActivity) ((StickerApplyListener) this.owner).adapter.callback).addStickerBitmap(((StickerApplyListener) this.owner).adapter.stickerBitmap);
                bitmapDrawable.toString();
                return;
            default:
                if (!"Download complete.".equals(str)) {
                    return;
                }
                ((StickerSaveListener) this.owner).adapter.stickerBitmap = CollageStickerState.decodeBitmap(((StickerSaveListener) this.owner).adapter.stickerFile.getAbsolutePath());
                BitmapDrawable bitmapDrawable2 = new BitmapDrawable(((StickerSaveListener) this.owner).adapter.context.getResources(), ((StickerSaveListener) this.owner).adapter.stickerBitmap);
                ((CollageActivity) ((StickerSaveListener) this.owner).adapter.callback).addStickerBitmap(((StickerSaveListener) this.owner).adapter.stickerBitmap);
                bitmapDrawable2.toString();
                return;
        }
    }

    /**
     * Handles the Bitmap results of types 4 to 8; any other type takes the ratio dialog branch.
     */
    public final void onPostExecute(Bitmap bitmap) {
        switch (this.taskType) {
            case 4: {
                super.onPostExecute(bitmap);
                HDImageBlurActivity activity = (HDImageBlurActivity) this.owner;
                // If the activity keeps its current bitmap, the new blur is not swapped in; either
                // way the view is reinitialised, zoom is reset to 1, the image is fitted and the
                // dialog is closed.
                if (!activity.keepCurrentBitmap) {
                    // Uses the static blurredBitmap written by renderBitmap, the same object as
                    // the argument.
                    HDImageBlurActivity.blurView.imageBitmap = HDImageBlurActivity.blurredBitmap;
                    BlurView blurView = HDImageBlurActivity.blurView;
                    blurView.matrix.getValues(blurView.matrixValues);
                    HDImageBlurActivity.blurView.updateShader();
                }
                HDImageBlurActivity.blurView.initViews();
                BlurView blurView = HDImageBlurActivity.blurView;
                blurView.zoomLevel = 1.0f;
                blurView.fitImageToView();
                HDImageBlurActivity.blurView.updateShader();
                HDImageBlurActivity.blurView.invalidate();
                // Closes the dialog shown in onPreExecute only if it is still showing.
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                return;
            }
            case 5: {
                super.onPostExecute(bitmap);
                // A null snapshot keeps the earlier shared bitmap, yet the activity still returns
                // an OK result.
                if (bitmap != null) {
                    SharedImageHolder.bitmap = bitmap;
                }
                Activity activity = (HD_ProfileFrameActivity) this.owner;
                Intent intent = new Intent(activity, HD_PhotoEditorActivity.class);
                intent.putExtra("MESSAGE", "done");
                // -1 is RESULT_OK; the image travels through SharedImageHolder, and the Intent
                // carries only "done" under MESSAGE.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            // The crop goes to the dialog's callback before the dialog is dismissed; then a static
            // paint fragment, if any, is removed and its static reference cleared, so a later crop
            // does not try to remove it again.
            case 6:
                ((CropDialogFragment) this.owner).setLoading(false);
                ((CropDialogFragment) this.owner).callback.onBitmapReady(bitmap);
                ((CropDialogFragment) this.owner).dismiss();
                if (HD_PhotoEditorActivity.paintFragment != null) {
                    FragmentManager parentFragmentManager = ((CropDialogFragment) this.owner).getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    transaction.remove(HD_PhotoEditorActivity.paintFragment);
                    transaction.commit();
                    HD_PhotoEditorActivity.paintFragment = null;
                    return;
                }
                return;
            // The mirror result replaces the editor image, sets editMode to 1 and refreshes the
            // editor, whose adapter field must be the HD_PhotoEditorActivity; a leftover adjust
            // fragment is then removed the same way.
            case 7:
                ((HD_PhotoEditorActivity) ((MirrorDialogFragment) this.owner).adapter).photoEditorView.setImageSource(bitmap);
                ((HD_PhotoEditorActivity) ((MirrorDialogFragment) this.owner).adapter).editMode = 1;
                ((HD_PhotoEditorActivity) ((MirrorDialogFragment) this.owner).adapter).refreshEditor();
                ((MirrorDialogFragment) this.owner).dismiss();
                if (HD_PhotoEditorActivity.adjustFragment != null) {
                    FragmentManager parentFragmentManager2 = ((MirrorDialogFragment) this.owner).getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction2 = parentFragmentManager2.beginTransaction();
                    transaction2.remove(HD_PhotoEditorActivity.adjustFragment);
                    transaction2.commit();
                    HD_PhotoEditorActivity.adjustFragment = null;
                    return;
                }
                return;
            // The ratio result (type 8) follows the type 7 steps, clearing the loading state first
            // and removing the filter fragment.
            default:
                ((RatioDialogFragment) this.owner).setLoading(false);
                ((HD_PhotoEditorActivity) ((RatioDialogFragment) this.owner).ratioAdapter).photoEditorView.setImageSource(bitmap);
                ((HD_PhotoEditorActivity) ((RatioDialogFragment) this.owner).ratioAdapter).editMode = 1;
                ((HD_PhotoEditorActivity) ((RatioDialogFragment) this.owner).ratioAdapter).refreshEditor();
                ((RatioDialogFragment) this.owner).dismiss();
                if (HD_PhotoEditorActivity.filterFragment != null) {
                    FragmentManager parentFragmentManager3 = ((RatioDialogFragment) this.owner).getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction3 = parentFragmentManager3.beginTransaction();
                    transaction3.remove(HD_PhotoEditorActivity.filterFragment);
                    transaction3.commit();
                    HD_PhotoEditorActivity.filterFragment = null;
                    return;
                }
                return;
        }
    }

    /**
     * Framework callback: types 0 to 3 go to the String overload and every other type to the
     * Bitmap overload, with the result cast to match.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                onPostExecute((String) obj);
                return;
            case 1:
                onPostExecute((String) obj);
                return;
            case 2:
                onPostExecute((String) obj);
                return;
            case 3:
                onPostExecute((String) obj);
                return;
            case 4:
                onPostExecute((Bitmap) obj);
                return;
            case 5:
                onPostExecute((Bitmap) obj);
                return;
            case 6:
                onPostExecute((Bitmap) obj);
                return;
            case 7:
                onPostExecute((Bitmap) obj);
                return;
            default:
                onPostExecute((Bitmap) obj);
                return;
        }
    }

    /**
     * UI-thread setup before the background step: sticker rows swap the save icon for the loading
     * view, the blur shows a blocking progress dialog, and the crop and ratio dialogs show their
     * loading state; type 7 does nothing, and types 0, 1, 5 and any other values only call super.
     */
    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 1:
                super.onPreExecute();
                return;
            case 2:
                ((StickerApplyListener) this.owner).holder.saveIcon.setVisibility(8);
                ((StickerApplyListener) this.owner).holder.loadingView.setVisibility(0);
                return;
            case 3:
                ((StickerSaveListener) this.owner).holder.saveIcon.setVisibility(8);
                ((StickerSaveListener) this.owner).holder.loadingView.setVisibility(0);
                return;
            case 4:
                super.onPreExecute();
                ((HDImageBlurActivity) this.owner).progressDialog.setMessage("Blurring...");
                ((HDImageBlurActivity) this.owner).progressDialog.setIndeterminate(true);
                ((HDImageBlurActivity) this.owner).progressDialog.setCancelable(false);
                ((HDImageBlurActivity) this.owner).progressDialog.show();
                return;
            case 6:
                ((CropDialogFragment) this.owner).setLoading(true);
                return;
            case 7:
                return;
            case 8:
                ((RatioDialogFragment) this.owner).setLoading(true);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Every branch only calls the base implementation.
     */
    public final void onProgressUpdate(Integer... numArr) {
        switch (this.taskType) {
            case 2:
                super.onProgressUpdate(numArr);
                return;
            case 3:
                super.onProgressUpdate(numArr);
                return;
            default:
                super.onProgressUpdate(numArr);
                return;
        }
    }

    /**
     * Types 2 to 4 go to the Integer overload; the downloads publish Integer[] arrays, so the cast
     * holds for them.
     */
    @Override
    public final void onProgressUpdate(Object[] objArr) {
        switch (this.taskType) {
            case 2:
                onProgressUpdate((Integer[]) objArr);
                return;
            case 3:
                onProgressUpdate((Integer[]) objArr);
                return;
            case 4:
                onProgressUpdate((Integer[]) objArr);
                return;
            default:
                super.onProgressUpdate(objArr);
                return;
        }
    }
}
