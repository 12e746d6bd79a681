/*
 * Keeps a pager in step with its TabLayout. Type 0 drives the frame pager and any other type
 * drives the sticker pager; unselecting and reselecting a tab do nothing.
 */
package app.edit;

import com.google.android.material.tabs.TabLayout;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

public final class FreeStyleTabListener implements TabLayout.OnTabSelectedListener {

	public final int type;
	public final FreeStyleActivity activity;

	public FreeStyleTabListener(FreeStyleActivity freeStyleActivity, int i) {
		this.type = i;
		this.activity = freeStyleActivity;
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

	// Moves the matching pager to the selected tab's position.
	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		int i = this.type;
		FreeStyleActivity freeStyleActivity = this.activity;
		switch (i) {
			case 0:
				// Tab positions map straight to pager pages, so tabs and adapter pages must be
				// built in the same order.
				freeStyleActivity.getBinding().framePager.setCurrentItem(tab.getPosition());
				return;
			default:
				freeStyleActivity.getBinding().stickerPager.setCurrentItem(tab.getPosition());
		}
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}
}
