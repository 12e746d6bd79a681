/*
 * Holds the flag image, selection mark and language label of one language row, found by id once
 * when the holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class FlagViewHolder extends RecyclerView.ViewHolder {
     public final ImageView selectIcon;
    public final  ImageView flagIcon;

    public final  TextView      languageText;


    public FlagViewHolder(View view) {
        super(view);
        View flagView = view.findViewById(R.id.img_flag);
        this.flagIcon = (ImageView) flagView;
        View selectview = view.findViewById(R.id.img_select);
        this.selectIcon = (ImageView) selectview;
        View languageview = view.findViewById(R.id.txt_language);
        this.languageText = (TextView) languageview;
        // The lyMain view is cast to RelativeLayout, so the layout must declare it as one, or
        // building the holder throws ClassCastException.
        View layoutview = view.findViewById(R.id.lyMain);
        RelativeLayout layout = (RelativeLayout) layoutview;
    }
}
