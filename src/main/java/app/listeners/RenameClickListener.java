/*
 * Renames the photo shown in PhotoViewActivity to the name typed in the dialog and keeps the
 * gallery list in step. An empty name, an existing target or a failed rename each show a toast and
 * leave the dialog open. On success, the current WheelState entry is replaced, the adapter is
 * refreshed and both paths are sent to the media scanner.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.media.WheelState;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;
import java.util.ArrayList;

public final class RenameClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;
    public final EditText editText;
    public final File file;
    public final String folder;
    public final String path;
    public final AlertDialog dialog;

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        String strNewFileName = editText.getText().toString();
        // Only an empty string is rejected. A name of spaces passes and becomes part of the new
        // file name.
        if (strNewFileName.isEmpty()) {
            Toast.makeText(activity, "Please enter valid  name!", Toast.LENGTH_SHORT).show();
        } else {
            // Keeps the text after the last dot. For "IMG_1.jpg" the extension is "jpg". A name
            // without a dot gives lastIndexOf -1, so the whole name becomes the extension.
            String ext = (file.getName().substring(file.getName().lastIndexOf(".") + 1));
            // With folder "/sdcard/Pictures", input "beach" and extension "jpg", the target is
            // "/sdcard/Pictures/beach.jpg".
            File dest = new File((folder + "/" + strNewFileName + "." + ext));
            if (dest.exists()) {
                Toast.makeText(activity, "File name already exists", Toast.LENGTH_SHORT).show();
            } else {
                File source = new File(path);
                // The source is taken from path, while the extension and parent folder come from
                // file. On failure the method returns before the list or the media store is
                // touched.
                if (!source.renameTo(dest)) {
                    Toast.makeText(activity, "Unable to rename file", Toast.LENGTH_SHORT).show();
                    return;
                }
                File parentFile = file.getParentFile();

                ArrayList<ImageModel> list = WheelState.observers;
                // Id and date are copied from the entry at the pager's current position, so the
                // replacement keeps its identity and sort date.
                long date = list.get(activity.galleryPager.getCurrentItem()).getDate();
                String id = list.get(activity.galleryPager.getCurrentItem()).getId();

                // Replace the current entry with one pointing at the renamed file
                int currentItem = activity.galleryPager.getCurrentItem();
                String newPath = dest.getAbsolutePath();
                String parentPath = parentFile.getAbsolutePath();

                // The new entry points at the renamed file but takes its folder from file's
                // parent, not from folder.
                list.set(currentItem, new ImageModel(id, newPath, parentPath, date, 1, false));
                activity.adapter.notifyDataSetChanged();
                // Scans both the old and the new path so the media store sees the file at its new
                // location.
                MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanCompletedListener(0));
                MediaScannerConnection.scanFile(activity, new String[]{dest.getAbsolutePath()}, null, new MediaScanCompletedListener(1));
                dialog.dismiss();
            }
        }
    }

    public RenameClickListener(PhotoViewActivity activity, EditText editText, File file, String folder, String path, AlertDialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.file = file;
        this.folder = folder;
        this.path = path;
        this.dialog = dialog;
    }
}
