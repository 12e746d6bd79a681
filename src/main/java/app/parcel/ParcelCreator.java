/*
 * Rebuilds parcelled objects of three classes, with the class chosen by the kind number fixed at
 * construction. createFromParcel and newArray switch on the same kind, so one instance always
 * returns an object and an array of the same class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.gallery.PhotoItem;
import app.media.WheelSavedState;
import crop.view.CropViewState;

/**
 * Parcelable creator chosen by kind. Kind 16 makes crop view states, 20 gallery PhotoItems and 21
 * wheel picker states.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16:
                return new CropViewState(parcel);
            case 20:
                return new PhotoItem(parcel);
            case 21:
                return new WheelSavedState(parcel);
            default:
                // Any other kind throws, so a creator built with a wrong kind fails at its first
                // read rather than returning null.
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new CropViewState[size];
            case 20:
                return new PhotoItem[size];
            case 21:
                return new WheelSavedState[size];
            default:
                // Array creation keeps the same rule as createFromParcel, failing on the same
                // unknown kinds.
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
