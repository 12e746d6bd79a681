/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each value to it. The
 * type tag only selects among switch branches that all do the same thing. Equality and hash code
 * come from the wrapped function alone, through FunctionAdapter. As a result, two wrappers of the
 * same function compare equal whatever their type tags.
 */
package app.edit;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {

    public final int type;

    public final kotlin.jvm.functions.Function1 function;

    public LiveDataObserver(int type, kotlin.jvm.functions.Function1 function) {
        this.type = type;
        // Every branch stores the function unchanged; type is kept only for the switches below.
        if (type != 1) {
            if (type != 2) {
                this.function = function;
            } else {
                this.function = function;
            }
        } else {
            this.function = function;
        }
    }

    /**
     * Passes each value, including null, straight to the function; the three cases are identical.
     */
    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (type) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    /**
     * Compares only the function delegates. It accepts only objects that are both Observer and
     * FunctionAdapter, so any other object is unequal, even one that holds the same function. Type
     * is never compared, so wrappers of type 0 and type 1 around one function are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        kotlin.jvm.functions.Function1 function = this.function;
        int type = this.type;
        switch (type) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Hashes the same function that equals compares, which keeps the two methods consistent. A
     * null function throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int type = this.type;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (type) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    /**
     * The wrapped function, for equality with other observers of the same function.
     */
    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }
}
