package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.gallery.PhotoItem;

/**
 * Parcelable creator chosen by kind. Kind 20 makes gallery PhotoItems.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 20:
                return new PhotoItem(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 20:
                return new PhotoItem[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
