package com.bramerel.hd.camera.beauty.filter.exit_function.fragment;

import com.google.gson.reflect.TypeToken;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Item;

import java.util.ArrayList;

/**
 * This subclass keeps the generic type of the poster list at runtime: one list of templates per
 * category, so Gson can build typed lists instead of raw maps.
 */
public final class TemplateDynamicFragment$soundData$1 extends TypeToken<ArrayList<ArrayList<Poster_Item>>> {
    public TemplateDynamicFragment$soundData$1() {
    }
}
