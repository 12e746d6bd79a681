/*
 * Handles the confirm tap in the gallery. Taps within 800 ms of the last accepted one are ignored.
 * When at least one path is pending, the activity's clickFunction string picks the action.
 * Multi-image functions forward the whole pending list under KEY_DATA_RESULT to another activity.
 * Single-image functions use only the first path: they return it as the activity result, start a
 * crop into a private file, or open the editor. With nothing pending, or with an unknown function
 * name, the tap only resets the debounce time.
 */
package app.gallery;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

import java.io.File;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PhotoGalleryActivity activity;
    
    public ConfirmClickListener(PhotoGalleryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        PhotoGalleryActivity instance = PhotoGalleryActivity.instance;
        // elapsedRealtime is monotonic and ignores wall-clock changes, so the debounce gap cannot
        // be skewed by the user changing the time.
        long _uptimeMillis = SystemClock.elapsedRealtime();
        PhotoGalleryActivity activity = this.activity;
        // Example: a startTime of 10000 and a current time of 10500 differ by 500, which is under
        // 800, so the tap is dropped without touching startTime. At 10900 the tap passes.
        if (_uptimeMillis - activity.startTime < 800L)
            return;
        
        // Refreshed before any work, so even an empty or failing attempt blocks taps for the next
        // 800 ms.
        activity.startTime = SystemClock.elapsedRealtime();
        try {
            if (activity.pendingList.size() > 0) {
                String i = activity.clickFunction;
                // -1 marks an unrecognised function; it matches no case below, so the tap ends
                // silently.
                byte _type = -1;
                //根据当前功能决定选择图像后的操作。
                switch (i) {
                    case "AddImage":
                        _type = 2;
                        break;
                    case "EditFrame":
                        _type = 4;
                        break;
                    case "MultiFit":
                        _type = 0;
                        break;
                    case "Photo_College":
                        _type = 1;
                        break;
                    case "Freestyle":
                        _type = 3;
                        break;
                    case "Editor":
                        _type = 5;
                        break;
                }
                // Code 0 (MultiFit) is handled by the else branch; every other code goes through
                // this switch.
                if (_type != 0) {
                    switch (_type) {
                        case 1:
                            Intent intent = new Intent(activity, CollageActivity.class);
                            intent.putStringArrayListExtra("KEY_DATA_RESULT", activity.pendingList);
                            activity.startActivity(intent);
                            return;
                        case 2:
                            Intent intent2 = new Intent();
                            // AddImage hands back only the first pending path with result code -1,
                            // which equals Activity.RESULT_OK, then closes the gallery.
                            intent2.putExtra("path", (String) activity.pendingList.get(0));
                            activity.setResult(-1, intent2);
                            activity.finish();
                            return;
                        case 3:
                            Intent intent3 = new Intent(activity, FreeStyleActivity.class);
                            intent3.putStringArrayListExtra("KEY_DATA_RESULT", activity.pendingList);
                            activity.startActivity(intent3);
                            return;
                        case 4:
                            String path = (String) activity.pendingList.get(0);
                            // Decoding the file serves as a check; a null bitmap means it cannot
                            // be read as an image, so no crop is started.
                            if (BitmapFactory.decodeFile(path) == null) {
                                Toast.makeText(activity, "Invalid Image", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                activity.outputUri = Uri.parse("file://" + path);
                                // The crop target sits in the cropedimage folder under the app's
                                // internal files directory, and every crop uses the same name,
                                // cropimage.jpg.
                                String cropDirPath = activity.getFilesDir().getAbsolutePath() + File.separator + "cropedimage";
                                File cropDir = new File(cropDirPath);
                                if (!cropDir.exists())
                                    cropDir.mkdirs();
                                // Checked again because mkdirs can fail; in that case pendingName
                                // keeps its earlier value when it is passed to startCrop.
                                if (cropDir.exists()) {
                                    File file = new File(cropDir.getAbsolutePath(), "cropimage.jpg");
                                    activity.pendingName = file.getAbsolutePath();
                                }
                                activity.startCrop(activity.outputUri, activity.pendingName);
                                return;
                            }
                        case 5:
                            String path2 = (String) activity.pendingList.get(0);
                            // The editor receives a single path string under SELECTED_PHOTOS
                            // rather than a list.
                            Intent intent4 = new Intent(activity.getApplicationContext(), HD_PhotoEditorActivity.class);
                            intent4.putExtra("SELECTED_PHOTOS", path2);
                            activity.startActivity(intent4);
                            return;
                    }
                } else {
                    Intent intent3 = new Intent(activity, MultiFitActivity.class);
                    intent3.putStringArrayListExtra("KEY_DATA_RESULT", activity.pendingList);
                    activity.startActivity(intent3);
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception abandons the action with a short message, and the debounce time has
            // already been updated.
            Toast.makeText(activity, "Unable to open the selected image", Toast.LENGTH_SHORT).show();
            return;
        }
        return;
    }
}
