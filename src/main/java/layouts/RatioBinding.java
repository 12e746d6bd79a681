/*
 * Holds the views of the crop ratio panel exactly as passed in: the ratio list, the close icon
 * with its touch area, and two tool layouts. Each argument is stored in the field of the same
 * name.
 */
package layouts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of ratio_fragment: the crop ratio list and its close button.
 */
public class RatioBinding {
    public final RelativeLayout root;
    public final ImageView ivRatioClose;
    public final RelativeLayout lyRatioClose;
    public final RelativeLayout rlyTools;
    public final RelativeLayout rvBottomTools;
    public final RecyclerView rvRatio;

    public RatioBinding(RelativeLayout root, ImageView ivRatioClose, RelativeLayout lyRatioClose, RelativeLayout rlyTools, RelativeLayout rvBottomTools, RecyclerView rvRatio) {
        this.root = root;
        this.ivRatioClose = ivRatioClose;
        this.lyRatioClose = lyRatioClose;
        this.rlyTools = rlyTools;
        this.rvBottomTools = rvBottomTools;
        this.rvRatio = rvRatio;
    }
}
