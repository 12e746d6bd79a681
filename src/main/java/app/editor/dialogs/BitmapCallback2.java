/*
 * Single-method callback that receives a finished Bitmap from whoever holds it.
 */
package app.editor.dialogs;

import android.graphics.Bitmap;

public interface BitmapCallback2 {
    void onBitmapReady(Bitmap bitmap);
}
