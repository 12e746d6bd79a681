/*
 * Gson model for a sticker response: a status string and a list of categories. Each category has
 * an id, a thumbnail and its stickers.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Stickermodel implements Serializable {
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public static class Datum {
        @SerializedName("cat_id")
        @Expose
        public String catid;
        @SerializedName("cat_thumb")
        @Expose
        public String catthumb;

        public List<stickerlistModel> stickers;

        public Datum() {
        }

    }
}
