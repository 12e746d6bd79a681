/*
 * Adapts the generic view operations of MapCollections to a concrete container chosen by kind. For
 * an ArrayMap each call goes to the map. For a ListContainer the element is both key and value, so
 * indexOfKey and indexOfValue both use indexOf, putEntry ignores the value and getEntry ignores
 * the column. The constructor taking a FreeStyleBridge passes it to the superclass, and
 * createQuery returns a DELETE statement chosen by the same kind.
 */
package app.util.collections;

import common.MapCollections;
import database.FreeStyleBridge;

// Kind 0 wraps an ArrayMap, any other kind a ListContainer; also supplies the delete query
public final class ContainerViewAdapter extends MapCollections {
    public final Object container;
    public final int kind;

    /**
     * A container that does not match kind fails with ClassCastException on the first call, not
     * here.
     */
    public ContainerViewAdapter(Object container, int type) {
        this.kind = type;
        this.container = container;
    }

    @Override
    public final void clearEntries() {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.container).clear();
                return;
            default:
                ((ListContainer) this.container).clear();
                return;
        }
    }

    @Override
    public final ArrayMap getMap() {
        switch (this.kind) {
            case 0:
                return (ArrayMap) this.container;
            default:
                // Only kind 0 exposes a map; list kinds throw here, as they do in setValueAt.
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.container).size;
            default:
                return ((ListContainer) this.container).size;
        }
    }

    @Override
    public final int indexOfKey(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.container).indexOfKey(obj);
            default:
                return ((ListContainer) this.container).indexOf(obj);
        }
    }

    @Override
    public final int indexOfValue(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.container).indexOfValue(obj);
            default:
                return ((ListContainer) this.container).indexOf(obj);
        }
    }

    @Override
    public final void putEntry(Object k, Object v) {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.container).put(k, v);
                return;
            default:
                ((ListContainer) this.container).add(k);
                return;
        }
    }

    @Override
    public final void removeAt(int i) {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.container).removeAt(i);
                return;
            default:
                ((ListContainer) this.container).removeAt(i);
                return;
        }
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.container).setValueAt(index, value);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final Object getEntry(int index, int column) {
        switch (this.kind) {
            case 0:
                // ArrayMap keeps keys and values interleaved in one array, with the key at 2*index
                // and the value at 2*index+1. For index 2 and column 1 this reads array[5].
                return ((ArrayMap) this.container).array[(index << 1) + column];
            default:
                return (Object) ((ListContainer) this.container).array[index];
        }
    }

    public ContainerViewAdapter(Object container, FreeStyleBridge database, int type) {
        super(database);
        this.kind = type;
        this.container = container;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                // The ? is a bound parameter. With LIKE, any % or _ in the bound path acts as a
                // wildcard and can match more rows.
                return "Delete From favourite WHERE path like ?";
        }
    }
}
