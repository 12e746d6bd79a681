/*
 * Row holder for a background option list kept in a ModeAdapter. A tap records the row's position
 * as the adapter's selection, reads the FilterOption at that position, and restyles the
 * RatioDialogFragment that the adapter carries in its data field. The adapter's binding code uses
 * the square and selection views looked up here.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ModeAdapter;
import app.editor.dialogs.RatioDialogFragment;
import com.bramerel.hd.camera.beauty.filter.R;

import java.util.List;

public final class BlurOptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ModeAdapter adapter;
    public final ImageView selectionImage;
    public final View squareView;

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // getAdapterPosition() is negative when the row has no known position, such as while it is
        // being removed, and indexing with it would throw.
        if (position < 0) {
            return;
        }
        ModeAdapter adapter = this.adapter;

        adapter.selectedPosition = position;
        BackgroundListener ctx = (BackgroundListener) adapter.data;
        int pos = adapter.selectedPosition;
        List items = (List) adapter.items;

        FilterOption item = (FilterOption) items.get(pos);


        RatioDialogFragment fragment = (RatioDialogFragment) ctx;
        boolean isSelected = item.selected;
        int drawableRes = item.drawableRes;

        // Options built with an int are flagged selected, so their value is passed to
        // setBackgroundColor as a colour int and not used as a drawable id.
        if (isSelected) {
            fragment.wrapperLayout.setBackgroundColor(drawableRes);
            fragment.blurImage.setVisibility(View.GONE);

        } else if (item.name.equals("Blur")) {
            fragment.blurImage.setVisibility(View.VISIBLE);

        } else {
            fragment.wrapperLayout.setBackgroundResource(drawableRes);
            fragment.blurImage.setVisibility(View.GONE);
        }
        fragment.wrapperLayout.invalidate();
        // Rebinds every row so the selection mark follows the new selectedPosition.
        adapter.notifyDataSetChanged();
    }

    public BlurOptionHolder(ModeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;


        View square = view.findViewById(R.id.square_view);
        this.squareView = square;

        ImageView selection = view.findViewById(R.id.imageSelection);
        this.selectionImage = selection;


        RelativeLayout root = view.findViewById(R.id.filterRoot);

        view.setOnClickListener(this);

    }

}
