/*
 * Retrofit callback shared by two view models: kind 0 casts the held model to StatusViewModel and
 * any other kind casts it to ItemViewModel. With a non-null body, both branches store it in data
 * and then set loading to false.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements Callback {

    /**
     * Has to match the model's type, because a mismatch throws ClassCastException at the cast in
     * whichever callback runs.
     */
    public final int kind;

    public final ViewModel model;

    public ViewModelCallback(ViewModel model1, int kind1) {
        this.kind = kind1;
        this.model = model1;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // A failure only clears loading, so data keeps its previous value.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                StatusViewModel _StatusViewModel = (StatusViewModel) this.model;
                // Boolean.valueOf(false) and the autoboxed false in the default branch both store
                // the same cached Boolean.FALSE.
                _StatusViewModel.loading.setValue(Boolean.valueOf(false));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.getMessage();
                ItemViewModel model = (ItemViewModel) this.model;
                model.loading.setValue(false);
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retrofit gives a null body for unsuccessful responses. That case changes neither
                // data nor loading.
                if (response.body() != null) {
                    StatusViewModel model = (StatusViewModel) this.model;
                    // data is set before loading, so an observer that reacts to loading becoming
                    // false and reads data sees the new body.
                    model.data.setValue(response.body());
                    model.loading.setValue(Boolean.valueOf(false));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.body() != null) {
                    ItemViewModel model = (ItemViewModel) this.model;
                    model.data.setValue(response.body());
                    model.loading.setValue(false);
                }
                return;
        }
    }
}
