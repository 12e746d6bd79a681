package app.filter.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdErrorWrapper;

/**
 * Row holder whose views are reached through the AdErrorWrapper bound here.
 */
public final class ViewBindingHolder2 extends RecyclerView.ViewHolder {
    public final AdErrorWrapper binding;

    public ViewBindingHolder2(View view) {
        super(view);

        binding = AdErrorWrapper.bind(view);
    }
}
