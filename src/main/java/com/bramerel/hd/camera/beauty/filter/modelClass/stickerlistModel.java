/*
 * One sticker entry with an id and a thumbnail, which can hold further entries of the same type in
 * a nested list.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

import java.util.List;

public class stickerlistModel {
    public String sticker_id;
    public String sticker_thumb;
    /**
     * Has no getter or setter, so it is read and written only through this public field.
     */
    public List<stickerlistModel> stickers;

    public String getSticker_id() {
        return this.sticker_id;
    }

    public String getSticker_thumb() {
        return this.sticker_thumb;
    }

    public void setSticker_id(String stickerId) {
        this.sticker_id = stickerId;
    }

    public void setSticker_thumb(String stickerThumb) {
        this.sticker_thumb = stickerThumb;
    }
}
