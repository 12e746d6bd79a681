/*
 * Handles a tap on a blur mask thumbnail. It clamps the tapped position into the adapter's item
 * range, stores it as the selection, and gives that item's BlurMaskFrame to the
 * BlurDialogFragment's square view.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.dialogs.BlurDialogFragment;
import com.bramerel.hd.camera.beauty.filter.R;
import blur.BlurMaskFrame;

import java.util.ArrayList;

public final class SplashHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BlurThumbAdapter adapter;
    public final ImageView image;
    public final RelativeLayout imageLayout;

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();

        BlurThumbAdapter adapter = this.adapter;
        adapter.selectedIndex = position;

        // A negative position (-1 when unknown) falls back to the first item instead of ignoring
        // the tap.
        if (position < 0) {
            adapter.selectedIndex = 0;
        }

        int selectedIndex = adapter.selectedIndex;
        ArrayList items = adapter.items;
        // Clamps to the last item. For example, position 5 with 3 items gives index 2. An empty
        // list gives -1, and the get below throws.
        if (selectedIndex >= items.size()) {
            adapter.selectedIndex = items.size() - 1;
        }

        BlurListener listener = (BlurListener) adapter.listener;
        int index = adapter.selectedIndex;
        SplashItem item = (SplashItem) adapter.items.get(index);


        BlurMaskFrame option = item.option;

        BlurDialogFragment fragment = (BlurDialogFragment) listener;

        // The adapter's listener must be a BlurDialogFragment, or the cast above throws
        // ClassCastException.
        fragment.squareView.setMaskFrame(option);

        adapter.notifyDataSetChanged();
    }

    public SplashHolder(BlurThumbAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        View  imageView = itemView.findViewById(R.id.round_image_view_splash_item);
        this.image = (ImageView) imageView;

        RelativeLayout layout = itemView.findViewById(R.id.relativeLayoutImage);
        this.imageLayout = layout;

        itemView.setOnClickListener(this);

    }
}
