/*
 * Holds one shared, zero-length int array constant.
 */
package crop.view;

public abstract class CropStyleable {

    public static final int[] EMPTY_ATTRS = {};
}
