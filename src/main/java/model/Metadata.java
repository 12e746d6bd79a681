package model;

/**
 * Mutable holder; each field keeps its Java default until assigned.
 */
public final class Metadata {

    public String name;
    public long timestamp;
    public int size;
}
