package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * status is the only field callers can observe.
 */
public final class SimpleViewModel extends ViewModel {

    public final c0_2 status = new c0_2();

    public SimpleViewModel() {
        new c0_2();
    }
}
