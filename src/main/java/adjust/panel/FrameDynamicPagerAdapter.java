/*
 * Supplies FrameDataFragment pages to a pager. The constructor parses a JSON string into
 * frameItems once. getItem encodes the entry at the requested position back to JSON and passes it
 * as the "arraylist" argument of a new fragment, together with the position and the edit flag. The
 * page count is the constructor's i2, not the size of the parsed list.
 */
package adjust.panel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.exit_function.fragment.FrameDynamicFragment$frameData$1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FrameDynamicPagerAdapter extends FragmentStatePagerAdapter {
    public final int count;
    public final boolean isFromEdit;
    public final ArrayList frameItems;


    /**
     * A null arrayListItem fails here at construction rather than in getItem. If i2 is larger than
     * the parsed list, getItem throws IndexOutOfBoundsException for the extra positions.
     */
    public FrameDynamicPagerAdapter(FragmentManager fragmentManager, int i2, String arrayListItem, boolean isFromEdit) {
        super(fragmentManager);
        this.count = i2;
        this.isFromEdit = isFromEdit;


        Gson gson = new Gson();
        Type typeOfObjectsList = new FrameDynamicFragment$frameData$1().getType();
        Object fromJson = gson.fromJson(arrayListItem, typeOfObjectsList);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        this.frameItems = (ArrayList) fromJson;
    }

    @Override
    public Fragment getItem(int i2) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", i2);

        Gson gson = new Gson();
        // Each page receives only its own entry, encoded again as JSON.
        Object item = this.frameItems.get(i2);
        bundle.putString("arraylist", gson.toJson(item));
        bundle.putBoolean("frameEdit", this.isFromEdit);
        FrameDataFragment frameDataFragment = new FrameDataFragment();
        frameDataFragment.setArguments(bundle);

        return frameDataFragment;

    }

    @Override
    public int getCount() {
        return this.count;
    }
}
