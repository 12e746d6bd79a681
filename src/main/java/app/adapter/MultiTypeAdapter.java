/*
 * Drives three kinds of RecyclerView list with one class, chosen by mode: gallery photos, shared
 * edit images, and a fixed list of piece tools. getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on the same mode to decide how items and context are read. The tool
 * constructor builds its own four-entry list and keeps the PieceToolsHost. The other constructor
 * takes the mode, a Context and a list from the caller.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.ui.PieceToolsHost;
import app.collage.ui.ToolItem;
import app.collage.ui.ToolViewHolder;
import app.ads.AdSdkInitializer;
import app.helpers.FileNameUtils;
import app.media.WheelState;
import app.ui.holders.BackBgHolder;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter {

    // 0: gallery photos, 1: shared edit images, otherwise: piece tools
    public final int mode;
     /**
      * These fields change meaning with the constructor. In tool mode, items is the tool host
      * and context is the tool list. Otherwise, context is the Context and items is the list.
      */
     public final Object items;
    public final  Object context;

    /**
     * mode is always 2 here, so every switch in this instance takes its default branch.
     */
    public  MultiTypeAdapter(PieceToolsHost tools) {
        this.mode=2;
        this.context=new ArrayList();
        this.items = tools;
        ((ArrayList)this.context).add(new ToolItem("Crop", R.drawable.ic_crop, 7));
        ((ArrayList)this.context).add(new ToolItem("Rotate", R.drawable.ic_rotate, 21));
        ((ArrayList)this.context).add(new ToolItem("H Flip", R.drawable.h_flip, 22));
        ((ArrayList)this.context).add(new ToolItem("V Flip", R.drawable.v_flip, 23));
    }

    @Override
    public int getItemCount() {
        // In mode 0 the count comes from items, but binding reads WheelState.observers. The two
        // lists must stay the same length, or a bind indexes past the end of observers.
        switch(this.mode) {
            case 0:
                return ((ArrayList)this.items).size();
            case 1:
                return ((ArrayList)this.items).size();
            default:
                return ((List)this.context).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.mode) {
            case 0:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder)holder;
                // A media type of 2 shows the play overlay and any other value hides it. Setting
                // GONE also clears a visible overlay left on a recycled holder.
                int container = ((ImageModel)WheelState.observers.get(position)).getMediaType();
                ImageView currentPosition = photoViewHolder.playIcon;
                if (container == 2) {
                    currentPosition.setVisibility(View.VISIBLE);
                } else {
                    currentPosition.setVisibility(View.GONE);
                }

                // A failure here, such as a cast or an index error, is only printed, so the click
                // listener below is still attached.
                try {
                    Glide.with((Context)this.context).load(((ImageModel)WheelState.observers.get(position)).getPhotoPath()).into(photoViewHolder.photoView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each bind attaches a new listener carrying the current position, so a recycled
                // holder never keeps the position of its previous row.
                OpenPhotoClickListener openPhotoClickListener = new OpenPhotoClickListener(this, position);
                holder.itemView.setOnClickListener(openPhotoClickListener);
                return;
            case 1:
                BackBgHolder backViewHolder = (BackBgHolder)holder;
                // Mode 1 rows get no click handler, and every item must be a String, because of
                // the cast before Glide loads it center-cropped.
                Glide.with((Context)this.context).load((String)((ArrayList)this.items).get(position)).centerCrop().into(backViewHolder.binding.image);
                return;
            default:
                ToolViewHolder toolViewHolder = (ToolViewHolder)holder;
                // In tool mode context holds the ToolItem list.
                ToolItem pieceTool = (ToolItem)((List)this.context).get(position);
                String toolName = pieceTool.label;
                toolViewHolder.label.setText(toolName);
                toolViewHolder.icon.setImageResource(pieceTool.iconRes);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The variable is typed Object because in mode 1 it first holds the inflated View and is
        // then replaced by the holder.
        Object result;
        switch(this.mode) {
            case 0:
                View photoView = LayoutInflater.from((Context)this.context).inflate(R.layout.gallery_item_photo, parent, false);
                result = new PhotoViewHolder(photoView);
                break;
            case 1:
                result = FileNameUtils.inflateChecked(parent, "parent", R.layout.edit_share_item, parent, false);
                // checkNotNull throws if inflateChecked returned null, before the cast to View
                // would hand a null view to BackBgHolder.
                Intrinsics.checkNotNull(result);
                result = new BackBgHolder((View)result);
                break;
            default:
                View toolView = AdSdkInitializer.inflate(parent, R.layout.row_piece_tools, parent, false);
                // ToolViewHolder is the only holder that receives the adapter itself.
                result = new ToolViewHolder(this, toolView);
        }

        return (RecyclerView.ViewHolder)result;
    }

    /**
     * Only modes 0 and 1 read context as a Context. Any other value makes this instance treat
     * context as a List of ToolItem, and the first count or bind then fails on the cast.
     */
    public MultiTypeAdapter(int mode, Context context, ArrayList items) {
        this.mode = mode;
        this.context = context;
        this.items = items;
    }
}
