package observers;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loading observer of EditTemplateActivity: it captures nothing and records each change of
 * the loading flag in the log.
 */
public final class ObserverFunctions implements Function1<Object, Unit> {
    public static final ObserverFunctions INSTANCE = new ObserverFunctions();

    private ObserverFunctions() {
    }

    @Override
    public Unit invoke(Object loading) {
        Log.d("EditTemplateActivity", "loading: " + loading);
        return Unit.INSTANCE;
    }
}
