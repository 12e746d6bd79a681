/*
 * Looks up the same tvSize and radioButtonItem views as SizeOptionViewHolder and keeps them for
 * binding.
 */
package app.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SizeViewHolder extends RecyclerView.ViewHolder {
    public final RadioButton radioButton;
    public final TextView sizeText;

    /**
     * A missing id leaves its field null, and the failure then appears only when a bind first
     * touches that field.
     */
    public SizeViewHolder(View view) {
        super(view);
        View sizeView = view.findViewById(R.id.tvSize);
        this.sizeText = (TextView)sizeView;
        this.radioButton = (RadioButton)view.findViewById(R.id.radioButtonItem);
    }
}
