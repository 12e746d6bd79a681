package app.filter.ui;

import android.view.View;

import androidx.recyclerview.widget.e1_2;

import databinding.AdErrorWrapper;

/**
 * Row holder whose views are reached through the AdErrorWrapper bound here.
 */
public final class ViewBindingHolder2 extends e1_2 {
    public final AdErrorWrapper binding;

    public ViewBindingHolder2(View view) {
        super(view);

        binding = AdErrorWrapper.bind(view);
    }
}
