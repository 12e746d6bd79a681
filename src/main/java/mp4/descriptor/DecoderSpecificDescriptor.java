/*
 * Abstract descriptor type with no members of its own beyond BaseDescriptor.
 */
package mp4.descriptor;

public abstract class DecoderSpecificDescriptor extends BaseDescriptor {

}
