/*
 * Receives the result of one of the media view model's four Retrofit requests and stores the body
 * in the matching LiveData. kind selects the target: 0 for backgrounds, 1 for frames, 2 for
 * stickers and anything else for posters, which lines up with the kinds passed by the load
 * methods. A failure runs the Kotlin null checks and reads the message but sets nothing, so each
 * LiveData keeps its previous value.
 */
package app.viewmodel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class DataCallback implements Callback {
    /**
     * Selects the branch in both callbacks, and values above 2 all share the posters branch.
     */
    public final int kind;

    public final MediaViewModel model;

    public DataCallback(MediaViewModel model1, int kind1) {
        this.kind = kind1;
        this.model = model1;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                // Each branch throws if Retrofit passes a null call or throwable, before anything
                // else runs.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.getMessage();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.getMessage();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.getMessage();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                th.getMessage();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A null body, which Retrofit gives for non-2xx responses, leaves backgrounds
                // unchanged instead of clearing it.
                if (response.body() != null) {
                    MediaViewModel model = this.model;
                    // setValue requires the main thread; on Android, Retrofit delivers enqueue
                    // callbacks there by default.
                    model.backgrounds.setValue(response.body());
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.body() != null) {

                    MediaViewModel model1 = this.model;
                    model1.frames.setValue(response.body());
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.body() != null) {
                    Objects.toString(response.body());
                    MediaViewModel model1 = this.model;
                    model1.stickers.setValue(response.body());
                }
                return;
            // Kind 3, passed by loadPosters, arrives here.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.body() != null) {
                    MediaViewModel model1 = this.model;
                    model1.posters.setValue(response.body());

                }
                return;
        }
    }
}
