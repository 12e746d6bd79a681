/*
 * Applies loaded data to FreeStyleActivity's views on the UI thread. FreeStyleDataObserver posts
 * it with type 0 for frame tabs, and FreeStyleLoadTask posts it with type 1 for the sticker pager.
 */
package app.edit;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

import databinding.FreeStyleBinding;

public final class FreeStyleUiUpdater implements Runnable {

	public final int type;
	public final FreeStyleActivity activity;

	public FreeStyleUiUpdater(FreeStyleActivity freeStyleActivity, int i) {
		this.type = i;
		this.activity = freeStyleActivity;
	}

	@Override public final void run() {
		int i = this.type;
		FreeStyleActivity freeStyleActivity = this.activity;
		switch (i) {
			case 0:
				// Builds frame tabs from the static fileList that FreeStyleDataObserver has just
				// filled.
				freeStyleActivity.setupTabs(ExitActivity.fileList);
				return;
			default:
				// The sticker adapter is attached only when tabs exist; with zero tabs the spinner
				// stays visible. The offscreen limit equals the tab count, so 8 tabs keep all 8
				// pages alive.
				if (freeStyleActivity.getBinding().stickerTabs.getTabCount() > 0) {
					FreeStyleBinding freeStyleBinding = freeStyleActivity.getBinding();
					int tabCount = freeStyleActivity.getBinding().stickerTabs.getTabCount();
					freeStyleBinding.stickerPager.setOffscreenPageLimit(tabCount);
					freeStyleActivity.getBinding().stickerPager.setAdapter(freeStyleActivity.adListener);
					freeStyleActivity.getBinding().stickerPager.setCurrentItem(0);
					freeStyleActivity.getBinding().stickerLoading.setVisibility(8);
				}
		}
	}
}
