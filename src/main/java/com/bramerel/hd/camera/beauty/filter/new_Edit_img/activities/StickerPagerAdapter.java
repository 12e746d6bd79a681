/*
 * Pager adapter for the sticker pager, with a fixed count of 15 pages. Each page inflates the
 * sticker_list layout, sets up its RecyclerView with a six-column grid, adds the page to the
 * container and returns the page view itself as the page key.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class StickerPagerAdapter extends PagerAdapter {
    public final HD_PhotoEditorActivity activity;

    public StickerPagerAdapter(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object instantiateItem(ViewGroup collection, int pos) {
        LayoutInflater inflater = LayoutInflater.from(activity.getBaseContext());
        View layout = inflater.inflate(R.layout.sticker_list, null, false);

        RecyclerView stickerRecyclerView = layout.findViewById(R.id.recycler_view_sticker);
        stickerRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager sLayoutManager = new GridLayoutManager(activity.getApplicationContext(), 6);
        stickerRecyclerView.setLayoutManager(sLayoutManager);
        collection.addView(layout);
        return layout;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        // The page view is its own key, so equality of view and key identifies the page.
        return arg0.equals(arg1);
    }

    @Override
    public final int getCount() {
        return 15;
    }
}
