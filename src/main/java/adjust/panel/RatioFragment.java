/*
 * Builds the crop-ratio picker panel: onCreateView inflates the layout, resolves five child views
 * into a RatioBinding, fills ratioList with the preset entries and hands that list to a
 * ModeAdapter on the rvRatio RecyclerView. The adapter's items field gets a FrameWrapper built
 * around this fragment, and the close icon gets a ScreenClickListener built around it, so later
 * clicks reach the fragment through those objects. The binding is assigned only after every
 * required view is found; if any lookup returns null, the method throws instead of returning a
 * partly bound view.
 */
package adjust.panel;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ModeAdapter;
import app.edit.StickerBackgroundSelector;

import com.facebook.internal.ScreenClickListener;
import com.bramerel.hd.camera.beauty.filter.R;

import java.util.ArrayList;

import layouts.RatioBinding;

public final class RatioFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public RatioBinding binding;
    /**
     * Lives as long as the fragment instance, not the view, which is why onCreateView clears it
     * before refilling.
     */
    public ArrayList ratioList = new ArrayList<>();
    public StickerBackgroundSelector clickListener;

    public RatioFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.ratio_fragment, container, false);
        // id is reassigned just before each lookup, so if a lookup fails, id still holds the
        // missing view's id when the exception message is built. For example, if rvRatio is
        // absent, the message names rvRatio.
        int id = R.id.ivRatioClose;
        ImageView ivRatioClose = (ImageView)ViewBindings.findChildViewById(view, id);
        if (ivRatioClose != null) {
            id = R.id.lyRatioClose;
            RelativeLayout lyRatioClose = (RelativeLayout)ViewBindings.findChildViewById(view, id);
            if (lyRatioClose != null) {
                id = R.id.rlyTools;
                RelativeLayout rlyTools = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                if (rlyTools != null) {
                    id = R.id.rvBottomTools;
                    RelativeLayout rvBottomTools = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                    if (rvBottomTools != null) {
                        id = R.id.rvRatio;
                        RecyclerView rvRatio = (RecyclerView)ViewBindings.findChildViewById(view, id);
                        if (rvRatio != null) {
                            // The inflated view is the layout's top RelativeLayout, and it becomes
                            // the binding's root.
                            RelativeLayout root = (RelativeLayout)view;
                            this.binding = new RatioBinding(root, ivRatioClose, lyRatioClose, rlyTools, rvBottomTools, rvRatio);
                            ArrayList ratios = this.ratioList;
                            // onCreateView runs again whenever the view is recreated while the
                            // fragment and its list survive, so without this clear the 20 presets
                            // below would be appended a second time.
                            ratios.clear();
                            // Crop presets: icon, label, width ratio, height ratio
                            util.ListUtils.addRatio(R.drawable.edit_crop_free, "Free", 9, 16, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_1_1, "1:1", 1, 1, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_3_4, "3:4", 3, 4, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_4_3, "4:3", 4, 3, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_5_4, "5:4", 5, 4, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_4_5, "4:5", 4, 5, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_1_2, "1:2", 1, 2, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_3_2, "3:2", 3, 2, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_2_3, "2:3", 2, 3, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_16_9, "16:9", 16, 9, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_9_16, "9:16", 9, 16, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_indta_story, "Ins Story", 9, 16, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_movie, "Movie", 21, 9, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_p_post, "P Post", 9, 16, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_f_post, "f Post", 16, 9, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_f_cover, "f Cover", 2, 1, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_screen, "Screen", 9, 16, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_t_post, "t Post", 2, 1, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_a_4, "A4", 1, 1, ratios);
                            util.ListUtils.addRatio(R.drawable.edit_crop_y_cover, "Y Cover", 16, 9, ratios);
                            this.ratioList = ratios;
                            Context context = this.requireContext();
                            // The adapter receives the list only after all presets are added;
                            // requireContext throws if the fragment is not attached.
                            ModeAdapter adapter = new ModeAdapter(12, context, ratios);
                            RecyclerView recyclerView = (RecyclerView)this.binding.rvRatio;
                            recyclerView.setAdapter(adapter);
                            // Assigned after setAdapter; the FrameWrapper carries this fragment
                            // into the adapter.
                            adapter.items = new FrameWrapper(this);
                            ImageView closeView = (ImageView)this.binding.ivRatioClose;
                            closeView.setOnClickListener(new ScreenClickListener(this, 13));
                            root = (RelativeLayout)this.binding.root;
                            return root;
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; getResourceName turns the id left in
        // id into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
