/*
 * Checks the favourites screen against a Room database. One test stores an image path and a video
 * path, opens the screen and taps the video, expecting the viewer to start with WheelState holding
 * the list and the tapped position. The other test expects the empty view when nothing is stored.
 * WheelState is static and shared, so it is reset after each test.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.fav.UserDatabase;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import app.media.WheelState;
import model.Metadata;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: the favourites stored in the Room database "HD_Camera" fill a grid that opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteImageActivityTest {

    @After
    public void clearSharedState() {
        // observers and counter are static, so without this reset one test's list and position
        // would carry into the next test.
        WheelState.observers.clear();
        WheelState.counter = 0;
    }

    @Test
    public void storedFavouritesFillTheGridAndOpenTheViewer() {
        // allowMainThreadQueries lets the inserts run on the test thread. The database is closed
        // before the activity opens the same file.
        UserDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class, "HD_Camera")
                .allowMainThreadQueries().build();
        for (String path : new String[]{"/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.mp4"}) {
            Metadata favourite = new Metadata();
            favourite.name = path;
            // Only name is set; it holds the file path that the grid shows and the viewer
            // receives.
            database.favouriteDao().insertionAdapter.insert(favourite);
        }
        database.close();

        FavoriteImageActivity favourites = Robolectric.buildActivity(FavoriteImageActivity.class).setup().get();
        assertEquals(View.GONE, favourites.findViewById(R.id.rly_nodata).getVisibility());
        RecyclerView grid = favourites.findViewById(R.id.rv_listimage);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The grid is measured and laid out at 900x1600 here so that row views exist for
        // findViewHolderForAdapterPosition.
        grid.measure(0, 0);
        grid.layout(0, 0, 900, 1600);
        View video = grid.findViewHolderForAdapterPosition(1).itemView;
        // The .mp4 entry shows the video badge.
        assertEquals(View.VISIBLE, video.findViewById(R.id.ivFavVideo).getVisibility());
        video.performClick();

        Intent viewer = shadowOf(favourites).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // counter holds the tapped position 1, and observers keeps the list in stored order, so
        // entry 1 is b.mp4.
        assertEquals(1, WheelState.counter);
        assertEquals("/sdcard/DCIM/Camera/b.mp4", ((ImageModel) WheelState.observers.get(1)).getPhotoPath());
    }

    @Test
    public void noFavouritesShowTheEmptyView() {
        FavoriteImageActivity favourites = Robolectric.buildActivity(FavoriteImageActivity.class).setup().get();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.rly_nodata).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.rv_listimage).getVisibility());
    }
}
