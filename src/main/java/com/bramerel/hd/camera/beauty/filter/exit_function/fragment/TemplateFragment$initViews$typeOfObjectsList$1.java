package com.bramerel.hd.camera.beauty.filter.exit_function.fragment;

import com.google.gson.reflect.TypeToken;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Item;

import java.util.ArrayList;

/**
 * This subclass keeps the generic ArrayList<Poster_Item> type at runtime, so Gson can build the
 * templates of one category instead of raw maps.
 */
public final class TemplateFragment$initViews$typeOfObjectsList$1 extends TypeToken<ArrayList<Poster_Item>> {
    public TemplateFragment$initViews$typeOfObjectsList$1() {
    }
}
