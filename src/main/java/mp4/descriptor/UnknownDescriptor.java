/*
 * Descriptor that keeps its raw payload as a ByteBuffer, with toString listing the tag, the size
 * and the buffer.
 */
package mp4.descriptor;

import java.nio.ByteBuffer;
import java.util.logging.Logger;

public final class UnknownDescriptor extends BaseDescriptor {

  static {
    Logger.getLogger(UnknownDescriptor.class.getName());
  }

  /**
   * Printed through ByteBuffer's own toString, which shows position, limit and capacity rather
   * than the bytes.
   */
  public ByteBuffer data;

  @Override
  public String toString() {
    return "UnknownDescriptor{" +
        "tag=" + tag +
        ", sizeOfInstance=" + sizeOfInstance +
        ", data=" + data +
        '}';
  }
}
