/*
 * Carries one media entry: an id, a file path, the folder it belongs to, a date, an int media type
 * and a favorite flag. The full constructor fills every field at once, while the empty one leaves
 * them at their defaults for the setters to fill.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

public class ImageModel {
    String FolderName;
    /**
     * Boxed Long, so the date can be null, as it is after the empty constructor, and unboxing it
     * then throws NullPointerException.
     */
    Long date;
    String id;
    boolean isFavorite;
    /**
     * Stays 0 when the empty constructor is used and no setter is called.
     */
    int mediaType;
    String photoPath;

    public ImageModel() {
    }

    public ImageModel(String id, String photoPath, String folderName, Long date, int mediaType, boolean isFavorite) {
        this.id = id;
        this.photoPath = photoPath;
        this.FolderName = folderName;
        this.date = date;
        this.mediaType = mediaType;
        this.isFavorite = isFavorite;
    }

    public Long getDate() {
        return this.date;
    }

    public String getFolderName() {
        return this.FolderName;
    }

    public String getId() {
        return this.id;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFolderName(String folderName) {
        this.FolderName = folderName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
