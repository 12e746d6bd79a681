/*
 * A tab's position is used directly as the pager page index, so tabs and pages must be in the same
 * order and count. The kind fixed at construction decides which activity type the untyped activity
 * field is cast to.
 */
package tabs;

import androidx.viewpager.widget.ViewPager;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FrameCatActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.TemplateCatActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * The category tabs of the frame and poster screens: selecting a tab shows its page. Kind 1 is
 * FrameCatActivity, kind 3 TemplateCatActivity.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final Object activity;
    public final int kind;

    public TabSelectListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any kind other than 1 takes the template branch, so an activity whose type doesn't match
        // its kind fails the cast with a ClassCastException.
        switch (kind) {
            case 1: {
                FrameCatActivity frameCatActivity = (FrameCatActivity) activity;
                frameCatActivity.frameCatBinding.viewPager.setCurrentItem(tab.getPosition());
                break;
            }
            default: {
                TemplateCatActivity templateCatActivity = (TemplateCatActivity) activity;
                ((ViewPager) templateCatActivity.templateBinding.viewPager).setCurrentItem(tab.getPosition());
                break;
            }
        }
    }

    /**
     * Leaving or reselecting a tab changes nothing; the pager stays on its page.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
