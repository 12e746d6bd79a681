/*
 * Moves MultiFit's frame pager, fetched through getBinding on every selection, to the page at the
 * chosen tab's index, so tab order must match page order.
 */
package tabs;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * The frame category tabs of MultiFit (kind 2): selecting a tab shows its page of frames.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MultiFitActivity activity;
    public final int kind;

    public TabSelectedListener(MultiFitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position 0 shows page 0.
        activity.getBinding().fviewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
