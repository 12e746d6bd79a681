package editor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.ItemTextColorBinding;

/**
 * Holder of one colour card of the text colour list (ModeAdapter mode 19).
 */
public final class ColorCardHolder extends RecyclerView.ViewHolder {
    public final ItemTextColorBinding binding;

    public ColorCardHolder(View itemView) {
        super(itemView);
        this.binding = ItemTextColorBinding.bind(itemView);
    }
}
