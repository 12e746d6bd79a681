package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class PhotoItem implements Parcelable {
    public long photoId;
    public String title;
    /**
     * 图片文件的路径。
     */
    public String path;
    public long dateAdded;
    public long dateModified;
    /**
     * The empty default applies only to the no-argument constructor; reading from a parcel may set
     * it to null.
     */
    public String tag = "";
    public int width;
    public int height;
    public double latitude;
    public double longitude;
    public int orientation;
    public long size;
    public int mediaType;
    public String artist;
    public String description;
    public String mimeType;
    public String dateTaken;
    public String location;
    public Boolean selected;
    public int rotation;
    public String extraData;
    
    public PhotoItem() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, so any added field must
     * change both methods.
     */
    public PhotoItem(Parcel parcel) {
        this.photoId = parcel.readLong();
        this.title = parcel.readString();
        this.path = parcel.readString();
        this.dateAdded = parcel.readLong();
        this.dateModified = parcel.readLong();
        this.tag = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.orientation = parcel.readInt();
        this.size = parcel.readLong();
        this.mediaType = parcel.readInt();
        this.artist = parcel.readString();
        this.description = parcel.readString();
        this.mimeType = parcel.readString();
        this.dateTaken = parcel.readString();
        this.location = parcel.readString();
        // Three-state byte: 0 means null, 1 means true, and any other value means false.
        byte parcelable = parcel.readByte();
        Boolean bool = null;
        if (parcelable != 0) {
            if (parcelable == 1) {
                bool = Boolean.TRUE;
            } else {
                bool = Boolean.FALSE;
            }
        }
        this.selected = bool;
        this.rotation = parcel.readInt();
        this.extraData = parcel.readString();
    }
    
    public PhotoItem() {
    }
    
    @Override
    public final boolean equals(Object obj) {
        // Equality uses photoId only, so two items with the same id but different paths are equal.
        return obj != null && obj instanceof PhotoItem && ((PhotoItem) obj).photoId == photoId;
    }
    
    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.photoId);
        parcel.writeString(this.title);
        parcel.writeString(this.path);
        parcel.writeLong(this.dateAdded);
        parcel.writeLong(this.dateModified);
        parcel.writeString(this.tag);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeInt(this.orientation);
        parcel.writeLong(this.size);
        parcel.writeInt(this.mediaType);
        parcel.writeString(this.artist);
        parcel.writeString(this.description);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.dateTaken);
        parcel.writeString(this.location);
        // Encodes selected as 0 for null, 1 for true, or 2 for false, matching the reader above.
        parcel.writeByte((byte) (this.selected == null ? 0 : (this.selected.booleanValue() ? 1 : 2)));
        parcel.writeInt(this.rotation);
        parcel.writeString(this.extraData);
    }
    
    public static final Parcelable.Creator<PhotoItem> CREATOR = new ParcelCreator(20);
}
