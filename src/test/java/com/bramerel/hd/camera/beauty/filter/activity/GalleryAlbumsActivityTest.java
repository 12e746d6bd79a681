/*
 * Checks the album list screen on Robolectric, using the shared image and mediaStore helpers to
 * put real files and their media store rows in place before GalleryAlbumsActivity is built. The
 * first test follows clicks from album list to photo grid to viewer, building each next activity
 * from the intent the previous one started. The second starts the list in move mode and answers
 * its write-access request. Both tests set static WheelState fields that the activities read, so
 * the @After method must reset them.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivityTest.image;
import static com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivityTest.mediaStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.media.WheelState;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J26: the app's albums, an album's photo grid, and the album list as the viewer's "move to". */
@RunWith(RobolectricTestRunner.class)
public class GalleryAlbumsActivityTest {

    /**
     * WheelState's fields are static, so without this reset a move-mode flag or leftover list
     * entries would carry into the next test in the same run.
     */
    @After
    public void clearSharedState() {
        WheelState.scrolling = false;
        WheelState.listeners.clear();
        WheelState.observers.clear();
    }

    /**
     * Robolectric does not lay views out by itself, so the list is measured and laid out at a
     * fixed 900 by 1600 size first; without that, findViewHolderForAdapterPosition finds no bound
     * holder and returns null.
     */
    static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 900, 1600);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void anAlbumOpensItsPhotoGridAndAPhotoOpensTheViewer() throws Exception {
        // The empty mp4 is created in b.png's folder, so it lands in the same DCIM/Camera album as
        // a.png and b.png.
        File b = image("DCIM/Camera", "b.png");
        File video = new File(b.getParent(), "v.mp4");
        video.createNewFile();
        mediaStore(image("DCIM/Camera", "a.png"), b, image("Pictures/Edited", "c.png"), video);
        GalleryAlbumsActivity albums = Robolectric.buildActivity(GalleryAlbumsActivity.class).setup().get();

        RecyclerView.ViewHolder camera = row(albums, R.id.rvAlbums, 0);
        // Four entries in two folders give two albums, and the Camera album at position 0 counts
        // three because the video counts with the two images.
        assertEquals(2, ((RecyclerView) albums.findViewById(R.id.rvAlbums)).getAdapter().getItemCount());
        assertEquals("Camera", ((TextView) camera.itemView.findViewById(R.id.tv_directory_name)).getText().toString());
        assertEquals("3", ((TextView) camera.itemView.findViewById(R.id.tvcount_images)).getText().toString());
        camera.itemView.performClick();

        Intent open = shadowOf(albums).getNextStartedActivity();
        assertEquals(AlbumPhotosActivity.class.getName(), open.getComponent().getClassName());
        AlbumPhotosActivity grid = Robolectric.buildActivity(AlbumPhotosActivity.class, open).setup().get();
        assertEquals("Camera", ((TextView) grid.findViewById(R.id.tvToolbarNamee)).getText().toString());
        assertEquals(3, grid.photoRecycler.getAdapter().getItemCount());
        // The clicked grid position is what the viewer later reads from WheelState.counter, hence
        // the check for 2 after the click.
        row(grid, R.id.rvPhotoss, 2).itemView.performClick();

        open = shadowOf(grid).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, WheelState.counter);
        // the video opened there offers Cut and not Edit
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, viewer.videoCutLayout.getVisibility());
        assertEquals(View.GONE, viewer.editLayout.getVisibility());
    }

    @Test
    public void moveModeMovesThePhotoIntoTheChosenCameraAlbum() throws Exception {
        File kept = image("DCIM/Camera", "a.png");
        File moved = image("Pictures/Edited", "c.png");
        mediaStore(kept, moved);
        // Move mode needs both the static scrolling flag and the photoMove extra, which carries
        // the path of the file to move; the list title then reads move_to.
        WheelState.scrolling = true;
        Intent intent = new Intent().putExtra("photoMove", moved.getPath()).putExtra("pathId", "2");
        GalleryAlbumsActivity albums = Robolectric.buildActivity(GalleryAlbumsActivity.class, intent).setup().get();
        assertEquals(albums.getString(R.string.move_to), ((TextView) albums.findViewById(R.id.tvTitle)).getText().toString());

        row(albums, R.id.rvAlbums, 0).itemView.performClick();
        // API 30+: the system asks the user for write access first; the user allows it.
        int request = shadowOf(albums).getLastIntentSenderRequest().requestCode;
        // Answering the recorded request code with RESULT_OK continues the move: the file keeps
        // its name in the chosen album's folder, is gone from its old path, and the list returns
        // RESULT_OK and finishes.
        shadowOf(albums).callOnActivityResult(request, Activity.RESULT_OK, null);

        assertTrue(new File(kept.getParentFile(), "c.png").exists());
        assertFalse(moved.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(albums).getResultCode());
        assertTrue(albums.isFinishing());
    }
}
