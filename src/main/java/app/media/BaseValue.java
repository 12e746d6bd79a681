/*
 * Abstract base that holds one public, mutable int for subclasses.
 */
package app.media;

public abstract class BaseValue {
    public int value;
}
