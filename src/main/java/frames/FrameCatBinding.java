/*
 * Holds the views of one MultiFit page exactly as passed in: the root layout, the background
 * image, the frame image, the filterable photo view and a separately passed rootView.
 */
package frames;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * View binding of multi_fite_item: one MultiFit page with its background, the photo and the frame over it.
 */
public class FrameCatBinding {
    public final RelativeLayout root;
    public final ImageView ivBackBG;
    public final ImageView ivFrame;
    public final ImageFilterView ivMultiFit;
    public final RelativeLayout rootView;
    public final ImageView backgroundView;
    public final ImageView frameView;
    public final ImageFilterView posterView;

    public FrameCatBinding(RelativeLayout root, ImageView ivBackBG, ImageView ivFrame, ImageFilterView ivMultiFit, RelativeLayout rootView) {
        this.root = root;
        this.ivBackBG = ivBackBG;
        this.ivFrame = ivFrame;
        this.ivMultiFit = ivMultiFit;
        this.rootView = rootView;
        // backgroundView, frameView and posterView are second names for ivBackBG, ivFrame and
        // ivMultiFit and refer to the same view objects.
        this.backgroundView = ivBackBG;
        this.frameView = ivFrame;
        this.posterView = ivMultiFit;
    }
}
