/*
 * Holds no state of its own, because the LiveData and list built in the constructor are not
 * stored.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class EmptyViewModel extends ViewModel {
    public EmptyViewModel() {
        new MutableLiveData();
        new MutableLiveData();
        new ArrayList<>();
    }
}
