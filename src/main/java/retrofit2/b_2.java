/*
 * Captures a call, a callback, a value and a kind, and defers handing them on until run() is
 * invoked.
 */
package retrofit2;

/** Delivers a result to a callback: kind 0 passes a response, any other kind a failure. */
public final /* synthetic */ class b_2 implements Runnable {
    public final /* synthetic */ int a;
    public final /* synthetic */ DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
    public final /* synthetic */ Callback c;
    public final /* synthetic */ Object x;

    /**
     * Parameters arrive as call, callback, value and kind, but kind is stored first, in a.
     */
    public b_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object value, int kind) {
        a = kind;
        b = call;
        c = callback;
        x = value;
    }

    @Override
    public final void run() {
        int kind = a;
        Callback callback = c;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = b;
        Object value = x;
        // A kind of 0 whose value is not a Response, or any other kind whose value is not a
        // Throwable, throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(call, callback, (Response) value);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(call, callback, (Throwable) value);
                return;
        }
    }
}
