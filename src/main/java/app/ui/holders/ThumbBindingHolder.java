/*
 * Wraps a RecyclerView item view and resolves its ColorSelectionBinding once, in the constructor,
 * by passing the root to ColorSelectionBinding.bind.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ColorSelectionBinding;

public final class ThumbBindingHolder extends RecyclerView.ViewHolder {

    public final ColorSelectionBinding binding;

    public ThumbBindingHolder(View rootView) {
        super(rootView);
        ColorSelectionBinding rootView2 = ColorSelectionBinding.bind(rootView);
        binding = rootView2;
    }
}
