package app.edit;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import app.databinding.EditFrameBinding;
import tabs.TabItem;
import tabs.TabSelectListener;

/**
 * Keeps the edit-frame pager in step with the selected tab through the static EditFrameActivity
 * binding.
 */
public final class TabPageChangeListener implements TabSelectListener {
    @Override
    public final void onTabUnselected(TabItem tabItem) {
        Intrinsics.checkNotNullParameter(tabItem, "tab");
    }

    @Override
    public final void onTabReselected(TabItem tabItem) {
    }

    @Override
    public final void onTabSelected(TabItem tabItem) {
        Intrinsics.checkNotNullParameter(tabItem, "tab");
        EditFrameBinding editFrameBinding = EditFrameActivity.binding;
        if (editFrameBinding != null) {
            ((ViewPager) editFrameBinding.viewPager).setCurrentItem(tabItem.position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editFrameBinding");
            throw null;
        }
    }
}
