/*
 * Holds an immutable pair of a library name and a version string, rejecting null for either, with
 * value equality over both fields so that equal pairs collapse to one entry in hash-based sets
 * like those joined by VersionSummary.
 */
package app.versioning;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both checks run before the object is usable, so every instance has two non-null fields,
        // which equals and hashCode rely on without null guards.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            final LibraryVersion that = (LibraryVersion) o;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        }
        return false;
    }

    @Override public int hashCode() {
        // Each field hash is mixed in after multiplying by 1000003, so swapped pairs such as
        // ("a","b") and ("b","a") usually hash differently; overflow wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }

    @Override public String toString() {
        return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
    }
}
