/*
 * Holds final references to the adjustment panel's views, set once in the constructor and never
 * reassigned, so callers read the fields directly instead of looking views up again.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of edit_adjust_fragment: the adjustment list, the seek bar row with its value, and
 * the close button. variant tells which layout version built it.
 */
public class AdjustBinding {
    public final RelativeLayout root;
    public final SeekBar seekBar;
    public final TextView valueText;
    public final ImageView closeView;
    public final RelativeLayout closeLayout;
    public final LinearLayout container;
    public final RelativeLayout toolsLayout;
    public final RecyclerView adjustRecycler;
    public final RelativeLayout bottomTools;
    /**
     * Only stored here; the class itself never branches on it.
     */
    public final int variant;

    /**
     * Each argument is copied to its field as given, with no null checks, so a null passed in
     * stays null in the field and callers must allow for it.
     */
    public AdjustBinding(RelativeLayout root, SeekBar seekBar, TextView valueText, ImageView closeView, RelativeLayout closeLayout, LinearLayout container, RelativeLayout toolsLayout, RecyclerView adjustRecycler, RelativeLayout bottomTools, int variant) {
        this.root = root;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.closeView = closeView;
        this.closeLayout = closeLayout;
        this.container = container;
        this.toolsLayout = toolsLayout;
        this.adjustRecycler = adjustRecycler;
        this.bottomTools = bottomTools;
        this.variant = variant;
    }
}
