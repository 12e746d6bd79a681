/*
 * Declares the Retrofit endpoints the app calls. Each method returns a Call that has not run yet,
 * and Gson maps its JSON body to the named model class. Each POST method sends its map as
 * form-encoded fields to a path resolved against the client's base URL.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.retrofit;

import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Json_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerPojo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIInterface {


    @GET
    Call<Json_Pojo> getData(@Url String str);

    @FormUrlEncoded
    @POST("tl_templet/category.php")
    Call<Poster_Pojo> getPoster(@FieldMap HashMap<String, String> str);

    @FormUrlEncoded
    @POST("rima_beauty_gallery/beauty_gallery.php")
    Call<Bg_Pojo> getBgData(@FieldMap HashMap<String, String> str);

    @FormUrlEncoded
    @POST("rima_beauty_camera/category.php")
    Call<Frame_Pojo> getFrameData(@FieldMap HashMap<String, String> str);

    /**
     * This is the same path as getBgData; only the model class that Gson fills differs.
     */
    @FormUrlEncoded
    @POST("rima_beauty_gallery/beauty_gallery.php")
    Call<StickerPojo> getStickerData(@FieldMap HashMap<String, String> str);

}
