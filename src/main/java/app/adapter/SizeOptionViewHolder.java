/*
 * Holds the size label and radio button of one size option row, found once by id when the holder
 * is built.
 */
package app.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SizeOptionViewHolder extends RecyclerView.ViewHolder {

    public final RadioButton radioButton;
    public final TextView  sizeText;

    /**
     * The layout must declare tvSize as a TextView and radioButtonItem as a RadioButton, or a
     * ClassCastException is thrown here.
     */
    public SizeOptionViewHolder(View view) {
        super(view);
        View sizeView = view.findViewById(R.id.tvSize);
        this.sizeText = (TextView) sizeView;
        View radioButton = view.findViewById(R.id.radioButtonItem);
        this.radioButton = (RadioButton) radioButton;
    }
}
