/*
 * Receives color and drawable picks from the editor's picker adapters and fragments, and paints
 * FreeStyleActivity's background image with them.
 */
package app.edit;

import android.graphics.Color;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

import selection.OnBackgroundSelectedListener;
import selection.OnColorSelectedListener;

public final class StickerBackgroundSelector implements OnColorSelectedListener, OnBackgroundSelectedListener {

	public final FreeStyleActivity activity;

	public StickerBackgroundSelector(FreeStyleActivity freeStyleActivity) {
		this.activity = freeStyleActivity;
	}

	/**
	 * Clears both the background drawable and the image first so an earlier pick cannot show
	 * through. str must be a form Color.parseColor accepts, such as "#DF0000", or it throws
	 * IllegalArgumentException.
	 */
	public void setStickerColor(String str) {
		FreeStyleActivity freeStyleActivity = this.activity;
		freeStyleActivity.getBinding().backgroundImage.setBackgroundResource(0);
		freeStyleActivity.getBinding().backgroundImage.setImageResource(0);
		freeStyleActivity.getBinding().backgroundImage.setBackgroundColor(Color.parseColor(str));
	}

	/**
	 * Uses the same clearing order as setStickerColor, then makes the drawable resource id the
	 * background.
	 */
	public void setStickerResource(int i) {
		FreeStyleActivity freeStyleActivity = this.activity;
		freeStyleActivity.getBinding().backgroundImage.setBackgroundResource(0);
		freeStyleActivity.getBinding().backgroundImage.setImageResource(0);
		freeStyleActivity.getBinding().backgroundImage.setBackgroundResource(i);
	}
}
