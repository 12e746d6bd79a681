/*
 * Packs values of any bit width into a ByteBuffer, most significant bit first, starting at the
 * buffer position captured at construction. After each write the buffer position is moved just
 * past the last byte touched.
 */
package mp4.descriptor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BitWriter {

    public final ByteBuffer buffer;
    public final int start;
    public int bitOffset = 0;

    public BitWriter(ByteBuffer buffer) {
        this.buffer = buffer;
        this.start = buffer.position();
    }

    /**
     * New bits are added onto the existing byte rather than overwriting it, so target bytes must
     * start at zero and i must fit in numBits. E.g. at bitOffset 5, a 6-bit write puts its top 3
     * bits in the current byte and its low 3 bits in the next one.
     */
    public void writeBits(int i, int numBits) {
       int remainingBitsInCurrentByte = 8 - (bitOffset % 8);
        if (numBits <= remainingBitsInCurrentByte) {
            int oldVal = buffer.get(start + (bitOffset / 8));
            oldVal = oldVal < 0 ? 256 + oldVal : oldVal;
            int newVal = i << (remainingBitsInCurrentByte - numBits);
            newVal = oldVal + newVal;
            newVal = newVal > 127 ? -256 + newVal : newVal;
            buffer.put(start + (bitOffset / 8), (byte) (newVal));
            bitOffset += numBits;
        } else {
            int secondWriteBitCount = numBits - remainingBitsInCurrentByte;
            writeBits(i >> secondWriteBitCount, remainingBitsInCurrentByte);
            writeBits(i & ((1 << secondWriteBitCount) - 1), secondWriteBitCount);
        }
        ((Buffer) buffer).position(start + (bitOffset / 8) + ((bitOffset % 8 > 0) ? 1 : 0));
    }
}
