/*
 * Runs the steps of the MultiFit screen as one Runnable whose step is picked by mode. Mode 0 loads
 * processed images from dataList and then posts mode 1 through runOnUiThread to build and attach a
 * new adapter, or posts mode 2 on any exception to only close the dialog. Any other mode captures
 * the first child of rvMultifit as a bitmap and advances currentPosition. Once every adapter item
 * has been captured, it saves all bitmaps as JPEG files and opens EditShareActivity with their
 * paths. Modes 1 and 2 and the final save step dismiss the activity's custom dialog.
 */
package app.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MediaScanCompletedListener;
import app.media.CameraPrefs;
import app.multifit.MultiFitManager;
import app.ui.holders.MultiFitAdapter;
import imaging.BitmapUtils;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditShareActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Runs one step of the MultiFit screen, chosen by {@code mode}.
 */
public final class MultiFitTask implements Runnable {

    public final MultiFitActivity activity;

    public final int mode;

    public MultiFitTask(MultiFitActivity multifitActivity, int modeToSet) {
        this.mode = modeToSet;
        this.activity = multifitActivity;
    }

    @Override
    public void run() {
        switch(mode) {
            case 0: {
                MultiFitAdapter viewModelHolder = MultiFitActivity.sharedViewModelHolder;
                try {
                    // requireNonNull makes a null dataList throw, and the catch turns that into
                    // mode 2 so the dialog still closes.
                    activity.selectedItems = activity.loadProcessedImages(Objects.requireNonNull(activity.dataList));
                    // Mode 1 is posted only after selectedItems has been assigned, because the
                    // adapter it creates is built from that list.
                    activity.runOnUiThread(new MultiFitTask(activity, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new MultiFitTask(activity, 2));
                }
                break;
            }
            case 1: {
                MultiFitAdapter viewModelHolder = MultiFitActivity.sharedViewModelHolder;
                // The new adapter receives the freshly loaded selectedItems, the activity's
                // defaultPhoto and adjustData, and the RecyclerView itself.
                MultiFitActivity.sharedViewModelHolder = new MultiFitAdapter(activity,
                        activity.selectedItems, activity.defaultPhoto, activity.adjustData,
                        activity.getBinding().rvMultifit);
                activity.getBinding().rvMultifit.setAdapter(MultiFitManager.getAdapter());
                activity.getCustomDialog().dismiss();
                break;
            }
            case 2: {
                MultiFitAdapter viewModelHolder = MultiFitActivity.sharedViewModelHolder;
                activity.getCustomDialog().dismiss();
                break;
            }
            default: {
                MultiFitAdapter viewModelHolder = MultiFitActivity.sharedViewModelHolder;
                // Captures child 0 at its laid-out width and height; getChildAt returns null when
                // the list has no attached child, in which case the getWidth call throws.
                Bitmap bitmapData = BitmapUtils.viewToBitmap(activity.getBinding().rvMultifit.getChildAt(0),
                        activity.getBinding().rvMultifit.getChildAt(0).getWidth(),
                        activity.getBinding().rvMultifit.getChildAt(0).getHeight());
                activity.tabItems.add(bitmapData);
                // Example: with 3 adapter items, captures raise currentPosition to 1, 2 and 3, and
                // only at 3 is the save branch taken; before that scrollToCurrentPosition is
                // called instead.
                activity.currentPosition++;
                RecyclerView.Adapter<?> adapter = activity.getBinding().rvMultifit.getAdapter();
                Objects.requireNonNull(adapter);
                if (activity.currentPosition < adapter.getItemCount()) {
                    activity.scrollToCurrentPosition();
                } else {
                    // Cleared so that it holds only the paths written in this pass, in tabItems
                    // order.
                    activity.pendingItems.clear();
                    for (int i = 0; i < activity.tabItems.size(); i++) {
                        try {
                            Locale locale = Locale.getDefault();
                            SimpleDateFormat simpleDateFormat =
                                    new SimpleDateFormat("yyyyMMdd_HHmmss", locale);
                            Date date = new Date();
                            String timeStamp = simpleDateFormat.format(date);
                            String folderPath = CameraPrefs.getFolderPath();
                            File directoryPath = new File(folderPath);
                            // Names take the form IMG_<timestamp>_<index>.JPEG, since the enum
                            // constant prints as JPEG; the index keeps files saved within the same
                            // second apart.
                            String absolutePath = directoryPath.getAbsolutePath() + "/IMG_" + timeStamp + "_" + i
                                    + "." + Bitmap.CompressFormat.JPEG;
                            File imagePath = new File(absolutePath);
                            // A file with the same name is deleted first so the new JPEG replaces
                            // it.
                            if (imagePath.exists()) {
                                imagePath.delete();
                            }
                            FileOutputStream out = new FileOutputStream(imagePath);
                            // Quality 100 is the top of compress's 0–100 range; the finally closes
                            // the stream even when compress or flush throws.
                            try {
                                activity.tabItems.get(i)
                                        .compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                            } finally {
                                out.close();
                            }
                            // The saved file is handed to the media scanner, with completion
                            // reported to a MediaScanCompletedListener built with 6.
                            MediaScannerConnection
                                    .scanFile(activity, new String[]{imagePath.getAbsolutePath()},
                                            null, new MediaScanCompletedListener(6));
                            String absolutePath2 = imagePath.getAbsolutePath();
                            activity.pendingItems.add(absolutePath2);
                        } catch (Throwable th) {
                            th.printStackTrace();
                            activity.getCustomDialog().dismiss();
                        }
                    }
                    Intent intent = new Intent(activity, EditShareActivity.class);
                    // The intent is started after the loop whatever the save results were,
                    // carrying only the paths that were written.
                    intent.putExtra("KEY_DATA_RESULT", activity.pendingItems);
                    activity.startActivity(intent);
                    activity.getCustomDialog().dismiss();
                    activity.getBinding().rvMultifit.scrollToPosition(0);
                }
                break;
            }
        }
    }
}
