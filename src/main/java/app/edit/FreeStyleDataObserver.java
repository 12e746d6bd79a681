/*
 * Turns fetched sticker or frame data into tabs on FreeStyleActivity, and the constructor's type
 * chooses the payload. Type 0 adds a tab for each sticker category. Any other type stores frame
 * data in ExitActivity's static lists and adds a tab for each frame category. It then has
 * FreeStyleUiUpdater type 0 run on the UI thread, so setupTabs runs with ExitActivity.fileList.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerData;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerPojo;

import databinding.FreeStyleBinding;
import com.google.android.material.tabs.TabLayout;
import imaging.BitmapUtils;

import java.util.ArrayList;

public final class FreeStyleDataObserver implements Observer {

	public final int type;

	public final FreeStyleActivity activity;

	public FreeStyleDataObserver(FreeStyleActivity freeStyleActivity, int i) {
		this.type = i;
		this.activity = freeStyleActivity;
	}

	/**
	 * Tabs are appended, not replaced, so a repeated delivery adds a second set of tabs.
	 */
	@Override public final void onChanged(Object obj) {
		int i = 0;
		FreeStyleActivity freeStyleActivity = this.activity;

		switch (this.type) {
			case 0:
				StickerPojo dataBeanXXX = (StickerPojo) obj;
				// At most the first 20 sticker categories get a tab.
				for (StickerData data : dataBeanXXX.getData()) {
					if (i >= 20) {
						break;
					}
					// Underscores become spaces in the label, so "love_stickers" shows as "love
					// stickers". A null name throws NullPointerException.
					String tabName = data.getName().replace("_", " ");
					FreeStyleBinding binding = freeStyleActivity.getBinding();
					TabLayout.Tab newTab = freeStyleActivity.getBinding().stickerTabs.newTab();
					newTab.setText(BitmapUtils.createTabView(tabName));
					binding.stickerTabs.addTab(newTab);
					i++;
				}
				return;
			default:
				Frame_Pojo dataBeann = (Frame_Pojo) obj;
				ArrayList<Frame_Data> dList = dataBeann.getData();
				ExitActivity.selectedItems = dList;
				int size = dataBeann.getData().size();
				while (i < size) {
					// fileList keeps the category value while the tab shows the cat_name label.
					// The shared index i keeps tab order and list order aligned.
					ExitActivity.fileList.add(dataBeann.getData().get(i).getCategory());
					String categoryName = dataBeann.getData().get(i).getCat_name().replace("_", " ");
					FreeStyleBinding frameBinding = freeStyleActivity.getBinding();
					TabLayout.Tab frameTab = freeStyleActivity.getBinding().frameTabs.newTab();
					frameTab.setText(BitmapUtils.createTabView(categoryName));
					frameBinding.frameTabs.addTab(frameTab);
					i++;
				}
				// runOnUiThread runs the updater at once if already on the UI thread, and
				// otherwise posts it.
				freeStyleActivity.runOnUiThread(new FreeStyleUiUpdater(freeStyleActivity, 0));
		}
	}
}
