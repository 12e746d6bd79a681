/*
 * Runs three collage jobs off the UI thread, chosen by mode: preview thumbnails for the filter
 * list (mode 1), one filter config applied to every bitmap piece (MODE_FILTER), and two bitmaps
 * merged into a JPEG that is saved, media-scanned and shared (any other mode). doInBackground
 * passes its results either through activity.bitmapList or through its return value, and
 * onPostExecute reads them back to update the filter list, the puzzle pieces or the share flow.
 * Modes 0 and 1 turn keep-screen-on on in onPreExecute and off in onPostExecute, while the save
 * path only turns it off.
 */
package app.collage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.content.Intent
import android.os.AsyncTask
import app.media.CameraPrefs
import app.gl.CgeContextManager
import app.listeners.MediaScanCompletedListener
import app.ads2.AdManager
import tasks.BannerPaidEventTask
import app.filter.ui.FilterAdapter
import app.model.PuzzlePiece
import util.ListUtils
import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity
import jobs.LocaleHelper
import org.wysaid.nativePort.CGEImageHandler
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class CollageFilterTask(val activity: CollageActivity, val mode: Int) : AsyncTask<Any, Void, Any>() {

    companion object {
        const val MODE_FILTER = 0
    }

    public override fun doInBackground(vararg params: Any): Any? {
        when (mode) {
            // filter custom adapter
            1 -> {
                // Clearing first means a rerun replaces the previous thumbnails instead of
                // appending to them.
                activity.bitmapList.clear()
                // resize
                val bitmapItem = activity.binding.puzzleView.puzzlePieces[0].drawable as BitmapDrawable
                // Only the first piece is used, cut down to a 100x100 thumbnail so the 46 filter
                // passes stay small; at least one piece must exist.
                val scaledBitmap = ThumbnailUtils.extractThumbnail(bitmapItem.bitmap, 100, 100)
                val bitmapList = ArrayList<Bitmap>()

                val cgeContextManager = CgeContextManager.getInstance()
                cgeContextManager.begin()
                val cgeImageHandler = CGEImageHandler()
                // The finally block releases the handler and ends the context even if one of the
                // filter passes throws.
                try {
                    cgeImageHandler.initWithBitmap(scaledBitmap)
                    val filterConfigs = LocaleHelper.filters
                    // preview thumbnails for the first 46 filters
                    for (i in 0 until 46) {
                        cgeImageHandler.setFilterWithConfig(filterConfigs[i].config)
                        cgeImageHandler.processFilters()
                        // The bitmap from pass i is stored at index i, lining up with filter i in
                        // the list later given to FilterAdapter.
                        bitmapList.add(cgeImageHandler.resultBitmap)
                    }
                } finally {
                    cgeImageHandler.release()
                    cgeContextManager.end()
                }
                // The thumbnails reach the UI through the activity's list, so this branch returns
                // nothing and onPostExecute mode 1 ignores result.
                activity.bitmapList.addAll(bitmapList)
            }
            // filter
            MODE_FILTER -> {
                val arrayList = ArrayList<Bitmap>()
                val drawableList = activity.drawables

                for (drawable: Drawable? in drawableList) {
                    // Non-bitmap drawables are skipped, so result index i matches piece i only
                    // when every drawable is a BitmapDrawable.
                    if (drawable is BitmapDrawable) {
                        var bitmap = drawable.bitmap
                        // params[0] must be the filter config string; the same config is applied
                        // to every piece.
                        val config = params[0] as String

                        val cgeContextManager = CgeContextManager.getInstance()
                        cgeContextManager.begin()

                        val cgeImageHandler = CGEImageHandler()
                        cgeImageHandler.initWithBitmap(bitmap)
                        cgeImageHandler.setFilterWithConfig(config)
                        cgeImageHandler.setFilterIntensity(0.8f)
                        cgeImageHandler.processFilters()
                        // A null or zero-sized result keeps the unfiltered bitmap, so the piece
                        // still gets an entry and the indices stay aligned.
                        if (cgeImageHandler.resultBitmap != null && cgeImageHandler.resultBitmap.width > 0 && cgeImageHandler.resultBitmap.height > 0) {
                            bitmap = cgeImageHandler.resultBitmap
                            cgeImageHandler.release()
                            cgeContextManager.end()
                        } else {
                            cgeImageHandler.release()
                            cgeContextManager.end()
                        }
                        arrayList.add(bitmap)
                    }
                }
                return arrayList
            }
            // save
            else -> {
                // At least two Bitmap params are required; the output takes the first bitmap's
                // size.
                val images = params.map { it as Bitmap }
                val bitmap0 = images[0]
                val bitmap1 = images[1]

                val largerBitmap = Bitmap.createBitmap(bitmap0.width, bitmap0.height, Bitmap.Config.ARGB_8888)
                val largerBitmapCanvas = Canvas(largerBitmap)
                largerBitmapCanvas.drawBitmap(bitmap0, null, RectF(0f, 0f, bitmap0.width.toFloat(), bitmap0.height.toFloat()), null)
                // Drawn second, bitmap1 lies on top of bitmap0 in the same rectangle; for a
                // 1080x1920 bitmap0 the output is 1080x1920 and bitmap1 is scaled to fill it.
                largerBitmapCanvas.drawBitmap(bitmap1, null, RectF(0f, 0f, bitmap0.width.toFloat(), bitmap0.height.toFloat()), null)
                // Both inputs are recycled right after drawing, so the caller must not use them
                // again.
                bitmap0.recycle()
                bitmap1.recycle()

                val folderPath = CameraPrefs.getFolderPath()
                val folder = File(folderPath)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                var outImage: File? = null

                try {
                    // Locale.ENGLISH keeps the timestamp digits ASCII whatever the device locale
                    // is.
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
                    outImage = File(folderPath + "/" + timeStamp + ".jpg")
                    outImage.createNewFile()
                    var ostream: FileOutputStream? = null
                    try {
                        ostream = FileOutputStream(outImage)
                        largerBitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)
                        ostream.flush()
                    } finally {
                        ostream?.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    outImage = null
                }

                var path: String? = null
                if (outImage != null) {
                    try {
                        // scanFile returns before the scan finishes; path is set only if the call
                        // itself did not throw.
                        MediaScannerConnection.scanFile(activity.applicationContext, arrayOf(outImage.absolutePath), null, MediaScanCompletedListener(2))
                        path = outImage.absolutePath
                    } catch (e: Exception) {
                        // a failed scan leaves the path unset
                    } finally {
                        // The merged bitmap is recycled once the scan has been requested, whether
                        // or not that call threw.
                        largerBitmap.recycle()
                    }
                }
                return path
            }
        }

        // Only mode 1 reaches this line, since the other branches return.
        return null
    }

    public override fun onPostExecute(result: Any?) {
        when (mode) {
            // filter custom adapter
            1 -> {
                // The adapter receives the thumbnails built in doInBackground together with the
                // filter list they were rendered from.
                activity.binding.rvFilterView.adapter = FilterAdapter(activity.bitmapList, activity, activity.applicationContext, ListUtils.asList(LocaleHelper.filters))
                activity.slideDown(activity.binding.bottomMenu)
                activity.slideUp(activity.binding.filterLayout)
                activity!!.setKeepScreenOn(false)
                // Piece interaction and touch stay off while the filter panel is shown.
                activity.binding.puzzleView.setInteractive(false)
                activity.binding.puzzleView.setTouchEnable(false)
            }
            // filter
            MODE_FILTER -> {
                // Entry i is set on piece i, so the list may not be longer than puzzlePieces.
                val list = result as List<Bitmap>
                for (i in list.indices) {
                    val bitmapDrawable = BitmapDrawable(activity.getResources(), list[i])
                    bitmapDrawable.setAntiAlias(true)
                    bitmapDrawable.isFilterBitmap = true
                    (activity.binding.puzzleView.puzzlePieces[i] as PuzzlePiece).setDrawable(bitmapDrawable)
                }
                // invalidate makes the view redraw with the new drawables.
                activity.binding.puzzleView.invalidate()
                activity!!.setKeepScreenOn(false)
            }
            // save
            else -> {
                activity!!.setKeepScreenOn(false)
                // Null when the save failed. The share screen then stays closed.
                val filePath = result as String?
                if (AdManager.isNetworkAvailable(activity)) {
                    AdManager.showLoadingInterstitial(activity, BannerPaidEventTask(25, activity, filePath))
                } else if (filePath != null) {
                    val intent = Intent(activity, ShareActivity1::class.java)
                    intent.putExtra("path", filePath)
                    activity.startActivity(intent)
                }
            }
        }
    }

    public override fun onPreExecute() {
        when (mode) {
            // The save mode leaves the screen flag untouched here.
            1 -> activity!!.setKeepScreenOn(true)
            MODE_FILTER -> activity!!.setKeepScreenOn(true)
            else -> {}
        }
    }
}
