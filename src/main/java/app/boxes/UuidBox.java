/*
 * Registers UuidBox in the inherited map a under a fixed UUID when the class is initialised.
 */
package app.boxes;

import com.googlecode.mp4parser.boxes.piff.a_2;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UuidBox extends a_2 {

    public ByteBuffer buffer;

    static {
        UUID uuid = UUID.fromString("00000000-0000-0000-0000-000000000000");
        a.put(uuid, UuidBox.class);
    }
}
