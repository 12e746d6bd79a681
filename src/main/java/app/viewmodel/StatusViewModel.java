package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * data holds the response body and loadingState holds the busy flag.
 */
public final class StatusViewModel extends ViewModel {

    public final c0_2 data = new c0_2();

    public final c0_2 loadingState = new c0_2();

}
