package app.filter.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.ItemTextColorBinding;

/**
 * Row holder whose views are reached through the ItemTextColorBinding bound here.
 */
public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final ItemTextColorBinding binding;

    public ViewBindingHolder(View view) {
        super(view);
        binding = ItemTextColorBinding.bind(view);
    }
}
