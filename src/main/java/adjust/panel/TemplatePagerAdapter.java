/*
 * Parses a JSON array with Gson once, into soundList. For each page it creates a TemplateFragment
 * whose arguments hold the position and that single element, serialized back to JSON under
 * "arraylist". TemplateFragment reads that string as a list, so each element must serialize to a
 * JSON array. The page count is the constructor's count, which must not exceed soundList's size.
 */
package adjust.panel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.exit_function.fragment.TemplateDynamicFragment$soundData$1;

import java.util.ArrayList;

public final class TemplatePagerAdapter extends FragmentStatePagerAdapter {
    public final int count;
    public final ArrayList soundList;

    public TemplatePagerAdapter(FragmentManager fragmentManager, int count, String soundList) {
        super(fragmentManager);
        this.count = count;
        this.soundList = (ArrayList)(new Gson()).fromJson(soundList, (new TemplateDynamicFragment$soundData$1()).getType());
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("arraylist", (new Gson()).toJson(this.soundList.get(position)));
        int defaultIndex = TemplateFragment.DEFAULT_INDEX;
        TemplateFragment fragment = new TemplateFragment();
        fragment.setArguments(bundle);
        return (Fragment)fragment;
    }

    @Override
    public int getCount() {
        return this.count;
    }
}
