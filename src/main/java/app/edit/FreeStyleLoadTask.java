/*
 * Runnable whose type picks its work. Type 0 builds the sticker pager adapter once and hands it to
 * the UI thread; any other type passes the stored list to setupTabs. FreeStyleClickListener runs
 * type 0 on a background executor with ExitActivity.cachedItems.
 */
package app.edit;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

import adjust.panel.StickerPagerAdapter;

import java.util.ArrayList;

public final class FreeStyleLoadTask implements Runnable {

	public final ArrayList items;
	public final int type;
	public final FreeStyleActivity activity;

	public FreeStyleLoadTask(FreeStyleActivity freeStyleActivity, ArrayList arrayList, int i) {
		this.type = i;
		this.activity = freeStyleActivity;
		this.items = arrayList;
	}

	@Override public final void run() {
		int i = this.type;
		FreeStyleActivity freeStyleActivity = this.activity;
		ArrayList framitem = this.items;
		switch (i) {
			case 0:
				// A null adListener means the adapter has not been built. On the first run the
				// task shows the spinner, serializes the items to JSON for StickerPagerAdapter
				// using the current sticker tab count, and posts FreeStyleUiUpdater type 1. Later
				// runs only hide the spinner. If no tabs exist yet, the count is 0 and the updater
				// leaves the pager without an adapter.
				if (freeStyleActivity.adListener == null) {
					freeStyleActivity.getBinding().stickerLoading.setVisibility(0);
					FragmentManager supportFragmentManager = freeStyleActivity.getSupportFragmentManager();
					int size = freeStyleActivity.getBinding().stickerTabs.getTabCount();
					String stickerItemData = new Gson().toJson(framitem);
					freeStyleActivity.adListener = new StickerPagerAdapter(supportFragmentManager, size, stickerItemData);
					freeStyleActivity.runOnUiThread(new FreeStyleUiUpdater(freeStyleActivity, 1));
					return;
				}
				freeStyleActivity.getBinding().stickerLoading.setVisibility(8);
				return;
			default:
				freeStyleActivity.setupTabs(framitem);
		}
	}
}
