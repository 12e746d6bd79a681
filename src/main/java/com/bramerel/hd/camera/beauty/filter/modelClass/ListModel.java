package com.bramerel.hd.camera.beauty.filter.modelClass;

/**
 * One saved file of the camera folder, by its path.
 */
public class ListModel {
    String path;

    public ListModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
