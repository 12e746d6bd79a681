/*
 * Holds a RecyclerView item view and resolves its ivAdjust image and txtAdjust text children into
 * an IconTextBinding in the constructor. A missing child throws NullPointerException naming that
 * resource, and children or a root of other types fail their casts with ClassCastException.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.IconTextBinding;

import androidx.viewbinding.ViewBindings;

public final class AdjustHolder extends RecyclerView.ViewHolder {

    public final IconTextBinding binding;

    public AdjustHolder(View rootView) {
        super(rootView);
        // i records the ID last looked up, so the message names the first missing child; the loop
        // body runs at most once.
        int i = 0;
        while (true) {
            i = R.id.ivAdjust;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                ImageView _view = (ImageView) view;
                i = R.id.txtAdjust;
                View view2 = ViewBindings.findChildViewById(rootView, i);
                if (view2 != null) {
                    TextView _view2 = (TextView) view2;
                    RelativeLayout _rootView = (RelativeLayout) rootView;
                    binding = new IconTextBinding(_view, _view2);
                    return;
                }
                break;
            } else {
                break;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
