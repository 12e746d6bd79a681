/*
 * Handles clicks on the photo viewer's buttons, with action choosing which button's behaviour
 * runs. Most branches act on the item the pager shows, indexing WheelState.observers by
 * galleryPager's current position, so that list and the pager must stay in step. Three branches
 * ignore repeat taps through activity.lastClickTime. Two branches go through
 * AdManager.showInterstitial when a network is available and hand the follow-up step to a callback
 * that runs after the ad; offline, the same step happens directly. Other branches open a store
 * page, popup menus, a share chooser, a confirmation dialog or file details, or toggle a favourite
 * in the Room database.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.room.RoomDatabase;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

import app.ads2.AdManager;
import callbacks.ImageLoadCallback;
import app.helpers.PhotoActionListener;
import app.image.PhotoViewState;
import app.media.CameraPrefs;
import app.media.WheelState;
import app.menu.PhotoMenuActions;
import app.ads.AdSdkInitializer;
import tasks.BannerPaidEventTask;
import model.FavouriteDao;
import model.Metadata;

import java.io.File;
import java.util.ArrayList;

public final class PhotoMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 map to explicit cases, and any other value toggles the current item's
     * favourite state.
     */
    public final int action;
    public final PhotoViewActivity activity;


    @Override
    public final void onClick(View v) {
        int action = this.action;
        PhotoViewActivity activity = this.activity;
        switch (action) {
            case 0: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=com.beauty.camera.android.micamera"));
                activity.startActivity(intent);
                return;
            }
            case 1: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                ArrayList<ImageModel> arrayList = WheelState.observers;
                // A null or empty list means nothing is on screen, so no menu is shown.
                if (arrayList != null && !arrayList.isEmpty()) {
                    String photoPath = arrayList.get(activity.galleryPager.getCurrentItem()).getPhotoPath();
                    if (photoPath == null) {
                        return;
                    }
                    WheelState.scrolling = false;
                    // Show the popup menu anchored to the clicked view
                    if (AdSdkInitializer.isVideo(photoPath)) {
                        // Videos get the video menu handled by PhotoMenuActions; anything else
                        // gets the gallery menu handled by ImageLoadCallback with code 11.
                        final PopupMenu popupMenu = new PopupMenu(activity, v);
                        popupMenu.getMenuInflater().inflate(R.menu.video_menu, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new PhotoMenuActions(activity));
                        popupMenu.show();
                        return;
                    }
                    final PopupMenu galleryPopupMenu = new PopupMenu(activity, v);
                    galleryPopupMenu.getMenuInflater().inflate(R.menu.gellary_menu, galleryPopupMenu.getMenu());
                    galleryPopupMenu.setOnMenuItemClickListener(new ImageLoadCallback(activity, 11));
                    galleryPopupMenu.show();
                    return;
                }
                return;
            }
            case 2: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                // Taps within 800 ms of the last accepted tap are dropped, and dropped taps do not
                // move lastClickTime. For example, after a tap accepted at 10000 ms, a tap at
                // 10500 is ignored and one at 10900 is accepted.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 800) {
                    return;
                }
                activity.lastClickTime = SystemClock.elapsedRealtime();
                WheelState.scrolling = false;
                // Online, PhotoViewActions' onFinished opens the albums screen after the
                // interstitial; offline, it opens immediately.
                if (AdManager.isNetworkAvailable(activity)) {
                    AdManager.showInterstitial(activity, new PhotoViewActions(activity, 3));
                    return;
                } else {
                    activity.startActivity(new Intent(activity, GalleryAlbumsActivity.class));
                    return;
                }
            }
            case 3: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                activity.onBackPressed();
                return;
            }
            case 4: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                try {
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws and the catch below absorbs it.
                    String str = activity.getPackageName() + ".provider";
                    ArrayList<ImageModel> photos = WheelState.observers;
                    Uri uri = FileProvider.getUriForFile(activity, str, new File(photos.get(activity.galleryPager.getCurrentItem()).getPhotoPath()));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    // The content URI goes in the stream extra, and the text extra carries an
                    // invitation message with a store link built from the package name.
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.putExtra("android.intent.extra.TEXT", "Hey, Check it out awesome " + activity.getString(R.string.app_name_share) + " App, Download it with using given link \nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // The MIME wildcard comes from the same video test used elsewhere, so the
                    // chooser offers apps for the right kind of media.
                    if (AdSdkInitializer.isVideo(photos.get(activity.galleryPager.getCurrentItem()).getPhotoPath())) {
                        shareIntent.setType("video/*");
                    } else {
                        shareIntent.setType("image/*");
                    }
                    activity.startActivityForResult(Intent.createChooser(shareIntent, "Share File"), 33);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 5: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.image_confirmation_dialog, null);
                builder.setView(dialogView);
                // Back presses and outside taps cannot dismiss the dialog, so it closes only
                // through the two button listeners wired below.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialogView.findViewById(R.id.btnNo).setOnClickListener(new DialogActionListener(dialog, 5));
                dialogView.findViewById(R.id.btnYes).setOnClickListener(new PhotoActionListener(1, activity, dialog));
                // A colour value of 0 is fully transparent, so the inflated layout's own
                // background shows instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            case 6: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                // Same 800 ms repeat-tap guard as the albums button.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 800) {
                    return;
                }
                activity.lastClickTime = SystemClock.elapsedRealtime();
                ArrayList<ImageModel> photos = WheelState.observers;
                if (photos.isEmpty()) {
                    return;
                }
                String photoPath = photos.get(activity.galleryPager.getCurrentItem()).getPhotoPath();
                // Online, the path goes to BannerPaidEventTask with code 24 to run after the
                // interstitial; offline, the editor starts here with the path in the
                // SELECTED_PHOTOS extra.
                if (AdManager.isNetworkAvailable(activity)) {
                    AdManager.showInterstitial(activity, new BannerPaidEventTask(24, activity, photoPath));
                    return;
                }
                if (photoPath == null) {
                    return;
                }
                Intent intent2 = new Intent(activity.getApplicationContext(), HD_PhotoEditorActivity.class);
                intent2.putExtra("SELECTED_PHOTOS", photoPath);
                activity.startActivity(intent2);
                CameraPrefs.setBoolean("edit_new", true);
                return;
            }
            case 7: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 800) {
                    return;
                }
                activity.lastClickTime = SystemClock.elapsedRealtime();
                ArrayList<ImageModel> photos = WheelState.observers;
                if (photos.isEmpty()) {
                    return;
                }
                // The current item's path is passed as videoPath without checking its type first.
                String videoPath = photos.get(activity.galleryPager.getCurrentItem()).getPhotoPath();
                Intent intent3 = new Intent(activity, VideoCutterActivity.class);
                intent3.putExtra("videoPath", videoPath);
                activity.startActivity(intent3);
                return;
            }
            case 8: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                ArrayList<ImageModel> photos = WheelState.observers;
                if (photos.isEmpty()) {
                    return;
                }
                // A null path on the current item shows a short toast instead of the details.
                if (photos.get(activity.galleryPager.getCurrentItem()).getPhotoPath() != null) {
                    activity.showFileDetails();
                    return;
                } else {
                    Toast.makeText(activity, "This image corrupted", 0).show();
                    return;
                }
            }
            default: {
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                ArrayList<ImageModel> photos = WheelState.observers;
                if (photos.isEmpty()) {
                    return;
                }
                String photoPath = photos.get(activity.galleryPager.getCurrentItem()).getPhotoPath();
                // Toggle: an existing favourite row is removed and the icon switches to no_fav;
                // otherwise a Metadata row named by the path is inserted and the icon switches to
                // favourite.
                if (activity.database.favouriteDao().isFavourite(photoPath)) {
                    activity.database.favouriteDao().removeFavourite(photoPath);
                    activity.favIcon.setImageResource(R.drawable.no_fav);
                    return;
                } else {
                    Metadata metadata = new Metadata();
                    metadata.name = photoPath;
                    FavouriteDao favouriteDao = activity.database.favouriteDao();
                    // Insert the favourite inside a database transaction
                    RoomDatabase roomDatabase = favouriteDao.database;
                    // Room throws here if a coroutine-based transaction is already open, because a
                    // blocking transaction cannot nest inside one.
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        favouriteDao.insertionAdapter.insert(metadata);
                        // Only a transaction marked successful is committed by endTransaction; if
                        // insert throws, the row is rolled back.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        // endTransaction() sits in finally, so it runs even when the insert throws.
                        roomDatabase.endTransaction();
                    }
                    // The icon changes only after the insert has committed without an exception.
                    activity.favIcon.setImageResource(R.drawable.favourite);
                    return;
                }
            }
        }
    }

    /**
     * The activity supplies the pager, database and views that each branch reads or updates.
     */
    public PhotoMenuClickListener(PhotoViewActivity myAdsinfo, int i) {
        this.action = i;
        this.activity = myAdsinfo;
    }
}
