/*
 * Copies data delivered to a LiveData observer into static lists on ExitActivity. The type given
 * at construction decides how the payload is cast and which lists receive it. Type 0 copies
 * background items, 1 frames, 2 stickers, and any other value posters. The frame and poster cases
 * also point a static reference at the payload's list and append each item's category.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerPojo;

public final class ExitDataObserver implements Observer {

	// Selects which payload type this observer handles.
	public final int type;

	public ExitDataObserver(int i) {
		this.type = i;
	}

	/**
	 * Lists are appended to, never cleared, so delivering the same payload twice adds its entries
	 * twice. A payload of the wrong class for the type throws ClassCastException.
	 */
	@Override public final void onChanged(Object obj) {
		int i = 0;
		switch (this.type) {
			case 0:
				Bg_Pojo dataBeanXX = (Bg_Pojo) obj;
				int bgSize = dataBeanXX.getData().size();
				while (i < bgSize) {
					ExitActivity.recentItems.add(dataBeanXX.getData().get(i));
					i++;
				}
				return;
			case 1:
				Frame_Pojo dataBeanXXX = (Frame_Pojo) obj;
				// selectedItems holds the payload's own list object, while fileList gets only the
				// category strings.
				ExitActivity.selectedItems = dataBeanXXX.getData();
				int frameSize = dataBeanXXX.getData().size();
				while (i < frameSize) {
					ExitActivity.fileList.add(dataBeanXXX.getData().get(i).getCategory());
					i++;
				}
				return;
			case 2:
				StickerPojo dataBeanXXXXX = (StickerPojo) obj;
				int stickerSize = dataBeanXXXXX.getData().size();
				while (i < stickerSize) {
					ExitActivity.cachedItems.add(dataBeanXXXXX.getData().get(i));
					i++;
				}
				return;
			default:
				Poster_Pojo dataBeanX = (Poster_Pojo) obj;
				ExitActivity.tempItems = dataBeanX.getData();
				int posterSize = dataBeanX.getData().size();
				while (i < posterSize) {
					ExitActivity.pendingItems.add(dataBeanX.getData().get(i).getCategory());
					i++;
				}
		}
	}
}
