/*
 * Parses hand-written JSON with Gson into the app's model classes, with no Android runtime. It
 * covers freestyle layouts, parsed through the type class the view model uses, and frame
 * categories from a reply shaped like the API's. A template reply must also survive Java
 * serialization. The equality checks on LocationData and Frame_Item depend on those classes
 * comparing by value.
 */
package com.bramerel.hd.camera.beauty.filter.modelClass;

import static org.junit.Assert.assertEquals;

import com.bramerel.hd.camera.beauty.filter.exit_function.viewmodel.FreeStyleViewModel$readAndParseJsonFromAsset$type$1;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Test;

/** The models that the app fills with Gson from freestyle.json and from the web API's replies. */
public class ModelJsonTest {

    @Test
    public void freeStyleLayoutsParseThroughTheAppsTypeToken() {
        String json = "[{\"amount\":2,\"thumb\":\"freestyle/2_1.png\",\"location\":["
                + "{\"scale\":0.5,\"rotate\":-10,\"width\":300,\"height\":400,\"x\":12.5,\"y\":40},"
                + "{\"scale\":0.45,\"rotate\":8,\"width\":300,\"height\":400,\"x\":200,\"y\":300}]}]";
        // Going through the view model's own type class means a change to the element type it
        // declares shows up here.
        ArrayList<LayoutPojo> layouts = new Gson().fromJson(json, new FreeStyleViewModel$readAndParseJsonFromAsset$type$1().getType());

        assertEquals(1, layouts.size());
        LayoutPojo layout = layouts.get(0);
        assertEquals(2, layout.getAmount());
        assertEquals("freestyle/2_1.png", layout.getThumb());
        // The constructor order is scale, rotate, width, height, x, y, matching the first location
        // object; rotate is passed as an integer and the rest as floats.
        assertEquals(new LocationData(0.5f, -10, 300f, 400f, 12.5f, 40f), layout.getLocation().get(0));
        // The second location's rotate of 8 is positive, unlike the first.
        assertEquals(8, layout.getLocation().get(1).getRotate());
    }

    @Test
    public void frameCategoriesParseFromTheApiReply() {
        String json = "{\"data\":[{\"cat_id\":\"3\",\"cat_name\":\"Love\",\"category\":["
                + "{\"id\":\"31\",\"data\":\"frames/love_1.zip\"},{\"id\":\"32\",\"data\":\"frames/love_2.zip\"}]}]}";
        Frame_Pojo pojo = new Gson().fromJson(json, Frame_Pojo.class);

        Frame_Data category = pojo.getData().get(0);
        assertEquals("Love", category.getCat_name());
        // Ids and paths stay strings, and the second item is the one checked.
        assertEquals(new Frame_Item("32", "frames/love_2.zip"), category.getCategory().get(1));
    }

    /** A template reply, as Serializable declares it, can be written whole, shapes included. */
    @Test
    public void templateReplySerializes() throws Exception {
        String json = "{\"data\":[{\"back_image\":\"t/1.png\",\"width\":\"720\",\"height\":\"1280\",\"shape_info\":["
                + "{\"sp_image\":\"t/s.png\",\"shape_id\":\"1\",\"sp_x_pos\":\"10\",\"sp_y_pos\":\"20\",\"sp_width\":\"300\",\"sp_height\":\"400\"}]}]}";
        // writeObject throws NotSerializableException if any object reachable from the reply, such
        // as a shape entry, is not Serializable, so the test passes only when the whole tree can
        // be written.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(json, Json_Pojo.class));
    }
}
