/*
 * Row holder for a ModeAdapter list of EffectItem entries. A tap stores the row's position as the
 * selection and restyles the ratio image of the RatioDialogFragment held in the adapter's data
 * field. Selected or ordinary items get a colour background with 3 dp of padding, and the "Blur"
 * item gets no padding.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ModeAdapter;
import app.editor.dialogs.RatioDialogFragment;
import app.util.ColorRepository;
import com.bramerel.hd.camera.beauty.filter.R;

import java.util.List;

public final class FilterItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ModeAdapter adapter;
    public final ImageView selectionImage;
    public final View squareView;

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        ModeAdapter adapter = this.adapter;
        adapter.selectedPosition = position;

        // The adapter's data must be a RatioDialogFragment reached through ColorListener, or a
        // cast here throws ClassCastException.
        ColorListener bg = (ColorListener) adapter.data;
        int index = adapter.selectedPosition;
        List items = (List) adapter.items;
        EffectItem item = (EffectItem) items.get(index);

        RatioDialogFragment fragment = (RatioDialogFragment) bg;
        boolean isColor = item.selected;
        int value = item.iconRes;

        // For items flagged selected, iconRes is used as a colour int for the background, not as a
        // resource id.
        if (isColor) {
            fragment.ratioImage.setBackgroundColor(value);
            int sPadding = ColorRepository.dpToPx(fragment.getContext(), 3);
            fragment.ratioImage.setPadding(sPadding, sPadding, sPadding, sPadding);
        } else if (item.label.equals("Blur")) {
            fragment.ratioImage.setPadding(0,0,0,0);
            fragment.wrapperLayout.invalidate();
        } else {
            int sPadding = ColorRepository.dpToPx(fragment.getContext(), 3);
            fragment.ratioImage.setPadding(sPadding, sPadding, sPadding, sPadding);
            fragment.ratioImage.setBackgroundColor(value);
        }

        // Rebinds every row so the selection image follows selectedPosition.
        adapter.notifyDataSetChanged();
    }

    public FilterItemHolder(ModeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        View square = view.findViewById(R.id.square_view);
        this.squareView = square;
        ImageView selection = view.findViewById(R.id.imageSelection);
        this.selectionImage = selection;
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.filterRoot);
        view.setOnClickListener(this);

    }
}
