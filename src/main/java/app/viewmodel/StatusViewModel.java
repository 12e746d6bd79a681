package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * data holds the response body and loading holds the busy flag.
 */
public final class StatusViewModel extends ViewModel {

    public final MutableLiveData data = new MutableLiveData();

    public final MutableLiveData loading = new MutableLiveData();

}
