/*
 * Matches emoji codepoint sequences by walking MetadataNode children keyed by codepoint, one
 * codepoint per check call. state 1 waits at root and 2 is inside a sequence. depth counts nodes
 * walked, matched keeps the last found node, and reset returns to root.
 */
package emojicompat;

import android.util.SparseArray;

import flatbuffer.FlatTable;

import java.util.Arrays;

public final class EmojiProcessor {
    public MetadataNode matched;
    public int lastCodepoint;
    public int depth;
    public int state = 1;
    public final MetadataNode root;
    public MetadataNode current;
    public final boolean defaultStyle;
    public final int[] defaultStyleExceptions;

    public EmojiProcessor(MetadataNode root, boolean defaultStyle, int[] defaultStyleExceptions) {
        this.root = root;
        this.current = root;
        this.defaultStyle = defaultStyle;
        this.defaultStyleExceptions = defaultStyleExceptions;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.depth = 0;
    }

    public final boolean isEmojiStyle() {
        FlatTable table = this.current.metadata.getReader();
        int offset = table.offset(6);
        // Emoji style holds when the entry's flag in field slot 6 is set, or when the codepoint
        // before the ending one was 65039 (U+FE0F, the emoji variation selector). check calls this
        // before updating lastCodepoint.
        if ((offset != 0 && table.buffer.get(offset + table.position) != 0) || this.lastCodepoint == 65039) {
            return true;
        }
        if (!this.defaultStyle) {
            return false;
        }
        int[] exceptions = this.defaultStyleExceptions;
        // Otherwise the default style holds unless the first codepoint is among the exceptions,
        // which binarySearch needs sorted. With exceptions {0x23, 0x2A} and codepoint 0x23, the
        // search gives index 0, so the result is false.
        if (exceptions == null || Arrays.binarySearch(exceptions, this.current.metadata.getCodepoint(0)) < 0) {
            return true;
        }
        return false;
    }

    // Returns 1 when nothing matched, 2 while matching goes on and 3 when a matched emoji ended.
    public final int check(int codepoint) {
        SparseArray children = this.current.children;
        MetadataNode node = null;
        if (children != null) {
            node = (MetadataNode) children.get(codepoint);
        }
        int result = 2;
        if (this.state != 2) {
            if (node != null) {
                this.state = 2;
                this.current = node;
                this.depth = 1;
            } else {
                reset();
                result = 1;
            }
        } else if (node != null) {
            this.current = node;
            this.depth++;
        } else if (codepoint == 65038) {
            reset();
            result = 1;
        } else if (codepoint != 65039) {
            MetadataNode last = this.current;
            if (last.metadata == null) {
                reset();
                result = 1;
            } else if (this.depth == 1) {
                if (isEmojiStyle()) {
                    this.matched = this.current;
                    reset();
                    result = 3;
                } else {
                    reset();
                    result = 1;
                }
            } else {
                this.matched = last;
                reset();
                result = 3;
            }
        }
        this.lastCodepoint = codepoint;
        return result;
    }
}
