/*
 * Background work for CameraActivity in three modes. Mode 0 lists the save folder, sorted with
 * FileSortComparator, and shows the first file as the gallery thumbnail. Mode 1 reverse-geocodes
 * the activity's latitude and longitude into locationText. Mode 2 writes a bitmap as a JPEG with
 * optional GPS EXIF tags, then updates the thumbnail, asks the media scanner to index the file and
 * restores the flash mode that ActionCountdownTimer set aside. doInBackground and onPostExecute
 * switch on the same mode, so each result type matches its branch: File[], String or File.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.controls.Flash;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ListModel;

import app.media.CameraPrefs;
import sorting.FileSortComparator;
import tasks.AdInitTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PhotoTask extends AsyncTask {
    public static final int DEFAULT_MODE = 0;
    public final CameraActivity activity;
    /**
     * 0 lists the folder, 1 geocodes, and any other value saves an image.
     */
    public int mode;

    public PhotoTask(CameraActivity cameraActivity, int i) {
        this.mode = i;
        this.activity = cameraActivity;
    }

    public PhotoTask(CameraActivity cameraActivity, int i, int i2) {
        // Maps i of 1 or 2 to the same mode and anything else to 0; i2 is not used.
        this(cameraActivity, i != 1 ? i != 2 ? 0 : 2 : 1);
    }

    public final Object doInBackground(Object[] objArr) {
        Object[] objArr2 = objArr;
        switch (this.mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr2;
                // The folder is created when missing; if it still isn't a directory, null is
                // returned and the thumbnail shows the placeholder.
                File folder = new File(CameraPrefs.getFolderPath());
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File[] files = null;
                if (folder.isDirectory()) {
                    files = folder.listFiles();
                    if (files != null && files.length > 0) {
                        // The order set here decides which file onPostExecute shows as the
                        // thumbnail: the first one.
                        Arrays.sort(files, new FileSortComparator(28));
                    }
                }
                return files;
            case 1:
                Void[] voidArr2 = (Void[]) objArr2;
                try {
                    Geocoder geocoder = new Geocoder(this.activity, Locale.getDefault());
                    CameraActivity cameraActivity = this.activity;
                    // Only the first match is used. With no result, an empty first address line or
                    // an IOException, the previous locationText is returned unchanged.
                    List fromLocation = geocoder.getFromLocation(cameraActivity.latitude, cameraActivity.longitude, 1);
                    if (!(fromLocation == null || fromLocation.isEmpty() || ((Address) fromLocation.get(0)).getAddressLine(0) == null || ((Address) fromLocation.get(0)).getAddressLine(0).isEmpty())) {
                        String locality = ((Address) fromLocation.get(0)).getLocality();
                        String adminArea = ((Address) fromLocation.get(0)).getAdminArea();
                        cameraActivity = this.activity;
                        StringBuilder stringBuilder = new StringBuilder();
                        // A null sub-locality is left out; a null locality or admin area is
                        // appended as the text "null".
                        String subLocality = ((Address) fromLocation.get(0)).getSubLocality();
                        if (subLocality != null) {
                            stringBuilder.append(subLocality);
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(locality);
                        stringBuilder.append(",");
                        stringBuilder.append(adminArea);
                        cameraActivity.locationText = stringBuilder.toString();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return this.activity.locationText;
            default:
                // Only the first bitmap passed to execute is written.
                Bitmap[] bitmaps = (Bitmap[]) objArr2;
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                // The name uses a timestamp with one-second resolution, so a second save within
                // the same second gets the same path, and the earlier file is deleted first.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                dateFormat.format(date);
                StringBuilder builder = new StringBuilder();
                builder.append(CameraPrefs.getFolderPath());
                builder.append("/IMG0");
                builder.append(timeStamp);
                builder.append(".");
                // SwitchMaps maps JPEG to 1, so the extension is always "jpeg", matching the JPEG
                // compression below.
                builder.append(SwitchMaps.compressFormatOrdinals[Bitmap.CompressFormat.JPEG.ordinal()] != 1 ? "png" : "jpeg");
                File file = new File(builder.toString());
                if (file.exists()) {
                    file.delete();
                }
                File savedFile = null;
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // Written at quality 100. The stream is closed in finally even if compress
                        // or flush throws, and any exception leaves savedFile null.
                        bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    } finally {
                        stream.close();
                    }
                    // EXIF failures are only printed and the saved file is still returned. The
                    // reference tags follow the sign, so a latitude of -33.9 gives "S" and a
                    // longitude of 151.2 gives "E".
                    if (this.activity.saveGpsEnabled) {
                        try {
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            exif.setAttribute("GPSLatitude", CameraActivity.formatGpsCoordinate(this.activity, this.activity.latitude));
                            exif.setAttribute("GPSLongitude", CameraActivity.formatGpsCoordinate(this.activity, this.activity.longitude));
                            exif.setAttribute("GPSLatitudeRef", this.activity.latitude >= 0.0 ? "N" : "S");
                            exif.setAttribute("GPSLongitudeRef", this.activity.longitude >= 0.0 ? "E" : "W");
                            exif.saveAttributes();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    savedFile = file;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return savedFile;
        }
    }

    public final void onPostExecute(Object obj) {
        String absolutePath;
        Intent intent;
        switch (this.mode) {
            case 0:
                File[] fileArr = (File[]) obj;
                if (fileArr == null || fileArr.length <= 0) {
                    // A missing or empty folder shows the placeholder image.
                    this.activity.cameraBinding.galleryThumbnail.setImageResource(R.drawable.omage_placeholder);
                    return;
                }
                Glide.with(this.activity.getApplicationContext()).load(fileArr[0].getAbsolutePath()).into(this.activity.cameraBinding.galleryThumbnail);
                // Every listed file is appended to unusedList in the sorted order.
                for (File listedFile : fileArr) {
                    this.activity.unusedList.add(new ListModel(listedFile.getAbsolutePath()));
                }
                return;
            case 1:
                String str = (String) obj;
                // The address text was already stored on the activity in the background, so
                // nothing is done with it here.
                return;
            default:
                File file = (File) obj;
                super.onPostExecute(file);
                // A failed save returns null and leaves the thumbnail, the list and the flash mode
                // unchanged.
                if (file != null) {
                    Glide.with(this.activity.getApplicationContext()).load(file.getAbsolutePath()).into(this.activity.cameraBinding.galleryThumbnail);
                    this.activity.cameraBinding.galleryThumbnail.setImageURI(Uri.fromFile(file));
                    this.activity.cameraBinding.galleryThumbnail.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.fade_out));
                    this.activity.unusedList.add(new ListModel(file.getAbsolutePath()));
                    absolutePath = file.getAbsolutePath();
                    // The media scanner broadcast asks the system to index the new file.
                    intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(new File(absolutePath)));
                    this.activity.sendBroadcast(intent);
                    // Restore the flash mode that was replaced by the torch for the capture
                    if (this.activity.flashStateBeforeCapture == 2) {
                        this.activity.cameraBinding.cameraView.setFlash(Flash.ON);
                    } else if (this.activity.flashStateBeforeCapture == 1) {
                        this.activity.cameraBinding.cameraView.setFlash(Flash.AUTO);
                    }
                    // With quick view on and timer burst off, AdInitTask mode 11 gets this task
                    // and the file after 500 ms; otherwise nothing more happens.
                    if (this.activity.quickViewEnabled) {
                        if (!this.activity.timerBurstEnabled) {
                            new Handler().postDelayed(new AdInitTask(11, this, file), 500);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
