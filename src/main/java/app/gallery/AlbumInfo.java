/*
 * Plain data holder describing one album: its path, name, photo count and cover path.
 */
package app.gallery;

import android.text.TextUtils;

/**
 * 它包含与相册相关的信息。
 */
public final class AlbumInfo {
    /**
     * 相册的标识，选择相册时据此加载图片。
     */
    public String folderPath;

    /**
     * 专辑的名称。
     */
    public String displayName;

    /**
     * 专辑中的照片数量。
     */
    public int photoCount;

    public String coverPath;

    @Override
    public final boolean equals(Object obj) {
        // Equality rests on folderPath alone, and two null paths also compare equal.
        return obj != null && obj instanceof AlbumInfo && TextUtils.equals(((AlbumInfo) obj).folderPath, folderPath);
    }
}
