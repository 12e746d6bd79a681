/*
 * Single-method callback that receives a List of loaded photos.
 */
package app.gallery;

import java.util.List;

public interface PhotosLoadedListener {

    public void onPhotosLoaded(List list);
}
