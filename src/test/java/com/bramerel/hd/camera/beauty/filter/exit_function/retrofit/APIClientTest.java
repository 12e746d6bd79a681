/*
 * Calls each endpoint of the app's shared web client synchronously against the local server, and
 * checks that the Gson-filled models carry the expected fields. Backgrounds and stickers are
 * requested by category, frames and posters with no category, and then a poster's template is
 * fetched by its full URL. One form map is reused and changed between calls, so the order of the
 * put and remove steps decides what each request carries.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Json_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Item;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerPojo;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webapi.WebApiServer;

/** The app's web client, pointed at the local stand-in, fills the models from its replies. */
@RunWith(RobolectricTestRunner.class)
public class APIClientTest {

    // The client is built once per process, so the stand-in stays up for all of it.
    @BeforeClass
    public static void startWebApi() throws Exception {
        // An address that is already set, whether by another test class or by the run itself, is
        // kept.
        if (System.getProperty("webapi.url") == null) {
            WebApiServer.startLocal();
        }
    }

    @Test
    public void repliesFillTheModels() throws Exception {
        APIInterface api = APIClient.INSTANCE.getApi();
        // the form the home screen sends
        HashMap<String, String> form = new HashMap<>();
        form.put("appkey", "YOUR_APP_KEY");
        form.put("category", "bg");

        // execute runs the call on this thread and body is the parsed reply, so no looper needs
        // draining.
        Bg_Pojo backgrounds = api.getBgData(form).execute().body();
        assertEquals("bg", backgrounds.getMain_cat());
        assertTrue(backgrounds.getData().get(0).getZip().endsWith(".zip"));
        form.put("category", "sticker");
        StickerPojo stickers = api.getStickerData(form).execute().body();
        assertEquals("sticker", stickers.getMain_cat());
        assertFalse(stickers.getData().isEmpty());
        // Removing category here also leaves the poster request below without one.
        form.remove("category");
        Frame_Pojo frames = api.getFrameData(form).execute().body();
        assertFalse(frames.getData().get(0).getCategory().isEmpty());

        Poster_Pojo posters = api.getPoster(form).execute().body();
        Poster_Item poster = posters.getData().get(0).getCategory().get(0);
        // a template's layout, fetched by its whole URL
        Json_Data template = api.getData(ContentUrls.resolve("https://www.content.example/tl_templet" + poster.getJson_data()))
                .execute().body().getData().get(0);
        // Width arrives as the string 960, not as a number.
        assertEquals("960", template.getWidth());
        assertEquals(2, template.getShape_info().size());
    }
}
