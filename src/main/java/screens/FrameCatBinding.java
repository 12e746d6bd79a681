package screens;

import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_frame_cat: the frame category tabs and their pager. contentView names the
 * tabs for the category observer.
 */
public class FrameCatBinding {
    public final ConstraintLayout root;
    public final ViewPager viewPager;
    public final RelativeLayout appBar;
    public final TabLayout tabLayout;
    public final RelativeLayout backButton;
    public final TabLayout contentView;

    public FrameCatBinding(ConstraintLayout root, ViewPager viewPager, RelativeLayout appBar, TabLayout tabLayout, RelativeLayout backButton) {
        this.root = root;
        this.viewPager = viewPager;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.backButton = backButton;
        this.contentView = tabLayout;
    }
}
