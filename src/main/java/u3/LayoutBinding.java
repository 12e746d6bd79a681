/*
 * Gathers the views of the background pack download screen into final fields, set once by the
 * constructor. Screen code reaches the back button, the preview and demo images, and the name,
 * size and download texts without searching the layout.
 */
package u3;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of activity_zip_file_download: a background pack's preview, its name and size, and the
 * download button. variant tells which layout version built it.
 */
public class LayoutBinding {
    public final RelativeLayout root;
    public final RelativeLayout appBar;
    public final RelativeLayout backButton;
    public final ImageView backIcon;
    public final ImageView demoImage;
    public final ImageView previewImage;
    public final RelativeLayout titleLayout;
    public final TextView downloadButton;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView toolbarName;
    public final int variant;

    /**
     * Arguments map one to one, in order, onto the fields. No argument is checked, so a null view
     * only shows up when its field is used.
     */
    public LayoutBinding(RelativeLayout root, RelativeLayout appBar, RelativeLayout backButton, ImageView backIcon, ImageView demoImage, ImageView previewImage, RelativeLayout titleLayout, TextView downloadButton, TextView nameText, TextView sizeText, TextView toolbarName, int variant) {
        this.root = root;
        this.appBar = appBar;
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.demoImage = demoImage;
        this.previewImage = previewImage;
        this.titleLayout = titleLayout;
        this.downloadButton = downloadButton;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.toolbarName = toolbarName;
        this.variant = variant;
    }
}
