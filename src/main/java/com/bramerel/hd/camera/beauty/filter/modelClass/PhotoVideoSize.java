/*
 * Holds a width, a height and a ratio label, with a getter and a setter for each.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

public class PhotoVideoSize {

    int Height;
    int Width;
    String ratio;

    /**
     * Arguments come width first, then height; the ratio string is stored as given and is not
     * checked against the two numbers.
     */
    public PhotoVideoSize(int width, int height, String ratio) {
        this.Width = width;
        this.Height = height;
        this.ratio = ratio;
    }

    public int getHeight() {
        return this.Height;
    }

    public String getRatio() {
        return this.ratio;
    }

    public int getWidth() {
        return this.Width;
    }

    public void setHeight(int height) {
        this.Height = height;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setWidth(int width) {
        this.Width = width;
    }
}
