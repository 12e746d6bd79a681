package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * data holds the frame category reply and loading the busy flag, both set by ViewModelCallback
 * (any kind but 0). getFrameFiles lists an unpacked frame pack.
 */
public final class ItemViewModel extends ViewModel {

    public final MutableLiveData data = new MutableLiveData();

    public final MutableLiveData loading = new MutableLiveData();

    /**
     * The files directly inside the folder, sorted by name. A missing folder gives an empty list.
     */
    public final ArrayList getFrameFiles(File folder) {
        ArrayList files = new ArrayList();
        File[] listFiles = folder.listFiles();
        if (listFiles == null) {
            return files;
        }
        java.util.Arrays.sort(listFiles);
        for (File file : listFiles) {
            if (file.isFile()) {
                files.add(file);
            }
        }
        return files;
    }
}
