/*
 * Carries a crop view's settings through a Parcel as a View.BaseSavedState. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, and both handle their own
 * fields only after the parent's state, because a Parcel stores no field names. Adding, removing
 * or moving a field therefore means changing both methods in step. The Parcelable constructor only
 * wraps the parent state and leaves every field at its Java default.
 */
package crop.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.isseiaoki.simplecropview.CropImageView.CropMode;

import app.parcel.ParcelCreator;

public final class CropViewState  extends View.BaseSavedState {
    public CropMode cropShape;
    public int aspectX;
    public int aspectY;
    public int inputMode;
    public Guidelines guidelines;
    public Guidelines guidelinesOnTouch;
    public boolean fixAspectRatio;
    public boolean showIntermediate;
    public int maxOutputWidth;
    public int maxOutputHeight;
    public float frameLeft;
    public float frameTop;
    public float frameRight;
    public float frameBottom;
    public float frameScale;
    public boolean flipHorizontal;
    public int outputWidth;
    public int outputHeight;
    public float panX;
    public float panY;
    public boolean flipVertical;
    public int imageWidth;
    public int imageHeight;
    public Uri sourceUri;
    public Uri outputUri;
    public Bitmap.CompressFormat outputFormat;
    public int outputQuality;
    public boolean cropEnabled;
    public int borderWidth;
    public int handleSize;
    public int touchPadding;
    public int minCropWidth;
    public boolean useDefaultBounds;
    public int initialDegrees;
    public int rotationDegrees;
    public int minFrameSize;
    public int maxFrameSize;

    /**
     * super(source) reads the parent's share of the Parcel first, so the reads below start at this
     * class's own data.
     */
    public CropViewState(Parcel source) {
        super(source);
        // CropMode, Guidelines and CompressFormat are sent as Serializable values. A null that was
        // written reads back as null.
        cropShape = (CropMode) source.readSerializable();
        aspectX = source.readInt();
        aspectY = source.readInt();
        inputMode = source.readInt();
        guidelines = (Guidelines) source.readSerializable();
        guidelinesOnTouch = (Guidelines) source.readSerializable();
        // Booleans are stored as ints, with 1 for true and 0 for false. Any nonzero value reads
        // back as true.
        fixAspectRatio = source.readInt() != 0;
        showIntermediate = source.readInt() != 0;
        maxOutputWidth = source.readInt();
        maxOutputHeight = source.readInt();
        frameLeft = source.readFloat();
        frameTop = source.readFloat();
        frameRight = source.readFloat();
        frameBottom = source.readFloat();
        frameScale = source.readFloat();
        flipHorizontal = source.readInt() != 0;
        outputWidth = source.readInt();
        outputHeight = source.readInt();
        panX = source.readFloat();
        panY = source.readFloat();
        flipVertical = source.readInt() != 0;
        imageWidth = source.readInt();
        imageHeight = source.readInt();
        // The Uri class loader lets the Parcelable be recreated. A null Uri written by
        // writeParcelable reads back as null.
        sourceUri = source.readParcelable(Uri.class.getClassLoader());
        outputUri = source.readParcelable(Uri.class.getClassLoader());
        outputFormat = (Bitmap.CompressFormat) source.readSerializable();
        outputQuality = source.readInt();
        cropEnabled = source.readInt() != 0;
        borderWidth = source.readInt();
        handleSize = source.readInt();
        touchPadding = source.readInt();
        minCropWidth = source.readInt();
        useDefaultBounds = source.readInt() != 0;
        initialDegrees = source.readInt();
        rotationDegrees = source.readInt();
        minFrameSize = source.readInt();
        maxFrameSize = source.readInt();
    }

    /**
     * Fields here start as null, 0 or false until they are assigned.
     */
    public CropViewState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state is written first to match super(source) in the reading constructor.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(cropShape);
        dest.writeInt(aspectX);
        dest.writeInt(aspectY);
        dest.writeInt(inputMode);
        dest.writeSerializable(guidelines);
        dest.writeSerializable(guidelinesOnTouch);
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeInt(showIntermediate ? 1 : 0);
        dest.writeInt(maxOutputWidth);
        dest.writeInt(maxOutputHeight);
        dest.writeFloat(frameLeft);
        dest.writeFloat(frameTop);
        dest.writeFloat(frameRight);
        dest.writeFloat(frameBottom);
        dest.writeFloat(frameScale);
        dest.writeInt(flipHorizontal ? 1 : 0);
        dest.writeInt(outputWidth);
        dest.writeInt(outputHeight);
        dest.writeFloat(panX);
        dest.writeFloat(panY);
        dest.writeInt(flipVertical ? 1 : 0);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        // flags is passed on, so the Uri values are written with the same flags as the whole
        // state.
        dest.writeParcelable(sourceUri, flags);
        dest.writeParcelable(outputUri, flags);
        dest.writeSerializable(outputFormat);
        dest.writeInt(outputQuality);
        dest.writeInt(cropEnabled ? 1 : 0);
        dest.writeInt(borderWidth);
        dest.writeInt(handleSize);
        dest.writeInt(touchPadding);
        dest.writeInt(minCropWidth);
        dest.writeInt(useDefaultBounds ? 1 : 0);
        dest.writeInt(initialDegrees);
        dest.writeInt(rotationDegrees);
        dest.writeInt(minFrameSize);
        dest.writeInt(maxFrameSize);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);
}
