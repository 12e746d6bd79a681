/*
 * Map built on SimpleArrayMap storage. Its entry, key and value views are created on first request
 * and then reused. All three views go through one ContainerViewAdapter of kind 0 held in
 * collections, so they read and change this map.
 */
package app.util.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import common.MapCollections;

public class ArrayMap extends SimpleArrayMap implements Map {
    /**
     * Null until the first view is requested, then shared by entrySet, keySet and values.
     */
    public ContainerViewAdapter collections;

    public ArrayMap() {}

    @Override
    public final Set entrySet() {
        if (this.collections == null) {
            this.collections = new ContainerViewAdapter(this, 0);
        }
        MapCollections mapCollections = this.collections;
        if (mapCollections.entrySet == null) {
            // The second argument picks the view: 0 here for entries, 1 in keySet for keys.
            mapCollections.entrySet = new MapSetView(mapCollections, 0);
        }
        return (Set) mapCollections.entrySet;
    }

    @Override
    public final Collection values() {
        if (collections == null) {
            collections = new ContainerViewAdapter(this, 0);
        }
        MapCollections mapCollections = collections;
        if (mapCollections.values == null) {
            mapCollections.values = new ValuesCollection(mapCollections);
        }
        return (Collection) mapCollections.values;
    }

    @Override
    public final Set keySet() {
        if (this.collections == null) {
            this.collections = new ContainerViewAdapter(this, 0);
        }
        MapCollections mapCollections = this.collections;
        if (mapCollections.keySet == null) {
            mapCollections.keySet = new MapSetView(mapCollections, 1);
        }
        return (Set) mapCollections.keySet;
    }

    public ArrayMap(int i) {
        super(i);
    }

    public ArrayMap(ArrayMap map) {
        super(map);
    }

    @Override
    public final void putAll(Map map) {
        // Capacity grows once to the sum of both sizes as an upper bound. Duplicate keys
        // overwrite, so the final size can be smaller.
        ensureCapacity(map.size() + this.size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
