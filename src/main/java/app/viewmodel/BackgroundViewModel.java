package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves the background panels of MultiFit and FreeStyle: the images of a background pack that
 * was downloaded and unzipped into its own folder.
 */
public final class BackgroundViewModel extends ViewModel {

    public BackgroundViewModel() {
    }

    /**
     * The files of the pack folder, sorted by name; an empty list when the folder is missing.
     */
    public final ArrayList<File> loadFiles(File folder) {
        ArrayList<File> files = new ArrayList<>();
        File[] listed = folder.listFiles();
        if (listed != null) {
            Arrays.sort(listed);
            for (File file : listed) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }
}
