package model;

/**
 * One entry of the editor's profile-frame or sticker list: its thumbnail and its full image.
 */
public final class ProfileEntry {
    public String thumbUrl;
    public String downloadUrl;
}
