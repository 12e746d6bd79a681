package ads;

import android.view.View;

/**
 * View binding shared by two thumbnail rows: template_item (root CardView, thumb the poster's
 * ImageView; the root is passed again as the third view) and frame_item (root RelativeLayout,
 * primaryView the selection mark imageSelection, secondaryView the frame's ivTemplateThumb).
 */
public final class AdErrorWrapper {
    public final View root;
    public final View thumb;
    public final View primaryView;
    public final View secondaryView;

    public AdErrorWrapper(View root, View primaryView, View secondaryView) {
        this.root = root;
        this.thumb = primaryView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
