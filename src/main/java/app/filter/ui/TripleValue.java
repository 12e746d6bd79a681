/*
 * Immutable holder for three ints. Constructor parameters r, g and b go into first, second and
 * third in that order.
 */
package app.filter.ui;

public final class TripleValue {
    public final int first;
    public final int second;
    public final int third;

    public TripleValue(int r, int g, int b) {
        this.first = r;
        this.second = g;
        this.third = b;
    }
}
