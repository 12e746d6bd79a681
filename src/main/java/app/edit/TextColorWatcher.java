/*
 * Text watcher that recolors a given TextView using ExitActivity's resources whenever the watched
 * text changes. The before and after callbacks are empty.
 */
package app.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

public final class TextColorWatcher implements TextWatcher {

	public final TextView textView;
	public final ExitActivity activity;

	public TextColorWatcher(TextView textView, ExitActivity exitActivity) {
		this.textView = textView;
		this.activity = exitActivity;
	}

	@Override public final void afterTextChanged(Editable editable) {
	}

	@Override public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	/**
	 * Called on every edit; only the length of charSequence is read, and the color is looked up
	 * again each time.
	 */
	@Override public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		if (charSequence.length() == 0) {
			this.textView.setTextColor(this.activity.getResources().getColor(R.color.hower_color));
		} else {
			this.textView.setTextColor(this.activity.getResources().getColor(R.color.hower_color));
		}
	}
}
