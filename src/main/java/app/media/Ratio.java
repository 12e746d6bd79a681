/*
 * Immutable pair of ints that fraction() turns into a float quotient.
 */
package app.media;

public class Ratio {
    public final int numerator;
    public final int denominator;

    public Ratio(final int numerator, final int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public final float fraction() {
        // The float cast avoids integer division: 1/2 gives 0.5, not 0.
        return numerator / (float) denominator;
    }
}
