/*
 * Acts as the callback for a PhotoViewActivity, either when an interstitial finishes or when a
 * launched activity returns a result, with type choosing the result branch. onFinished opens the
 * albums screen whatever the type. For results, type 0 opens a rename dialog for the current item.
 * Type 1 and all other values remove the current item from the shared WheelState.observers list,
 * refresh the pager adapter, and then resync the edit and cut controls, favourite icon and date
 * and time titles to the item now at the pager position. The branch for other values also reports
 * RESULT_OK and closes the viewer once the list is empty.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import app.ads2.AdCallback;
import app.image.PhotoViewState;
import app.media.WheelState;
import app.ads.AdSdkInitializer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class PhotoViewActions implements ActivityResultCallback, AdCallback {
    public final int type;
    public final PhotoViewActivity activity;

    @Override
    public final void onFinished() {
        PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
        Context activity = this.activity;
        activity.startActivity(new Intent(activity, GalleryAlbumsActivity.class));
    }

    @Override
    public final void onActivityResult(Object result) {
        int i = this.type;
        PhotoViewActivity activity = this.activity;
        switch (i) {
            case 0: {
                ActivityResult activityResult2 = (ActivityResult) result;
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                // -1 is Activity.RESULT_OK; a cancelled or any other result leaves everything
                // unchanged.
                if (activityResult2.getResultCode() == -1) {
                    // Nothing has been removed in this branch, so the pager position still indexes
                    // the item the user acted on.
                    String str = ((ImageModel) WheelState.observers.get(activity.galleryPager.getCurrentItem())).getPhotoPath();
                    activity.showRenameDialog(str);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                ActivityResult activityResult1 = (ActivityResult) result;
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                if (activityResult1.getResultCode() == -1) {
                    ArrayList<ImageModel> arrayList = WheelState.observers;
                    // The item leaves the shared list before activity.adapter.notifyDataSetChanged() runs and before
                    // the position is read again, so the position below refers to the shortened
                    // list.
                    arrayList.remove(activity.galleryPager.getCurrentItem());
                    activity.adapter.notifyDataSetChanged();
                    // When the last remaining item was removed, the views are left as they were,
                    // and unlike the default branch the activity stays open.
                    if (arrayList.isEmpty()) {
                        return;
                    }
                    // Clamp the position: removing the fifth of five items at position 4 leaves
                    // size 4, so the index becomes 3, the new last item.
                    int item = activity.galleryPager.getCurrentItem();
                    if (item >= arrayList.size()) {
                        item = arrayList.size() - 1;
                    }
                    ImageModel imageModel = arrayList.get(item);
                    String photoPath = imageModel.getPhotoPath();
                    if (photoPath != null) {
                        if (AdSdkInitializer.isVideo(photoPath)) {
                            activity.editLayout.setVisibility(View.GONE);
                            activity.videoCutLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.editLayout.setVisibility(View.VISIBLE);
                            activity.videoCutLayout.setVisibility(View.GONE);
                        }
                    }
                    if (photoPath != null) {
                        // The favourite icon is reloaded from the database for the item that has
                        // just come into view.
                        boolean favourite = activity.database.favouriteDao().isFavourite(photoPath);
                        if (favourite) {
                            activity.favIcon.setImageResource(R.drawable.favourite);
                        } else {
                            activity.favIcon.setImageResource(R.drawable.no_fav);
                        }
                        if (AdSdkInitializer.isVideo(photoPath)) {
                            activity.editLayout.setVisibility(View.GONE);
                            activity.videoCutLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.editLayout.setVisibility(View.VISIBLE);
                            activity.videoCutLayout.setVisibility(View.GONE);
                        }
                        File file = new File(photoPath);
                        // Titles show the file's last-modified time as day, short month name and
                        // four-digit year, then as 12-hour hh:mm with no AM/PM marker; a missing
                        // file reports 0, so the epoch start is shown.
                        activity.titleNameView.setText(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date(file.lastModified())));
                        activity.titleTimeView.setText(new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date(file.lastModified())));
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                PhotoViewState fileInfo = PhotoViewActivity.fileInfo;
                if (activityResult.getResultCode() == -1) {
                    ArrayList<ImageModel> arrayList = WheelState.observers;
                    if (arrayList.size() != -1) {
                        // Removal, adapter refresh and RESULT_OK all happen before the empty
                        // check, so the caller learns of the change even when the viewer stays
                        // open.
                        arrayList.remove(activity.galleryPager.getCurrentItem());
                        activity.adapter.notifyDataSetChanged();
                        activity.setResult(activity.RESULT_OK);
                        if (arrayList.isEmpty()) {
                            // With no items left there is nothing to page to, so the viewer closes
                            // and returns RESULT_OK.
                            activity.setResult(activity.RESULT_OK);
                            activity.finish();
                        } else {
                            int item = activity.galleryPager.getCurrentItem();
                            // Same clamp as in the branch above, for when the removed item was the
                            // last one.
                            if (item >= arrayList.size()) {
                                item = arrayList.size() - 1;
                            }
                            ImageModel imageModel = arrayList.get(item);
                            String photoPath = imageModel.getPhotoPath();
                            if (photoPath != null) {
                                if (AdSdkInitializer.isVideo(photoPath)) {
                                    activity.editLayout.setVisibility(View.GONE);
                                    activity.videoCutLayout.setVisibility(View.VISIBLE);
                                } else {
                                    activity.editLayout.setVisibility(View.VISIBLE);
                                    activity.videoCutLayout.setVisibility(View.GONE);
                                }
                            }
                            if (photoPath != null) {
                                // The same resync of the favourite icon, controls and titles as in
                                // the branch above, for the item now in view.
                                boolean favourite = activity.database.favouriteDao().isFavourite(photoPath);
                                if (favourite) {
                                    activity.favIcon.setImageResource(R.drawable.favourite);
                                } else {
                                    activity.favIcon.setImageResource(R.drawable.no_fav);
                                }
                                if (AdSdkInitializer.isVideo(photoPath)) {
                                    activity.editLayout.setVisibility(View.GONE);
                                    activity.videoCutLayout.setVisibility(View.VISIBLE);
                                } else {
                                    activity.editLayout.setVisibility(View.VISIBLE);
                                    activity.videoCutLayout.setVisibility(View.GONE);
                                }
                                File file = new File(photoPath);
                                activity.titleNameView.setText(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date(file.lastModified())));
                                activity.titleTimeView.setText(new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date(file.lastModified())));
                            }
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * i becomes type and selects the branch taken in onActivityResult().
     */
    public PhotoViewActions(PhotoViewActivity adManager, int i) {
        this.type = i;
        this.activity = adManager;
    }
}
