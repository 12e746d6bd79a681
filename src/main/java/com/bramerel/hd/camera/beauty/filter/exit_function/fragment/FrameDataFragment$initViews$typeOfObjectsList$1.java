package com.bramerel.hd.camera.beauty.filter.exit_function.fragment;

import com.google.gson.reflect.TypeToken;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Item;

import java.util.ArrayList;

/**
 * This subclass keeps the generic ArrayList<Frame_Item> type at runtime, so Gson can build the
 * frames of one category instead of raw maps.
 */
public final class FrameDataFragment$initViews$typeOfObjectsList$1 extends TypeToken<ArrayList<Frame_Item>> {
    public FrameDataFragment$initViews$typeOfObjectsList$1() {
    }
}
