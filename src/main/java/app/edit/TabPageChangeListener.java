/*
 * Keeps EditFrameActivity's pager in step with its tab strip: selecting a tab moves the ViewPager
 * to the page at the same position. Unselect and reselect change nothing.
 */
package app.edit;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import app.databinding.EditFrameBinding;
import com.google.android.material.tabs.TabLayout;

public final class TabPageChangeListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        Intrinsics.checkNotNullParameter(tabItem, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        Intrinsics.checkNotNullParameter(tabItem, "tab");
        // The binding is a static field on EditFrameActivity. If it is still null when a tab is
        // selected, an uninitialized-property exception is thrown, and the tab position is
        // otherwise used directly as the page index.
        EditFrameBinding editFrameBinding = EditFrameActivity.binding;
        if (editFrameBinding != null) {
            ((ViewPager) editFrameBinding.viewPager).setCurrentItem(tabItem.getPosition());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editFrameBinding");
            throw null;
        }
    }
}
