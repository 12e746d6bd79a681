/*
 * Abstract descriptor type that only inherits BaseDescriptor's tag, size and toString.
 */
package mp4.descriptor;

public abstract class ObjectDescriptor extends BaseDescriptor {

}
