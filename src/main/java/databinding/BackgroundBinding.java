package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The background panel of FreeStyle under the names its click handlers use: the main panel
 * (also loadingPanel) with its three tabs (colour, blur, image), each with its list, label and
 * indicator; the colour detail panel with its lists (colorRecycler, gradientRecycler,
 * matteRecycler) and title (titleText); the image detail panel (also downloadPanel) where a
 * downloaded background pack is listed (detailList, also downloadRecycler). FreeStyleBinding fills
 * it from background_fragment.
 */
public class BackgroundBinding {
    public RelativeLayout subPanel;
    public RelativeLayout mainPanel;
    public RecyclerView firstTabList;
    public TextView firstTabLabel;
    public ImageView firstTabIndicator;
    public RecyclerView secondTabList;
    public LinearLayout secondTabOptions;
    public TextView secondTabLabel;
    public ImageView secondTabIndicator;
    public RecyclerView thirdTabList;
    public TextView thirdTabLabel;
    public ImageView thirdTabIndicator;
    public RelativeLayout detailPanel;
    public RecyclerView detailList;
    public RelativeLayout downloadPanel;
    public RecyclerView downloadRecycler;
    public RelativeLayout loadingPanel;
    public RecyclerView colorRecycler;
    public RecyclerView gradientRecycler;
    public RecyclerView matteRecycler;
    public TextView titleText;

    public BackgroundBinding() {
    }
}
