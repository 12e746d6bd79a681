/*
 * Pairs a date string with the image paths grouped under it, exposed through plain getters and
 * setters.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

import java.util.ArrayList;
import java.util.List;

public class ImageDate {

    public String date;
    public ArrayList<String> imgPath = new ArrayList<>();

    public ImageDate(String date, List<String> list) {
        this.date = date;
        // The list is cast, not copied, so the argument must be an ArrayList or the cast throws
        // ClassCastException; a null argument leaves imgPath null, replacing the empty list made
        // above.
        this.imgPath = (ArrayList) list;
    }

    public String getDate() {
        return this.date;
    }

    public ArrayList<String> getImgPath() {
        return this.imgPath;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImgPath(ArrayList<String> imgPath) {
        this.imgPath = imgPath;
    }
}
