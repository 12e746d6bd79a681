/*
 * Exposes one status LiveData, which starts with no value, for observers to watch.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SimpleViewModel extends ViewModel {

    public final MutableLiveData status = new MutableLiveData();

    public SimpleViewModel() {
        new MutableLiveData();
    }
}
