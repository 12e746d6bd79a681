/*
 * Switches the collage's layout panel to its layout tab, showing the layout list and hiding the
 * ratio and border panels. Only the layout tab keeps the underline background and the highlight
 * colour.
 */
package callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

/**
 * Tabs of the collage's layout panel, by kind: 1 the layout tab, which shows the layout list and
 * marks its tab.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;

    public TabClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's context must be the CollageActivity itself, or this cast throws.
        CollageActivity activity = (CollageActivity) view.getContext();
        activity.binding.puzzleList.setVisibility(View.VISIBLE);
        activity.binding.tvChangeLayout.setBackgroundResource(R.drawable.border_bottom);
        activity.binding.tvChangeLayout.setTextColor(ContextCompat.getColor(activity, R.color.hower_color));
        activity.binding.radioLayout.setVisibility(View.GONE);
        // A background resource of 0 removes the underline, so the ratio and border tabs go back
        // to plain white text.
        activity.binding.tvChangeRatio.setBackgroundResource(0);
        activity.binding.tvChangeRatio.setTextColor(ContextCompat.getColor(activity, R.color.white));
        activity.binding.changeBorder.setVisibility(View.GONE);
        activity.binding.tvChangeBorder.setBackgroundResource(0);
        activity.binding.tvChangeBorder.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }
}
