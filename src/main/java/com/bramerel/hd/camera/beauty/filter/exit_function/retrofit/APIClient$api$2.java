package com.bramerel.hd.camera.beauty.filter.exit_function.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class APIClient$api$2 extends Lambda implements Function0 {

    public static final APIClient$api$2 INSTANCE = new APIClient$api$2();

    public APIClient$api$2() {
        super(0);
    }

    @Override
    public final APIInterface invoke() {
        // Relative @POST paths in APIInterface resolve against this base URL, and Gson turns each
        // JSON reply into the declared model class. ContentUrls may send it to the local stand-in.
        // Replies come back on the main thread, as Retrofit does by itself on a device; it does not
        // know a JVM host (Robolectric) for Android, and the callbacks set LiveData values.
        return new Retrofit.Builder().baseUrl(ContentUrls.resolve("https://api.example")).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build().create(APIInterface.class);
    }

}
