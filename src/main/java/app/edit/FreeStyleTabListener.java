package app.edit;

import bb.d_2;
import bb.f_2;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

/**
 * Only tab selection does anything. Type 0 drives framePager, and any other type drives
 * stickerPager.
 */
public final class FreeStyleTabListener implements d_2 {

	public final int type;
	public final FreeStyleActivity activity;

	public FreeStyleTabListener(FreeStyleActivity freeStyleActivity, int i) {
		this.type = i;
		this.activity = freeStyleActivity;
	}

	@Override
	public final void b(f_2 tab) {
	}

	// Moves the matching pager to the selected tab's position.
	@Override
	public final void c(f_2 tab) {
		int i = this.type;
		FreeStyleActivity freeStyleActivity = this.activity;
		switch (i) {
			case 0:
				// The pager needs at least as many pages as there are tabs for the position to be
				// valid.
				freeStyleActivity.getBinding().framePager.setCurrentItem(tab.d);
				return;
			default:
				freeStyleActivity.getBinding().stickerPager.setCurrentItem(tab.d);
		}
	}

	@Override
	public final void a(f_2 tab) {
	}
}
