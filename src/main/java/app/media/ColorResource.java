/*
 * Holds a payload, an extra value, an index and a kind, with a lazily created shared instance.
 * Only toString reads the fields, and it formats them only when kind is 12.
 */
package app.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ColorResource {

    public static volatile ColorResource instance;

    public Object payload;
    public Object extra;
    public int index;
    public int kind;

    /**
     * Starts with kind 0, an empty LinkedHashMap as payload, an empty ArrayList as extra and index
     * 0, so toString falls back to Object's form.
     */
    public ColorResource() {
        this.kind = 0;
        this.payload = new LinkedHashMap();
        this.extra = new ArrayList();
        this.index = 0;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance; the volatile field can
     * still be reassigned directly.
     */
    public static synchronized ColorResource getInstance() {
        if (instance == null) {
            instance = new ColorResource();
        }
        return instance;
    }

    public ColorResource(Object payload, Object extra, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    public ColorResource(Object payload, int index, Serializable extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 12:
                // Kind 12 requires extra to be a String or null; extra "red" with index 3 gives
                // "red:3", and a null extra gives "null:3".
                return new StringBuffer().append((String) this.extra).append(":").append(this.index).toString();
        }
    }
}
