/*
 * Holds ArrayList<LayoutPojo> in its generic superclass, so Gson, through getType(), can parse a
 * JSON array into LayoutPojo objects rather than plain maps.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.bramerel.hd.camera.beauty.filter.modelClass.LayoutPojo;

import java.util.ArrayList;

public final class FreeStyleViewModel$readAndParseJsonFromAsset$type$1 extends TypeToken<ArrayList<LayoutPojo>> {
    public FreeStyleViewModel$readAndParseJsonFromAsset$type$1() {
    }
}
