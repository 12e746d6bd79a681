/*
 * Moves the pending photo or video into the clicked album. The click does nothing unless
 * WheelState.scrolling is true. Otherwise it writes the album folder into the activity's filePath
 * and, when photoMove is set, builds a content Uri from pathId in the image or video collection.
 * On API 30 and higher it only requests write access through the activity's mediaPickerLauncher.
 * Below that it calls moveFile directly and shows a short toast when the move cannot happen.
 */
package app.adapter;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.camera.util.CallbackAdapter;
import app.ads.AdSdkInitializer;
import app.media.WheelState;
import androidx.activity.result.IntentSenderRequest;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.GalleryAlbumModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class MoveFileClickListener implements View.OnClickListener {


     public final MultiViewAdapter owner;
    public final  int             position;

    public MoveFileClickListener(MultiViewAdapter owner, int position) {
        this.owner= owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        MultiViewAdapter owner = this.owner;
        CallbackAdapter callback = (CallbackAdapter) owner.tools;
        ArrayList items = (ArrayList) owner.items;
        int index = this.position;
        // Returning here leaves filePath and imageUri unchanged on the activity.
        if (!WheelState.scrolling) {
            return;
        }

        ((GalleryAlbumsActivity) callback.host).filePath = ((GalleryAlbumModel) items.get(index)).getFolderName();
        String photoPath = ((GalleryAlbumsActivity) callback.host).photoMove;
        // When photoMove is null, imageUri keeps whatever value it already had, and the write
        // request below uses that value.
        if (photoPath != null) {
            if (!AdSdkInitializer.isVideo(photoPath)) {
                ((GalleryAlbumsActivity) callback.host).imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((GalleryAlbumsActivity) callback.host).pathId);
            } else {
                ((GalleryAlbumsActivity) callback.host).imageUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ((GalleryAlbumsActivity) callback.host).pathId);
            }
        }

        // On API 30+ write access to the media item is requested through the system
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(((GalleryAlbumsActivity) callback.host).imageUri);
            PendingIntent pendingIntent = MediaStore.createWriteRequest(((GalleryAlbumsActivity) callback.host).getContentResolver(), uris);
            // A null PendingIntent launches nothing, so this click ends with no move and no
            // message.
            if (pendingIntent != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                // The sender is wrapped for the Activity Result API. The user's answer goes to the
                // callback that the activity registered with mediaPickerLauncher, not back to this
                // listener.
                IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                ((GalleryAlbumsActivity) callback.host).mediaPickerLauncher.launch(request);
            }
        } else {
            try {
                Object host = callback.host;
                // Both paths are required: photoMove names the source file and filePath the
                // destination album folder.
                if (((GalleryAlbumsActivity) host).photoMove != null) {
                    host = callback.host;
                    if (((GalleryAlbumsActivity) host).filePath != null) {
                        ((GalleryAlbumsActivity) callback.host).moveFile(new File(((GalleryAlbumsActivity) callback.host).photoMove), new File(((GalleryAlbumsActivity) callback.host).filePath));
                        return;
                    }
                }

                // Reached when either path is null. The 0 is Toast.LENGTH_SHORT.
                Toast.makeText((GalleryAlbumsActivity) host, "This Image not Move!", 0).show();
            } catch (IOException e) {
                // Every IOException from moveFile gets this same message.
                Toast.makeText((GalleryAlbumsActivity) callback.host, "Can't Move: file already exists!", 0).show();
            }
        }

    }
}
