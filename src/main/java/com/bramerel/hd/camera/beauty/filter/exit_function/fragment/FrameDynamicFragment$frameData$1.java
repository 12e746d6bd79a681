package com.bramerel.hd.camera.beauty.filter.exit_function.fragment;

import com.google.gson.reflect.TypeToken;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Item;

import java.util.ArrayList;

/**
 * This subclass keeps the generic type of the category list at runtime: one list of frames per
 * category, so Gson can build typed lists instead of raw maps.
 */
public final class FrameDynamicFragment$frameData$1 extends TypeToken<ArrayList<ArrayList<Frame_Item>>> {
    public FrameDynamicFragment$frameData$1() {
    }
}
