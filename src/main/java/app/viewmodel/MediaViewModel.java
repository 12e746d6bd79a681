/*
 * Holds four LiveData for backgrounds, stickers, frames and posters and fills them through the
 * shared API client. Each load method builds a query map, enqueues a request with a DataCallback
 * whose kind names the target LiveData, and returns that LiveData at once; the body arrives later,
 * when the response does. The get methods return the same LiveData without starting a request.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.APIClient;

import java.util.HashMap;

public final class MediaViewModel extends ViewModel {
    public final MutableLiveData backgrounds = new MutableLiveData();
    public final MutableLiveData stickers = new MutableLiveData();
    public final MutableLiveData frames = new MutableLiveData();
    public final MutableLiveData posters = new MutableLiveData();

    public final MutableLiveData loadBackgrounds() {
        // Each call builds a fresh map; backgrounds and stickers add a category key that frames
        // and posters leave out.
        HashMap<String, String> map = new HashMap<>();
        map.put("appkey", "YOUR_APP_KEY");
        map.put("device", "apple");
        map.put("os", "ios");
        map.put("version", "15");
        map.put("category", "bg");
        // Kind 0 sends the body to backgrounds in DataCallback.onResponse, and two load calls
        // enqueue two requests, with the later response to arrive overwriting the earlier one.
        APIClient.INSTANCE.getApi().getBgData(map).enqueue(new DataCallback(this, 0x0));
        // Returned before the request completes, so observers see the previous value (null at
        // first) until the response arrives.
        return this.backgrounds;
    }

    public final MutableLiveData loadFrames() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appkey", "YOUR_APP_KEY");
        map.put("device", "apple");
        map.put("os", "ios");
        map.put("version", "15");
        APIClient.INSTANCE.getApi().getFrameData(map).enqueue(new DataCallback(this, 0x1));
        return this.frames;
    }

    public final MutableLiveData loadStickers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appkey", "YOUR_APP_KEY");
        map.put("device", "apple");
        map.put("os", "ios");
        map.put("version", "15");
        map.put("category", "sticker");
        APIClient.INSTANCE.getApi().getStickerData(map).enqueue(new DataCallback(this, 0x2));
        return this.stickers;
    }

    public final MutableLiveData loadPosters() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appkey", "YOUR_APP_KEY");
        map.put("device", "apple");
        map.put("os", "ios");
        map.put("version", "15");
        APIClient.INSTANCE.getApi().getPoster(map).enqueue(new DataCallback(this, 0x3));
        return this.posters;
    }

    // The screens opened from home observe what it has already loaded into the shared instance.
    public final MutableLiveData getImages() {
        return this.backgrounds;
    }

    public final MutableLiveData getFrameData() {
        return this.frames;
    }

    public final MutableLiveData getStickerData() {
        return this.stickers;
    }

    public final MutableLiveData getData() {
        return this.posters;
    }
}
