package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.BlurTask;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

/**
 * Row of a collage background list: a colour or gradient swatch (colorView), or a picture
 * (imageView), inside a selection border. A tap selects it and sets it as the collage background
 * (a photo is blurred first).
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final View colorView;
    public final ImageView imageView;
    public final View borderView;

    public ColorViewHolder(BackgroundAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.colorView = view.findViewById(R.id.color_view);
        this.imageView = view.findViewById(R.id.image_view);
        this.borderView = view.findViewById(R.id.border_view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        BackgroundAdapter adapter = this.adapter;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        BackgroundConfig config = adapter.items.get(position);
        // Mode 0 is a colour, 1 a gradient resource, 2 a photo of the collage blurred (as
        // CollageActivity re-applies them).
        CollageActivity activity = (CollageActivity) adapter.listener;
        if (config.isColor) {
            activity.binding.puzzleView.setBackgroundResourceMode(0);
            activity.binding.puzzleView.setBackgroundColor(config.value);
        } else if (config.drawable != null) {
            activity.binding.puzzleView.setBackgroundResourceMode(2);
            config.isBlur = true;
            new BlurTask(activity, config).execute();
        } else {
            activity.binding.puzzleView.setBackgroundResourceMode(1);
            activity.binding.puzzleView.setBackgroundResource(config.value);
        }
    }
}
