/*
 * Builds the adjustment panel: onCreateView inflates the layout, looks up each required child view
 * in a fixed order and wraps them in an AdjustBinding, then fills adjustItems with ten entries and
 * hands that list to a ModeAdapter on the recycler. The adapter gets an AdjustHolder that points
 * back to this fragment, and the close icon and the seek bar get listeners that are also built
 * with this fragment. If any child view is missing, the lookups stop and view creation fails with
 * an exception naming that view's resource.
 */
package adjust.panel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ModeAdapter;
import app.edit.StickerBackgroundSelector;
import app.listeners.SeekBarListener;

import com.facebook.internal.ScreenClickListener;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.AdjustItem;

import bindings.AdjustBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class AdjustFragment extends Fragment {
    /**
     * Assigned only inside onCreateView, so it stays null until the view has been created once.
     */
    public AdjustBinding binding;
    /**
     * Constant, assigned 0 in the static block at the end of the class.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Rebuilt on every onCreateView call, and cleared before adding so that a recreated view does
     * not list each entry twice.
     */
    public ArrayList adjustItems = new ArrayList<>();
    public final ArrayList itemCache = new ArrayList<>();
    public StickerBackgroundSelector listener;
    public int selectedIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_adjust_fragment, container, false);

        // id is set to the next view's resource id before each lookup, so the final throw names
        // exactly the first view that was not found.
        int id = R.id.adjustSeekbar;
        // Each lookup searches the inflated tree. A null result skips all later lookups and falls
        // through to the throw below.
        SeekBar seekBar = (SeekBar)ViewBindings.findChildViewById(view, R.id.adjustSeekbar);
        if (seekBar != null) {
            id = R.id.adjustValue;
            TextView adjustValue = (TextView)ViewBindings.findChildViewById(view, R.id.adjustValue);
            if (adjustValue != null) {
                id = R.id.ivAdjustClose;
                ImageView closeView = (ImageView)ViewBindings.findChildViewById(view, R.id.ivAdjustClose);
                if (closeView != null) {
                    id = R.id.lyAdjustClose;
                    RelativeLayout rltAdjustClose = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.lyAdjustClose);
                    if (rltAdjustClose != null) {
                        id = R.id.lyAdjustSeekbar;
                        LinearLayout lyAdjustSeekbar = (LinearLayout)ViewBindings.findChildViewById(view, R.id.lyAdjustSeekbar);
                        if (lyAdjustSeekbar != null) {
                            id = R.id.rlyTools;
                            RelativeLayout rlyTools = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rlyTools);
                            if (rlyTools != null) {
                                id = R.id.rvAdjust;
                                RecyclerView adjustRecycler = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvAdjust);
                                if (adjustRecycler != null) {
                                    id = R.id.rvBottomTools;
                                    RelativeLayout mRvBottomTools = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rvBottomTools);
                                    if (mRvBottomTools != null) {
                                        // Casts the inflated root to RelativeLayout, which throws
                                        // ClassCastException if the layout's top element is of
                                        // another type.
                                        RelativeLayout root = (RelativeLayout)view;

                                        // Takes the root followed by the eight children, in the
                                        // order they were looked up.
                                        this.binding = new AdjustBinding(root, seekBar, adjustValue, closeView, rltAdjustClose, lyAdjustSeekbar, rlyTools, adjustRecycler, mRvBottomTools, 6);

                                        this.adjustItems.clear();
                                        this.adjustItems.clear();
                                        // Each entry takes an icon, a label, a command string,
                                        // three floats and a final 0. In every entry the floats
                                        // rise, for example 0.5, 1.0, 3.0 here and -1.0, 0.0, 10.0
                                        // for Sharpening, and the middle value is 0 or 1.
                                        this.adjustItems.add(new AdjustItem(R.drawable.edit_adjust_contract, "Contract", "@adjust contrast 3.0f 1.0f 0.5f", 0.5F, 1.0F, 3.0F, 0));
                                        AdjustItem adjBean2 = new AdjustItem(R.drawable.edit_adjust_glow, "Glow", "@beautify face 1 480 640", -1.0F, 0.0F, 1.0F, 0);
                                        this.adjustItems.add(adjBean2);
                                        this.adjustItems.add(new AdjustItem(R.drawable.edit_adjust_brithness, "Brightness", "@adjust brightness 1.0f 0.0f -1.0f", -1.0F, 0.0F, 1.0F, 0));
                                        this.adjustItems.add(new AdjustItem(R.drawable.edit_adjust_hue, "", "", -2.0F, 0.0F, 2.0F, 0));
                                        this.adjustItems.add(new AdjustItem(R.drawable.edit_adjust_staturation, "Saturation", "@adjust saturation 3.0f  1.0f 0.5f", 0.5F, 1.0F, 3.0F, 0));
                                        AdjustItem adjBean6 = new AdjustItem(R.drawable.edit_adjust_shadow, "Shadow", "@adjust shadowhighlight 200 -200", -1.0F, 0.0F, 1.0F, 0);
                                        this.adjustItems.add(adjBean6);
                                        adjBean6 = new AdjustItem(R.drawable.edit_adjust_vignette, "Vignette", "@vignette 0 1", -1.0F, 0.0F, 1.0F, 0);
                                        this.adjustItems.add(adjBean6);
                                        adjBean6 = new AdjustItem(R.drawable.edit_adjust_exposure, "Exposure", "@adjust exposure 0.98", -2.0F, 0.0F, 2.0F, 0);
                                        this.adjustItems.add(adjBean6);
                                        adjBean6 = new AdjustItem(R.drawable.edit_adjust_temperature, "Temperature", "@adjust whitebalance 5000 1", -1.0F, 0.0F, 1.0F, 0);
                                        this.adjustItems.add(adjBean6);
                                        adjBean6 = new AdjustItem(R.drawable.edit_adjust_sharpness, "Sharpening", "@adjust sharpen 10 1.5", -1.0F, 0.0F, 10.0F, 0);
                                        this.adjustItems.add(adjBean6);
                                        this.adjustItems = this.adjustItems;
                                        // requireContext throws IllegalStateException when the
                                        // fragment has no host context.
                                        Context context = this.requireContext();
                                        ArrayList items = this.adjustItems;
                                        ModeAdapter adjustAdapter = new ModeAdapter(3, context, items);
                                        ((RecyclerView) this.binding.adjustRecycler).setAdapter(adjustAdapter);
                                        // The adapter receives a holder that wraps this fragment,
                                        // so code that reaches the adapter can get back to the
                                        // fragment's public fields.
                                        adjustAdapter.items = new AdjustHolder(this);
                                        ((ImageView) this.binding.closeView).setOnClickListener(new ScreenClickListener(this, 11));
                                        ((SeekBar) this.binding.seekBar).setOnSeekBarChangeListener(new SeekBarListener(this, 3));
                                        // Returns the same view object inflated above, read back
                                        // through the binding's root field.
                                        return (RelativeLayout) this.binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // full resource name for the message, and the NullPointerException aborts view creation.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
