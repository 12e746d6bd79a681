/*
 * Bundles the camera screen's views into one holder so the activity and its helpers reach them
 * through fields instead of repeated lookups. The constructor stores each view once under its
 * layout name and then copies the same references into the role-named fields. A role field and its
 * layout field therefore always point at one object, and a change made through either is seen
 * through both. Nothing here creates or inflates views; the caller must pass them already found.
 */
package app.camera;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.utils.VerticalSeekBar;
import com.bramerel.hd.camera.beauty.filter.utils.WheelViewPicker;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.otaliastudios.cameraview.CameraView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_camera, looked up by CameraActivity.onCreate. The camera's listeners
 * and tasks name some of these views by what they do; those names are kept as second fields that
 * hold the same views: cameraView is camera, captureButton the shutter, capturedImage and
 * galleryThumbnail the thumbnail, filterPanel the filter list, cameraBar the bottom bar,
 * burstCountText and stopBurstButton the burst counter and its stop button, modeLayout and
 * modeControls the mode wheel, shutterLayout and sideControls the camera switcher row,
 * topControls the thumbnail, burstIndicator the loader, videoDurationText the short-video length
 * and rotateView the level line.
 */
public final class ActivityCameraBinding {
    public final RelativeLayout rootView;
    public final CameraView camera;
    public final ImageView cameraSwitcher;
    public final CircularProgressBar circularProgressBar;
    public final VerticalSeekBar exposureSeekbar;
    public final WheelViewPicker horizontalPicker;
    public final CircleImageView imageThumb;
    public final ImageView ivTimeB;
    public final LinearLayout layLoader;
    public final LinearLayout llTimer;
    public final LinearLayout lyBottom;
    public final RelativeLayout lyMain1;
    public final RelativeLayout lyShutter;
    public final CameraPanelBinding lyfeature;
    /**
     * Binding of a separate panel; its own views are reached through that object rather than
     * through fields of this class.
     */
    public final RelativeLayout rlSwitcher;
    public final RecyclerView rvFilterList;
    public final ImageView shutterButton;
    public final ImageView straightenLine;
    public final TextView timerCounter;
    public final TextView timerText;
    public final TextView tvShortSecond;
    public final TextView tvTimeBText;

    /**
     * Role-named aliases start here. Each is a second name for one of the layout fields above and
     * never holds a view of its own.
     */
    public final CameraView cameraView;
    public final ImageView captureButton;
    /**
     * capturedImage, galleryThumbnail and topControls are all imageThumb, so setting a bitmap
     * through any of them changes the single thumbnail view.
     */
    public final CircleImageView capturedImage;
    public final CircleImageView galleryThumbnail;
    public final RecyclerView filterPanel;
    public final LinearLayout cameraBar;
    public final TextView burstCountText;
    public final ImageView stopBurstButton;
    /**
     * modeLayout and modeControls are both horizontalPicker; a listener set through one replaces a
     * listener set through the other.
     */
    public final WheelViewPicker modeLayout;
    public final WheelViewPicker modeControls;
    /**
     * shutterLayout and sideControls are both rlSwitcher, so hiding either hides the same row.
     */
    public final RelativeLayout shutterLayout;
    public final RelativeLayout sideControls;
    public final CircleImageView topControls;
    public final LinearLayout burstIndicator;
    public final TextView videoDurationText;
    public final ImageView rotateView;

    /**
     * Takes the views in layout order and stores each one as given, with no null check, so a
     * missing view only shows up when its field is first used.
     */
    public ActivityCameraBinding(RelativeLayout rootView, CameraView camera, ImageView cameraSwitcher,
            CircularProgressBar circularProgressBar, VerticalSeekBar exposureSeekbar,
            WheelViewPicker horizontalPicker, CircleImageView imageThumb, ImageView ivTimeB,
            LinearLayout layLoader, LinearLayout llTimer, LinearLayout lyBottom,
            RelativeLayout lyMain1, RelativeLayout lyShutter, CameraPanelBinding lyfeature,
            RelativeLayout rlSwitcher, RecyclerView rvFilterList, ImageView shutterButton,
            ImageView straightenLine, TextView timerCounter, TextView timerText,
            TextView tvShortSecond, TextView tvTimeBText) {
        this.rootView = rootView;
        this.camera = camera;
        this.cameraSwitcher = cameraSwitcher;
        this.circularProgressBar = circularProgressBar;
        this.exposureSeekbar = exposureSeekbar;
        this.horizontalPicker = horizontalPicker;
        this.imageThumb = imageThumb;
        this.ivTimeB = ivTimeB;
        this.layLoader = layLoader;
        this.llTimer = llTimer;
        this.lyBottom = lyBottom;
        this.lyMain1 = lyMain1;
        this.lyShutter = lyShutter;
        this.lyfeature = lyfeature;
        this.rlSwitcher = rlSwitcher;
        this.rvFilterList = rvFilterList;
        this.shutterButton = shutterButton;
        this.straightenLine = straightenLine;
        this.timerCounter = timerCounter;
        this.timerText = timerText;
        this.tvShortSecond = tvShortSecond;
        this.tvTimeBText = tvTimeBText;

        // The aliases are filled from the same parameters after the layout fields, so they add no
        // new view objects. All fields are final, so an alias can never drift to a different view
        // later.
        this.cameraView = camera;
        this.captureButton = shutterButton;
        this.capturedImage = imageThumb;
        this.galleryThumbnail = imageThumb;
        this.filterPanel = rvFilterList;
        this.cameraBar = lyBottom;
        this.burstCountText = tvTimeBText;
        this.stopBurstButton = ivTimeB;
        this.modeLayout = horizontalPicker;
        this.modeControls = horizontalPicker;
        this.shutterLayout = rlSwitcher;
        this.sideControls = rlSwitcher;
        this.topControls = imageThumb;
        this.burstIndicator = layLoader;
        this.videoDurationText = tvShortSecond;
        this.rotateView = straightenLine;
    }
}
