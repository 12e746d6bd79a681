/*
 * Handles taps on a ModeAdapter row. A tap stores the row position as the adapter's
 * selectedPosition and reads the FilterItem at that position. It then applies the item to the
 * RatioDialogFragment held in the adapter's data field: "Blur" shows the fragment's blur image,
 * and any other name sets the wrapper background to the item's iconRes and hides the blur image.
 * It finishes by redrawing every row so the selection state refreshes.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import java.util.List;

import app.adapter.ModeAdapter;
import app.editor.dialogs.RatioDialogFragment;

public final class SelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageSelection;
    public final View squareView;
    public final ModeAdapter adapterState;

    public SelectionViewHolder(ModeAdapter adapterState, View view) {
        super(view);
        this.adapterState = adapterState;
        imageSelection = (ImageView) view.findViewById(R.id.imageSelection);
        squareView = view.findViewById(R.id.square_view);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraint_layout_wrapper_square_view);
        // The whole row view is the click target, not a child view.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int adapterPosition = this.getAdapterPosition();
        ModeAdapter state = this.adapterState;
        state.selectedPosition = adapterPosition;

        // data is cast both to BackgroundListener and to RatioDialogFragment, so it must be
        // both.
        BackgroundListener callback = (BackgroundListener) state.data;
        int position = state.selectedPosition;
        FilterItem ratio = (FilterItem) ((List<?>) state.items).get(position);

        RatioDialogFragment fragment = (RatioDialogFragment) callback;

        String name = ratio.filterName;
        // The match is exact and case-sensitive. A null filterName would throw here.
        switch (name.equals("Blur") ? 1 : 0) {
            case 1:
                fragment.blurImage.setVisibility(View.VISIBLE);
                break;
            default:
                // The background is changed only for non-blur items, so choosing "Blur" keeps
                // whatever background was shown last.
                fragment.wrapperLayout.setBackgroundResource(ratio.iconRes);
                fragment.blurImage.setVisibility(View.GONE);
                break;
        }

        fragment.wrapperLayout.invalidate();
        // A full redraw is needed because the previously selected row must also repaint.
        state.notifyDataSetChanged();
    }
}
