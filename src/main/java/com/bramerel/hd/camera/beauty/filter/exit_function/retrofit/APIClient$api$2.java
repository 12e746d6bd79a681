package com.bramerel.hd.camera.beauty.filter.exit_function.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import function.Function0;
import lambda.Lambda;

final class APIClient$api$2 extends Lambda implements Function0 {

    public static final APIClient$api$2 INSTANCE = new APIClient$api$2();

    public APIClient$api$2() {
        super(0);
    }

    @Override
    public final APIInterface invoke() {
        // Relative @POST paths in APIInterface resolve against this base URL, and Gson turns each
        // JSON reply into the declared model class.
        return new Retrofit.Builder().baseUrl("https://api.example").addConverterFactory(GsonConverterFactory.create()).build().create(APIInterface.class);
    }

}
