/*
 * Abstract base for MPEG-4 descriptors, holding a tag and instance size and requiring toString.
 */
package mp4.descriptor;

public abstract class BaseDescriptor {
    public int tag;
    public int sizeOfInstance;

    public abstract String toString();

}
