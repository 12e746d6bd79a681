package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import java.util.ArrayList;

/**
 * Exposes no fields, so observers have nothing to read from it.
 */
public final class EmptyViewModel extends ViewModel {
    public EmptyViewModel() {
        new c0_2();
        new c0_2();
        new ArrayList<>();
    }
}
