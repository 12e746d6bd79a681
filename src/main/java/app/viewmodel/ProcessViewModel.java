/*
 * Owns two MultiFitManager queues, built with 0x18 and 25, and an initially empty raw list of
 * items. The LiveData and list created in the constructor without assignment are not kept.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.multifit.MultiFitManager;

public final class ProcessViewModel extends ViewModel {

    public final MultiFitManager primaryQueue;

    public final MultiFitManager secondaryQueue;

    public final ArrayList items;

    public ProcessViewModel() {
        new MutableLiveData();
        new ArrayList<>();
        primaryQueue = new MultiFitManager(0x18);
        secondaryQueue = new MultiFitManager(25);
        new MutableLiveData();
        items = new ArrayList();
    }

}
