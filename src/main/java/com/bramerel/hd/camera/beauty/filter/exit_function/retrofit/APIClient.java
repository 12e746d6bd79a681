/*
 * Gives out one shared APIInterface: the lazy delegate runs APIClient$api$2 on the first getApi
 * call to build the Retrofit client, and each later call returns that same instance.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.retrofit;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class APIClient {


    public static final APIClient INSTANCE = new APIClient();
    private static final Lazy api$delegate = LazyKt.lazy(APIClient$api$2.INSTANCE);

    private APIClient() {
    }

    public final APIInterface getApi() {
        Object value = api$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (APIInterface) value;
    }


}
