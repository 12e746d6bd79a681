/*
 * Builds a space-separated text of name/version pairs. The primary set is joined once in the
 * constructor, and describe appends whatever the owner's shared set holds at call time.
 */
package app.versioning;

import java.util.Iterator;
import java.util.Set;

public final class VersionSummary {
    public final String description;
    public final TaggedDelegate owner;

    public VersionSummary(final Set<LibraryVersion> primary, final TaggedDelegate owner) {
        description = joinVersions(primary);
        this.owner = owner;
    }

    public static String joinVersions(final Set<LibraryVersion> versions) {
        final StringBuilder joiner = new StringBuilder();
        // Order follows the set's iterator; for example {("core","1.2"), ("ui","3")} may give
        // "core/1.2 ui/3", and an empty set gives an empty string.
        final Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion version = iterator.next();
            joiner.append(version.libraryName);
            joiner.append('/');
            joiner.append(version.version);
            if (iterator.hasNext()) {
                joiner.append(' ');
            }
        }
        return joiner.toString();
    }

    public final String describe() {
        // The snapshot is a live view, and the owner needs a Set delegate or snapshot throws
        // ClassCastException. A separating space is added only when the set is not empty.
        final Set<LibraryVersion> set = owner.snapshot();
        if (set.isEmpty()) {
            return description;
        }
        return description + " " + joinVersions(set);
    }
}
