package com.bramerel.hd.camera.beauty.filter.exit_function.fragment;

import com.google.gson.reflect.TypeToken;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerData;

import java.util.ArrayList;

/**
 * This subclass keeps the generic ArrayList<StickerData> type at runtime, so Gson can build typed
 * sticker packs instead of raw maps.
 */
public final class StickerDynamicFragment$stickerData$1 extends TypeToken<ArrayList<StickerData>> {
    public StickerDynamicFragment$stickerData$1() {
    }
}
