package com.bramerel.hd.camera.beauty.filter.modelClass;

/**
 * One file of the save folder: the day it was last modified, its path and the time of day.
 */
public class MyAlbum {
    public String date;
    public String path;
    public String name;

    public MyAlbum(String date, String path, String name) {
        this.date = date;
        this.path = path;
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
