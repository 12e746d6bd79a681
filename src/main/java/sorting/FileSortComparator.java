package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the files of the save folder newest first, by last change, so the first one is the
 * latest picture or video. The kind tells the callers apart (28 the camera's thumbnail, 7 the
 * panorama's gallery button); both sort the same way.
 */
public final class FileSortComparator implements Comparator<File> {
    public final int kind;

    public FileSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
