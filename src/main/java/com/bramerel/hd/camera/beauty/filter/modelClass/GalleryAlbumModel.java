/*
 * Holds one gallery album: a folder name, the ImageModel entries in that folder and a favorite
 * flag, all set by the constructor and each replaceable through its setter.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

import java.util.ArrayList;

public class GalleryAlbumModel {

    boolean isFavorite;
    String FolderName;
    /**
     * The constructor and setPathList keep the list reference itself, so edits the caller makes to
     * that list later show up through getPathList().
     */
    ArrayList<ImageModel> PathList;

    public GalleryAlbumModel(String folderName, ArrayList<ImageModel> pathList, boolean isFavorite) {
        this.FolderName = folderName;
        this.PathList = pathList;
        this.isFavorite = isFavorite;
    }

    public String getFolderName() {
        return this.FolderName;
    }

    public ArrayList<ImageModel> getPathList() {
        return this.PathList;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFolderName(String folderName) {
        this.FolderName = folderName;
    }

    public void setPathList(ArrayList<ImageModel> pathList) {
        this.PathList = pathList;
    }
}
