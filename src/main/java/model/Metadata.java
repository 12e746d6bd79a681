package model;

/**
 * Mutable holder; each field keeps its Java default until assigned.
 * As a row of the "favourite" table, name holds the path column, timestamp the date column and
 * size the id column.
 */
public final class Metadata {

    public String name;
    public long timestamp;
    public int size;
}
