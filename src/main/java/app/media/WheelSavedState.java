/*
 * Carries a wheel view's index, min and max through a Parcel on save and restore. writeToParcel
 * writes the superclass state and then the three ints. The Parcel constructor reads them back in
 * the same order, and CREATOR rebuilds instances from a Parcel.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

public final class WheelSavedState extends View.BaseSavedState {
    /*===============================*[ CONSTANTS ]*================================*/
    /**
     * Standard creator object using an instance of this class class to create new instances.
     */
    public static final Creator<WheelSavedState> CREATOR = new ParcelCreator(21);

    /*================================*[ FIELDS ]*==================================*/
    public int index;
    public int min;
    public int max;
    /*========================*[ PUBLIC CONSTRUCTORS ]*=============================*/

    public WheelSavedState(final Parcelable superState) {
        // Fields stay 0 until the caller assigns them before the state is saved.
        super(superState);
    }

    /*==========================*[ PUBLIC METHODS ]*================================*/
    @Override
    public final String toString() {
        // Produces, for example, "WheelView.SavedState{1a2b3c index=4 min=0 max=9}", with the
        // identity hash in hex.
        final StringBuilder sb = new StringBuilder("WheelView.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" index=").append(index);
        sb.append(" min=").append(min);
        sb.append(" max=").append(max);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The superclass data must be written first, because the Parcel constructor consumes it
        // with super(in) before reading the ints.
        super.writeToParcel(dest, flags);
        // This order of index, min and max must match the reads; swapping two writes would restore
        // swapped values.
        dest.writeInt(this.index);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
    }

    /*=========================*[ PUBLIC CONSTRUCTORS ]*============================*/
    public WheelSavedState(final Parcel in) {
        // Reads the superclass state first so that the next readInt calls start at index.
        super(in);
        this.index = in.readInt();
        this.min = in.readInt();
        this.max = in.readInt();
    }
}
