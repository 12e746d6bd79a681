package filters;

/**
 * One filter of the editor's filter and overlay strips: name is its effect as the GPU filter
 * library reads it.
 */
public final class FilterItem {
    public final String name;

    public FilterItem(String name) {
        this.name = name;
    }
}
