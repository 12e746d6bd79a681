/*
 * Handles a tap on a sticker category row. It builds a CollageStickerState over that category's
 * stickers, installs it in the static CollageActivity.tabRecycler, and marks the row as selected.
 */
package app.collage.ui;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.stickerlistModel;

import java.util.List;

public final class CategoryClickListener implements View.OnClickListener {
    public final StickerCategoryAdapter adapter;
    public final int position;


    @Override
    public final void onClick(View view) {
        List<stickerlistModel> stickers = (adapter.categories.get(position)).stickers;
        final CollageStickerState stickerAdapter = new CollageStickerState(adapter.activity, stickers, adapter.activity);
        CollageActivity.tabRecycler.setAdapter(stickerAdapter);
        // The selection is stored before notifyDataSetChanged, so the rebind moves the selected
        // mark to this row.
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }

    public CategoryClickListener(StickerCategoryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

}
