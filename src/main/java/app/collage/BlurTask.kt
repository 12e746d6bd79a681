/*
 * Runs one of two background jobs, chosen by the constructor used: it blurs a collage background
 * bitmap through the CGE filter pipeline and sets the result as the puzzle view's background, or
 * it runs a save flow for the photo editor that hands SaveImageRunnable steps to the main thread.
 * The mode field is set once, so onPreExecute, doInBackground and onPostExecute all take the same
 * branch for one instance. In the blur path the screen is kept on from onPreExecute until the
 * blurred bitmap is applied.
 */
package app.collage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Handler
import app.collage.ui.BackgroundConfig
import app.gl.CgeContextManager
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.SaveImageRunnable
import org.wysaid.nativePort.CGEImageHandler
import java.text.MessageFormat

class BlurTask : AsyncTask<Any, Void, Any> {

    /**
     * 0 selects the collage blur path and 1 the photo editor path.
     */
    val mode: Int
    @JvmField var activity: Any? = null
    /**
     * Holds the BackgroundConfig in mode 0 and the HD_PhotoEditorActivity in mode 1; activity
     * stays null in mode 1.
     */
    @JvmField val target: Any?

    constructor(activity: CollageActivity, backgroundConfig: BackgroundConfig) {
        mode = 0
        this.activity = activity
        this.target = backgroundConfig
    }

    constructor(activity: HD_PhotoEditorActivity) {
        mode = 1
        this.target = activity
    }

    public override fun doInBackground(vararg params: Any?): Any? {
        when (mode) {
            0 -> {
                val bitmapDrawable = (target as BackgroundConfig).drawable as BitmapDrawable
                var bitmap = bitmapDrawable.bitmap

                val cgeContextManager = CgeContextManager.getInstance()
                // begin is matched by end on both branches below, so the context is closed whether
                // or not the filter produced a usable bitmap.
                cgeContextManager.begin()

                val cgeImageHandler = CGEImageHandler()
                cgeImageHandler.initWithBitmap(bitmap)
                // MessageFormat fills {0} with "0.5", giving the config string "@blur lerp 0.5".
                cgeImageHandler.setFilterWithConfig(MessageFormat.format("@blur lerp {0}", "0.5"))
                cgeImageHandler.processFilters()
                // A null or zero-sized result falls back to the original unblurred bitmap, so
                // onPostExecute always receives a Bitmap.
                if (cgeImageHandler.resultBitmap != null && cgeImageHandler.resultBitmap.width > 0 && cgeImageHandler.resultBitmap.height > 0) {
                    bitmap = cgeImageHandler.resultBitmap
                    cgeImageHandler.release()
                    cgeContextManager.end()
                } else {
                    cgeImageHandler.release()
                    cgeContextManager.end()
                }
                return bitmap
            }
            else -> {
                params as Array<out Any?>
                (target as HD_PhotoEditorActivity).runOnUiThread(SaveImageRunnable(this, 0))
                return null
            }
        }
    }

    public override fun onPostExecute(result: Any?) {
        when (mode) {
            0 -> {
                val b = result as Bitmap
                (activity as CollageActivity).setKeepScreenOn(false)
                (activity as CollageActivity).binding.puzzleView.background = BitmapDrawable((activity as CollageActivity).resources, b)
            }
            else -> {
                result as Void?
                super.onPostExecute(result)
                // Handler() binds to the main looper because onPostExecute runs there, so the step
                // with argument 1 runs on the main thread 50 ms later.
                Handler().postDelayed(SaveImageRunnable(this, 1), 50)
            }
        }
    }

    public override fun onPreExecute() {
        when (mode) {
            0 -> (activity as CollageActivity).setKeepScreenOn(true)
            else -> {
                super.onPreExecute()
                (target as HD_PhotoEditorActivity).setLoading(true)
            }
        }
    }
}
