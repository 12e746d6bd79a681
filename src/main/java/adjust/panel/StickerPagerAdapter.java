/*
 * Parses a JSON array of StickerData with Gson once, in the constructor. For each page it creates
 * a new StickerDataFragment whose arguments carry that entry's preview_image and zip strings. The
 * page count is the count passed in, not the size of the parsed list.
 */
package adjust.panel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.exit_function.fragment.StickerDynamicFragment$stickerData$1;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerData;

import java.util.ArrayList;

public final class StickerPagerAdapter extends FragmentStatePagerAdapter {
    public final int count;
    public final ArrayList<StickerData> stickerList;

    public StickerPagerAdapter(FragmentManager fragmentManager, int count, String stickers) {
        super(fragmentManager);
        this.count = count;
        this.stickerList = (ArrayList)(new Gson()).fromJson(stickers, (new StickerDynamicFragment$stickerData$1()).getType());
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("preview_image", ((StickerData)this.stickerList.get(position)).getPreview_image());
        bundle.putString("zip", ((StickerData)this.stickerList.get(position)).getZip());
        int defaultIndex = StickerDataFragment.DEFAULT_INDEX;
        StickerDataFragment fragment = new StickerDataFragment();
        fragment.setArguments(bundle);
        return (Fragment)fragment;
    }

    @Override
    public int getCount() {
        return this.count;
    }
}
