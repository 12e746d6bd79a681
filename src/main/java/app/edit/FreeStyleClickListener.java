/*
 * One click listener class serves many controls of the FreeStyleActivity editor, and the type
 * given at construction picks which panel to open or close. Opening cases hide the top bar and
 * tool strip and show a panel, and the paired closing cases restore them. Fragment panels slide
 * the tool strip down and add a fragment into the ratio container. Filter and background panels
 * build FilterAdapter lists whose picks go to a StickerBackgroundSelector. Stickers load through
 * FreeStyleLoadTask on a single-thread executor, and saving shows an interstitial through
 * AdManager.
 */
package app.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import adjust.panel.AdjustFragment;
import adjust.panel.BackgroundFragment;
import adjust.panel.RatioFragment;
import app.adapter.FilterAdapter;
import app.ads2.AdManager;
import app.ui.dispatch.ResultDispatcher;
import util.ListUtils;

import imaging.BitmapUtils;
import com.facebook.appevents.AppState;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.custom_sticker.BeutyStickerView;
import com.bramerel.hd.camera.beauty.filter.modelClass.RoundColorModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.wysaid.nativePort.CGENativeLibrary;

public final class FreeStyleClickListener implements View.OnClickListener {

	/**
	 * Fixed at construction. Values 0 to 16 select a case in onClick, and any other value falls
	 * through to the overlay-closing default.
	 */
	public final int type;
	/**
	 * Activity whose binding views, fragments and view model each case reads or changes.
	 */
	public final FreeStyleActivity activity;

	public FreeStyleClickListener(FreeStyleActivity freeStyleActivity, int i) {
		this.type = i;
		this.activity = freeStyleActivity;
	}

	/**
	 * Visibility values are the raw View constants: 0 is VISIBLE and 8 is GONE.
	 */
	@Override public final void onClick(View view) {
		int i = this.type;
		int index = 0;
		FreeStyleActivity freeStyleActivity = this.activity;
		switch (i) {
			case 0:
				freeStyleActivity.onBackPressed();
				return;
			case 1:
				// Adjust panel: slides the tool strip out, slides the ratio container in and adds
				// filterFragment there under the tag "adjust". requireNonNull throws
				// NullPointerException if filterFragment is null.
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				RelativeLayout relativeLayout = freeStyleActivity.getBinding().lyTools;
				freeStyleActivity.slideDown(relativeLayout);
				FrameLayout frameLayout = freeStyleActivity.getBinding().ratioFragment;
				freeStyleActivity.slideUp(frameLayout);
				FragmentManager supportFragmentManager = freeStyleActivity.getSupportFragmentManager();
				FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				int id = freeStyleActivity.getBinding().ratioFragment.getId();
				AdjustFragment adjustFragment = freeStyleActivity.filterFragment;
				Objects.requireNonNull(adjustFragment);
				transaction.add(id, adjustFragment, "adjust");
				transaction.commit();
				return;
			case 2:
				// Filter panel: each opening decodes the sample drawable again and renders a new
				// preview list, so reopening repeats the native filter work.
				freeStyleActivity.getBinding().filterLayout.setVisibility(0);
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				freeStyleActivity.getBinding().lyTools.setVisibility(8);
				freeStyleActivity.getViewModel();
				Bitmap previewBitmap = BitmapFactory.decodeResource(freeStyleActivity.getResources(), R.drawable.girls_filter);
				ArrayList filteredBitmaps = new ArrayList();
				String[] filterConfigs = BitmapUtils.filterNames;
				// Previews are rendered for the first 12 filter configs.
				while (index < 12) {
					// Each preview applies one config string to the same decoded bitmap.
					// filterNames must hold at least 12 entries, or this loop throws
					// ArrayIndexOutOfBoundsException.
					filteredBitmaps.add(CGENativeLibrary.cgeFilterImage_MultipleEffects(previewBitmap, filterConfigs[index], 1.0f));
					index++;
				}
				FilterAdapter filterAdapter = new FilterAdapter(freeStyleActivity, filteredBitmaps, filterConfigs);
				freeStyleActivity.getBinding().filterRecycler.setAdapter(filterAdapter);
				// toolList is set after setAdapter, and picks from the adapter are routed to a
				// StickerBackgroundSelector bound to this activity.
				filterAdapter.toolList = new StickerBackgroundSelector(freeStyleActivity);
				return;
			case 3:
				// Closes the filter panel and brings back the top bar and tool strip, reversing
				// case 2's visibility changes.
				freeStyleActivity.getBinding().filterLayout.setVisibility(8);
				freeStyleActivity.getBinding().topBar.setVisibility(0);
				freeStyleActivity.getBinding().lyTools.setVisibility(0);
				return;
			case 4:
				// Sticker panel: builds the pager from the static ExitActivity.cachedItems, which
				// ExitDataObserver type 2 fills. A fresh single-thread executor runs the one task,
				// and shutdown lets that task finish before the thread ends.
				freeStyleActivity.getBinding().stickerLayout.setVisibility(0);
				freeStyleActivity.getBinding().lyTools.setVisibility(8);
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				ArrayList apiData = ExitActivity.cachedItems;
				ExecutorService stickerExecutor = Executors.newSingleThreadExecutor();
				stickerExecutor.execute(new FreeStyleLoadTask(freeStyleActivity, apiData, 0));
				stickerExecutor.shutdown();
				return;
			case 5:
				// Closes the sticker panel, the inverse of case 4.
				freeStyleActivity.getBinding().stickerLayout.setVisibility(8);
				freeStyleActivity.getBinding().lyTools.setVisibility(0);
				freeStyleActivity.getBinding().topBar.setVisibility(0);
				return;
			case 6:
				// Opens the options panel; case 7 closes it with the opposite visibilities.
				freeStyleActivity.getBinding().optionsLayout.setVisibility(0);
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				freeStyleActivity.getBinding().lyTools.setVisibility(8);
				return;
			case 7:
				freeStyleActivity.getBinding().optionsLayout.setVisibility(8);
				freeStyleActivity.getBinding().topBar.setVisibility(0);
				freeStyleActivity.getBinding().lyTools.setVisibility(0);
				return;
			case 8:
				// Save path: sets captureMode on the sticker view and redraws it, then takes the
				// current sticker out of edit mode. After that it hands AdManager a
				// ResultDispatcher of type 7 along with the loading interstitial.
				BeutyStickerView beutyStickerView = freeStyleActivity.getBinding().stickerView;
				beutyStickerView.captureMode = true;
				beutyStickerView.invalidate();
				freeStyleActivity.getStickerView().setInEdit(false);
				AdManager.showLoadingInterstitial(freeStyleActivity, new ResultDispatcher(freeStyleActivity, 7));
				return;
			case 9:
				// Background panel: refills the view model's items list in place with a "none"
				// swatch plus 15 border drawables, 16 entries in total. itemList then refers to
				// that same list object.
				freeStyleActivity.getBinding().lyTools.setVisibility(8);
				freeStyleActivity.getBinding().backgroundLayout.setVisibility(0);
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				ArrayList borderList = freeStyleActivity.getViewModel().items;
				borderList.clear();
				borderList.add(new RoundColorModel(R.drawable.round_color_none, ""));
				borderList.add(new RoundColorModel(R.drawable.border_1, ""));
				borderList.add(new RoundColorModel(R.drawable.border_2, ""));
				borderList.add(new RoundColorModel(R.drawable.border_3, ""));
				borderList.add(new RoundColorModel(R.drawable.border_4, ""));
				borderList.add(new RoundColorModel(R.drawable.border_5, ""));
				borderList.add(new RoundColorModel(R.drawable.border_6, ""));
				borderList.add(new RoundColorModel(R.drawable.border_7, ""));
				borderList.add(new RoundColorModel(R.drawable.border_8, ""));
				borderList.add(new RoundColorModel(R.drawable.border_9, ""));
				borderList.add(new RoundColorModel(R.drawable.border_10, ""));
				borderList.add(new RoundColorModel(R.drawable.border_11, ""));
				borderList.add(new RoundColorModel(R.drawable.border_12, ""));
				borderList.add(new RoundColorModel(R.drawable.border_13, ""));
				borderList.add(new RoundColorModel(R.drawable.border_14, ""));
				borderList.add(new RoundColorModel(R.drawable.border_15, ""));
				freeStyleActivity.itemList = borderList;
				// Color list: 16 entries, the first one empty and the rest 15 hex strings, so it
				// has as many entries as the drawable list. #1840CF appears twice.
				ArrayList colorList = new ArrayList();
				colorList.add("");
				colorList.add("#DF0000");
				colorList.add("#DF4300");
				colorList.add("#DFD600");
				colorList.add("#1840CF");
				ListUtils.addAll(colorList, "#CF185A", "#8B0FED", "#E80FED", "#0FED32");
				ListUtils.addAll(colorList, "#0FC5ED", "#B30FED", "#ED0F94", "#0F68ED");
				colorList.add("#53B902");
				colorList.add("#EDA10F");
				colorList.add("#1840CF");
				FilterAdapter colorAdapter = new FilterAdapter(freeStyleActivity, colorList, freeStyleActivity.itemList);
				freeStyleActivity.getBinding().backgroundRecycler.setAdapter(colorAdapter);
				colorAdapter.toolList = new StickerBackgroundSelector(freeStyleActivity);
				return;
			case 10:
				// Cases 10 and 11 run identical steps to close the background panel and restore
				// the tool strip and top bar.
				freeStyleActivity.getBinding().lyTools.setVisibility(0);
				freeStyleActivity.getBinding().backgroundLayout.setVisibility(8);
				freeStyleActivity.getBinding().topBar.setVisibility(0);
				return;
			case 11:
				freeStyleActivity.getBinding().lyTools.setVisibility(0);
				freeStyleActivity.getBinding().backgroundLayout.setVisibility(8);
				freeStyleActivity.getBinding().topBar.setVisibility(0);
				return;
			case 12:
				// Deselects the current sticker and hides the sticker view's control icons.
				freeStyleActivity.getStickerView().setInEdit(false);
				freeStyleActivity.getBinding().stickerView.setShowIcons(false);
				return;
			case 13:
				// Ratio panel: the same slide sequence as case 1, but it adds frameFragment under
				// the tag "ratio" into the same container.
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				RelativeLayout ratioTools = freeStyleActivity.getBinding().lyTools;
				freeStyleActivity.slideDown(ratioTools);
				FrameLayout ratioContainer = freeStyleActivity.getBinding().ratioFragment;
				freeStyleActivity.slideUp(ratioContainer);
				FragmentManager ratioFragmentManager = freeStyleActivity.getSupportFragmentManager();
				FragmentTransaction ratioTransaction = ratioFragmentManager.beginTransaction();
				int ratioContainerId = freeStyleActivity.getBinding().ratioFragment.getId();
				RatioFragment ratioFragment = freeStyleActivity.frameFragment;
				Objects.requireNonNull(ratioFragment);
				ratioTransaction.add(ratioContainerId, ratioFragment, "ratio");
				ratioTransaction.commit();
				return;
			case 14:
				// Fit panel: every click creates a new BackgroundFragment, passes selectedPaths as
				// its "dataList" argument, stores it in stickerFragment and adds it under the tag
				// "fit". commit only schedules the transaction, so setting bgSelectorHandler right
				// after still happens before the fragment is attached.
				ArrayList paths = freeStyleActivity.selectedPaths;
				Objects.requireNonNull(paths);
				BackgroundFragment newFragment = new BackgroundFragment();
				Bundle bundle = new Bundle();
				bundle.putStringArrayList("dataList", paths);
				newFragment.setArguments(bundle);
				freeStyleActivity.stickerFragment = newFragment;
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				RelativeLayout fitTools = freeStyleActivity.getBinding().lyTools;
				freeStyleActivity.slideDown(fitTools);
				FrameLayout fitContainer = freeStyleActivity.getBinding().ratioFragment;
				freeStyleActivity.slideUp(fitContainer);
				FragmentManager fitFragmentManager = freeStyleActivity.getSupportFragmentManager();
				FragmentTransaction fitTransaction = fitFragmentManager.beginTransaction();
				int fitContainerId = freeStyleActivity.getBinding().ratioFragment.getId();
				BackgroundFragment fitFragment = freeStyleActivity.stickerFragment;
				Objects.requireNonNull(fitFragment);
				fitTransaction.add(fitContainerId, fitFragment, "fit");
				fitTransaction.commit();
				BackgroundFragment selectorTarget = freeStyleActivity.stickerFragment;
				Objects.requireNonNull(selectorTarget);
				selectorTarget.bgSelectorHandler = new StickerBackgroundSelector(freeStyleActivity);
				return;
			case 15:
				freeStyleActivity.getBinding().overlayLayout.setVisibility(0);
				freeStyleActivity.getBinding().lyTools.setVisibility(8);
				freeStyleActivity.getBinding().topBar.setVisibility(8);
				// Opening the overlay sets AppState.freeStyleFlow to true. Both closing paths, case 16
				// and default, reset it to false.
				AppState.freeStyleFlow = true;
				return;
			case 16:
				AppState.freeStyleFlow = false;
				// Unlike the default close, this path also clears the overlay image by setting
				// resource 0.
				freeStyleActivity.getBinding().overlayImage.setImageResource(0);
				freeStyleActivity.getBinding().overlayLayout.setVisibility(8);
				freeStyleActivity.getBinding().lyTools.setVisibility(0);
				freeStyleActivity.getBinding().topBar.setVisibility(0);
				return;
			default:
				// Any type outside 0 to 16 closes the overlay but leaves its image in place.
				AppState.freeStyleFlow = false;
				freeStyleActivity.getBinding().overlayLayout.setVisibility(8);
				freeStyleActivity.getBinding().lyTools.setVisibility(0);
				freeStyleActivity.getBinding().topBar.setVisibility(0);
		}
	}
}
