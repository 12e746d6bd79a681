/*
 * Keeps the permission screen's views, found by the caller, in final fields for the screen's code
 * to read.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of activity_permission: the Allow and Next buttons and the three done marks of the
 * permission checklist. The root is also the view with id main.
 */
public final class PermissionBinding {
    public final RelativeLayout root;
    public final AppCompatImageView photoIcon;
    public final AppCompatImageView doneIcon1;
    public final AppCompatImageView doneIcon2;
    public final AppCompatImageView doneIcon3;
    /**
     * allowButton and nextButton share a type, so a swapped pair of these arguments would also
     * compile unnoticed.
     */
    public final Button allowButton;
    public final Button nextButton;
    public final View lineView;
    public final View lineView1;
    public final RelativeLayout main;
    public final RelativeLayout cameraPermissionLayout;
    public final RelativeLayout photoVideoLayout;
    public final RelativeLayout recordAudioLayout;

    /**
     * Thirteen positional arguments in field order, stored with no lookups or checks; four are
     * AppCompatImageView and five RelativeLayout, so swapping two of the same type compiles and
     * quietly binds the wrong view.
     */
    public PermissionBinding(RelativeLayout root, AppCompatImageView photoIcon, AppCompatImageView doneIcon1, AppCompatImageView doneIcon2, AppCompatImageView doneIcon3, Button allowButton, Button nextButton, View lineView, View lineView1, RelativeLayout main, RelativeLayout cameraPermissionLayout, RelativeLayout photoVideoLayout, RelativeLayout recordAudioLayout) {
        this.root = root;
        this.photoIcon = photoIcon;
        this.doneIcon1 = doneIcon1;
        this.doneIcon2 = doneIcon2;
        this.doneIcon3 = doneIcon3;
        this.allowButton = allowButton;
        this.nextButton = nextButton;
        this.lineView = lineView;
        this.lineView1 = lineView1;
        this.main = main;
        this.cameraPermissionLayout = cameraPermissionLayout;
        this.photoVideoLayout = photoVideoLayout;
        this.recordAudioLayout = recordAudioLayout;
    }
}
