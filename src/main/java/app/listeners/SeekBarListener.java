/*
 * One listener class serves seven seek bars. The constructor's mode decides which class the stored
 * target is cast to and what each callback does with the progress. onProgressChanged acts for
 * every mode, while touch start and stop do real work only for mode 1, the video trim bar, and
 * mode 3, the adjust panel. Mode 3 shows progress live but applies its filters only when the
 * finger lifts.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.fragment.QRScanFragment;
import com.bramerel.hd.camera.beauty.filter.modelClass.AdjustItem;
import com.bramerel.hd.camera.beauty.filter.modelClass.AdjustKeyValueModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.wysaid.nativePort.CGENativeLibrary;

import adjust.panel.AdjustFragment;
import app.edit.StickerBackgroundSelector;
import app.editor.dialogs.BlurDialogFragment;
import app.editor.dialogs.BlurImageTask;
import app.editor.dialogs.RatioDialogFragment;
import app.sticker.FreeStyleImageView;
import bindings.AdjustBinding;
import app.util.ColorRepository;
import bindings.VideoCutterBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Catch-all SeekBar listener. The "target" is interpreted based on the mode:
 * CameraActivity (exposure), VideoCutterActivity (trim position), FreeStyleActivity
 * (stroke width), AdjustFragment (adjust intensity), QRScanFragment (zoom),
 * RatioDialogFragment (margin), BlurDialogFragment (blur).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	/**
	 * Fixed at construction. If mode and target type do not match, a ClassCastException is thrown
	 * on the first callback that casts.
	 */
	public final int mode;
	public final Object target;

	public SeekBarListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			// Exposure maps progress linearly onto -8 to +8 using float division. For example, max
			// 100 and progress 75 give 0.75 * 16 - 8 = 4, and progress 0 gives -8.
			case 0:
				((CameraActivity) target).binding.cameraView.setExposureCorrection((((float) progress / seekBar.getMax()) * 16.0f) - 8.0f);
				return;
			// The trim bar needs nothing while moving; its work happens in the touch start and
			// stop callbacks.
			case 1:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			case 2:
				FreeStyleActivity freeStyleActivity = (FreeStyleActivity) target;
				// While a sticker is in edit mode, only the sticker view gets the new width.
				// Otherwise every selected item does, and because the label is set inside the
				// loop, an empty selection leaves it unchanged.
				if (freeStyleActivity.getStickerView().getInEdit()) {
					freeStyleActivity.getStickerView();
					freeStyleActivity.getStickerView().setStroke_width(progress);
					freeStyleActivity.getBinding().borderValue.setText(String.valueOf(progress));
				} else {
					Iterator it = freeStyleActivity.selectedItems.iterator();
					while (it.hasNext()) {
						FreeStyleImageView freeStyleImageView = (FreeStyleImageView) it.next();
						freeStyleImageView.setStroke_width(progress);
						freeStyleActivity.getBinding().borderValue.setText(String.valueOf(progress));
					}
				}
				return;
			case 3:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				AdjustBinding adjustBinding = ((AdjustFragment) target).binding;
				// When binding is null, the Kotlin helper throws, so the throw null after it is
				// never reached. Only the label changes here; the intensity is stored on release.
				if (adjustBinding != null) {
					((TextView) adjustBinding.valueText).setText(String.valueOf(progress));
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			case 4:
				try {
					((QRScanFragment) target).getClass();
					// Zoom is applied only when the camera and scanner view exist, zoom is
					// supported, and progress is strictly below getMaxZoom(). For example, with
					// max zoom 30, values 0 to 29 apply and 30 is ignored.
					if (((QRScanFragment) target).previewCamera == null || ((QRScanFragment) target).scannerView == null || !((QRScanFragment) target).previewCamera.getParameters().isZoomSupported() || progress >= ((QRScanFragment) target).previewCamera.getParameters().getMaxZoom()) {
						return;
					}
					// A fresh Parameters object is fetched, changed and written back, because the
					// camera only takes changes through setParameters.
					Camera.Parameters parameters = ((QRScanFragment) target).previewCamera.getParameters();
					parameters.setZoom(progress);
					((QRScanFragment) target).previewCamera.setParameters(parameters);
					return;
				} catch (Exception e) {
					e.getMessage();
					return;
				}
			case 5:
				RatioDialogFragment ratioDialogFragment = (RatioDialogFragment) target;
				// Progress is treated as dp and converted to pixels, and that one margin is
				// applied to all four sides, while the label shows the raw value.
				int margin = ColorRepository.dpToPx(ratioDialogFragment.getContext(), progress);
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ratioDialogFragment.ratioImage.getLayoutParams();
				layoutParams.setMargins(margin, margin, margin, margin);
				ratioDialogFragment.ratioImage.setLayoutParams(layoutParams);
				ratioDialogFragment.valueText.setText(String.valueOf(progress));
				return;
			default:
				// Every other mode, including negative values, is treated as the blur dialog. A
				// new BlurImageTask is started on every progress change, so a drag starts one task
				// per step.
				BlurDialogFragment blurDialogFragment = (BlurDialogFragment) target;
				new BlurImageTask(blurDialogFragment, progress).execute(new Void[0]);
				blurDialogFragment.valueText.setText(String.valueOf(progress));
				return;
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 1:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				VideoCutterActivity videoCutterActivity = (VideoCutterActivity) target;
				// Removing updateRunnable keeps periodic playback updates from moving the bar
				// while the user drags it.
				videoCutterActivity.handler.removeCallbacks(videoCutterActivity.updateRunnable);
				// selectionEnd and currentPosition are multiplied by 1000, as seconds for the
				// millisecond seek bar and VideoView.seekTo. For example, currentPosition 5 and
				// selectionEnd 12 give a bar max of 12000 and a seek to 5000 ms.
				VideoCutterBinding videoCutterBinding = videoCutterActivity.binding;
				if (videoCutterBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((SeekBar) videoCutterBinding.seekBarVideo).setMax(videoCutterActivity.selectionEnd * 1000);
				VideoCutterBinding videoCutterBinding2 = videoCutterActivity.binding;
				if (videoCutterBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((SeekBar) videoCutterBinding2.seekBarVideo).setProgress(0);
				VideoCutterBinding videoCutterBinding3 = videoCutterActivity.binding;
				if (videoCutterBinding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((VideoView) videoCutterBinding3.videoView).seekTo(videoCutterActivity.currentPosition * 1000);
				// The video is left paused at the selection start until the drag ends.
				VideoCutterBinding videoCutterBinding4 = videoCutterActivity.binding;
				if (videoCutterBinding4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((VideoView) videoCutterBinding4.videoView).pause();
				return;
			case 3:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			default:
				return;
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		AdjustKeyValueModel adjustKeyValueModel;
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 1:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				VideoCutterActivity videoCutterActivity = (VideoCutterActivity) target;
				// The update runnable is removed again and is not re-posted here, so playback
				// updates stay off after the drag.
				videoCutterActivity.handler.removeCallbacks(videoCutterActivity.updateRunnable);
				VideoCutterBinding videoCutterBinding = videoCutterActivity.binding;
				// The seek target is the selection start plus the bar's offset; for example,
				// currentPosition 5 and progress 2500 seek to 7500 ms.
				if (videoCutterBinding != null) {
					((VideoView) videoCutterBinding.videoView).seekTo((videoCutterActivity.currentPosition * 1000) + ((SeekBar) videoCutterBinding.seekBarVideo).getProgress());
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			case 3:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				AdjustFragment adjustFragment = (AdjustFragment) target;
				AdjustItem adjustItem = (AdjustItem) adjustFragment.itemCache.get(adjustFragment.selectedIndex);
				AdjustBinding adjustBinding = adjustFragment.binding;
				if (adjustBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				adjustItem.setSeekbarIntensity(((SeekBar) adjustBinding.seekBar).getProgress());
				StickerBackgroundSelector stickerBackgroundSelector = adjustFragment.listener;
				// checkNotNull throws when no listener is attached to the fragment.
				Intrinsics.checkNotNull(stickerBackgroundSelector);
				AdjustBinding adjustBinding2 = adjustFragment.binding;
				if (adjustBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				int progress = ((SeekBar) adjustBinding2.seekBar).getProgress();
				Object selected = adjustFragment.itemCache.get(adjustFragment.selectedIndex);
				Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
				AdjustItem selectedItem = (AdjustItem) selected;
				// The selected item keeps the raw progress, while the activity side gets progress
				// / 100; for example, 75 becomes 0.75.
				float intensity = progress / 100.0f;
				FreeStyleActivity freeStyleActivity = stickerBackgroundSelector.activity;
				// Update the stored value of this adjustment, or add it if not yet present
				adjustKeyValueModel = null;
				for (Object value : freeStyleActivity.adjustValues) {
					if (Intrinsics.areEqual(((AdjustKeyValueModel) value).getName(), selectedItem.getAdjustName())) {
						adjustKeyValueModel = (AdjustKeyValueModel) value;
						break;
					}
				}
				ArrayList adjustValues = freeStyleActivity.adjustValues;
				if (adjustKeyValueModel != null) {
					adjustKeyValueModel.setValue(intensity);
				} else {
					adjustValues.add(new AdjustKeyValueModel(selectedItem.getAdjustName(), intensity));
				}
				// scale and selectedTag record the last adjusted value and adjustment name on the
				// activity.
				freeStyleActivity.scale = intensity;
				freeStyleActivity.selectedTag = selectedItem.getAdjustName();
				boolean inEdit = freeStyleActivity.getStickerView().getInEdit();
				// historyItems holds the unedited bitmaps, looked up by view id. Starting from
				// them on each release keeps repeated releases from stacking the same effect.
				ArrayList originalBitmaps = freeStyleActivity.historyItems;
				// Re-apply all adjustments (and the chosen filter) to the original bitmaps
				if (inEdit) {
					Object original = originalBitmaps.get(freeStyleActivity.getStickerView().getId());
					Intrinsics.checkNotNullExpressionValue(original, "get(...)");
					Bitmap bitmap = (Bitmap) original;
					// Adjustments run in list order, each on the previous result, and the view is
					// updated after every step, so it ends up showing all of them applied.
					for (AdjustKeyValueModel model : (ArrayList<AdjustKeyValueModel>) adjustValues) {
						bitmap = CGENativeLibrary.cgeFilterImage_MultipleEffects(bitmap, model.getName(), model.getValue());
						Intrinsics.checkNotNullExpressionValue(bitmap, "cgeFilterImage_MultipleEffects(...)");
						freeStyleActivity.getStickerView().updateBitmap(bitmap);
					}
					// The chosen filter runs last at a fixed 0.5 intensity, and only when
					// pendingText is non-empty.
					if (!Intrinsics.areEqual(freeStyleActivity.pendingText, "")) {
						Bitmap filtered = CGENativeLibrary.cgeFilterImage_MultipleEffects(bitmap, freeStyleActivity.pendingText, 0.5f);
						freeStyleActivity.getStickerView().updateBitmap(filtered);
					}
				} else {
					// Outside edit mode, the same rebuild runs for each selected item from its own
					// original bitmap; with no selection, nothing changes.
					for (FreeStyleImageView freeStyleImageView : (ArrayList<FreeStyleImageView>) freeStyleActivity.selectedItems) {
						Object original = originalBitmaps.get(freeStyleImageView.getId());
						Intrinsics.checkNotNullExpressionValue(original, "get(...)");
						Bitmap bitmap = (Bitmap) original;
						for (AdjustKeyValueModel model : (ArrayList<AdjustKeyValueModel>) adjustValues) {
							bitmap = CGENativeLibrary.cgeFilterImage_MultipleEffects(bitmap, model.getName(), model.getValue());
							Intrinsics.checkNotNullExpressionValue(bitmap, "cgeFilterImage_MultipleEffects(...)");
							freeStyleImageView.updateBitmap(bitmap);
						}
						if (!Intrinsics.areEqual(freeStyleActivity.pendingText, "")) {
							freeStyleImageView.updateBitmap(CGENativeLibrary.cgeFilterImage_MultipleEffects(bitmap, freeStyleActivity.pendingText, 0.5f));
						}
					}
				}
				return;
			default:
				return;
		}
	}
}
