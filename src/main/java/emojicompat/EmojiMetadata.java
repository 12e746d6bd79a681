/*
 * Reads one entry, chosen by index, of a FlatBuffers-style emoji metadata list held by data.
 * getReader points a per-thread MetadataItem at that entry, and getId, getLength and getCodepoint
 * read its fields, giving 0 when a field is absent. toString joins them in hex.
 */
package emojicompat;

import app.ui.dispatch.Callback2;
import flatbuffer.FlatTable;
import flatbuffer.MetadataItem;
import flatbuffer.MetadataList;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public static final ThreadLocal localReader = new ThreadLocal();
    public volatile int cached = 0;
    public final Callback2 data;
    public final int index;

    public EmojiMetadata(Callback2 data, int index) {
        this.data = data;
        this.index = index;
    }

    // Each thread reuses one reader, pointed at this entry of the metadata list.
    public final MetadataItem getReader() {
        // The reader is shared per thread, so the next getReader call on the same thread repoints
        // it. A caller must finish with one result before asking again.
        ThreadLocal threadLocal = localReader;
        MetadataItem item = (MetadataItem) threadLocal.get();
        if (item == null) {
            item = new MetadataItem();
            threadLocal.set(item);
        }
        FlatTable list = (MetadataList) this.data.metadataList;
        int offset = list.offset(6);
        if (offset != 0) {
            // This follows the vector reference: the field position plus its stored relative
            // offset gives the vector's length word, and +4 skips to the first element. For
            // example, a field at 40 holding 12 puts elements at 56, and index 2 reads the entry
            // at 64, itself an offset relative to 64.
            int i = offset + list.position;
            int i2 = list.buffer.getInt(i) + i + 4;
            int i5 = this.index * 4 + i2;
            item.assign(list.buffer.getInt(i5) + i5, list.buffer);
        }
        return item;
    }

    public final int getCodepoint(int i) {
        FlatTable table = getReader();
        int offset = table.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int i2 = offset + table.position;
            i = byteBuffer.getInt((i * 4) + (byteBuffer.getInt(i2) + i2 + 4));
        } else {
            i = 0;
        }
        return i;
    }

    public final int getLength() {
        int i;
        FlatTable table = getReader();
        int offset = table.offset(16);
        if (offset != 0) {
            int i2 = offset + table.position;
            int i5 = table.buffer.getInt(i2) + i2;
            i = table.buffer.getInt(i5);
        } else {
            i = 0;
        }
        return i;
    }

    public final int getId() {
        FlatTable table = getReader();
        int offset = table.offset(4);
        if (offset != 0) {
            return table.buffer.getInt(offset + table.position);
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        sb.append(Integer.toHexString(getId()));
        sb.append(", codepoints:");
        int length = getLength();
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
