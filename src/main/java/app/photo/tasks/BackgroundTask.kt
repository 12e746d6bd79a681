package app.photo.tasks

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.edit.StickerBackgroundSelector
import com.bumptech.glide.AdEventCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity
import com.bramerel.hd.camera.beauty.filter.modelClass.LocationData
import app.sticker.FreeStyleImageView
import ads.AdManager
import tasks.AdInitTask
import androidx.appcompat.app.AppCompatActivity

class BackgroundTask : Runnable {
    val kind: Int; val target: Any?; val label: Any?
    val extra: Any?; val payload: Any?
    constructor(target: Any?, label: Any?, extra: Any?, payload: Any?, kind: Int) { this.kind=kind; this.target=target; this.label=label; this.extra=extra; this.payload=payload }

    constructor(first: FreeStyleActivity, second: List<String>, third: String, fourth: Bitmap) { kind = 2; target=first; label=third; extra=second; payload=fourth }

    override fun run() {
        // kind selects which of the bundled tasks this runnable performs
        when (kind) {
            2 -> {
                val fileSaveEngine = target as FreeStyleActivity
                val list = extra as List<String>
                val mlProcessor = label as String
                val bitmap = payload as Bitmap
                FreeStyleActivity.flowConfig
                fileSaveEngine.pageIndex = list.indexOf(mlProcessor)
                val index = fileSaveEngine.selectedIndex
                val itemSize = fileSaveEngine.calculateItemSize(3, 4)
                fileSaveEngine.itemWidth = itemSize.first.toInt()
                fileSaveEngine.itemHeight = itemSize.second.toInt()
                val layoutParams =
                    RelativeLayout.LayoutParams(fileSaveEngine.itemWidth, fileSaveEngine.itemHeight)
                layoutParams.addRule(13)
                fileSaveEngine.binding.canvasLayout.layoutParams = layoutParams
                val width = fileSaveEngine.itemWidth.toFloat()
                val transform = fileSaveEngine.locations
                val x = (transform[index] as LocationData).x * width / 100.0f
                val location = transform[index] as LocationData
                val y = (location.y * fileSaveEngine.itemHeight.toFloat()) / 100.0f
                fileSaveEngine.stickerView1 = FreeStyleImageView(fileSaveEngine.applicationContext)
                val sticker = fileSaveEngine.stickerView
                val rotate = location.rotate
                sticker.sourceBitmap = bitmap
                sticker.halfDiagonal =
                    Math.hypot(bitmap.width.toDouble(), sticker.sourceBitmap.height.toDouble()) / 2.0
                if (sticker.sourceBitmap.width >= sticker.sourceBitmap.height) {
                    val threshold = (sticker.viewSize / 8).toFloat()
                    if (sticker.sourceBitmap.width < threshold) {
                        sticker.minScale = 1.0f
                    } else {
                        sticker.minScale = (threshold * 1.0f) / sticker.sourceBitmap.width
                    }
                    val side = sticker.sourceBitmap.width
                    val viewSize = sticker.viewSize
                    if (side > viewSize) {
                        sticker.fitScale = 1.0f
                    } else {
                        sticker.fitScale = (viewSize * 1.0f) / sticker.sourceBitmap.width
                    }
                } else {
                    val threshold = (sticker.viewSize / 8).toFloat()
                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$" + threshold)
                    if (sticker.sourceBitmap.height < threshold) {
                        sticker.minScale = 1.0f
                    } else {
                        sticker.minScale = (threshold * 1.0f) / sticker.sourceBitmap.height
                    }
                    val side = sticker.sourceBitmap.height
                    val viewSize = sticker.viewSize
                    if (side > viewSize) {
                        sticker.fitScale = 1.0f
                    } else {
                        sticker.fitScale = (viewSize * 1.0f) / sticker.sourceBitmap.height
                    }
                }
                sticker.cancelIcon =
                    BitmapFactory.decodeResource(sticker.resources, R.drawable.cancel_sticker)
                sticker.zoomIcon =
                    BitmapFactory.decodeResource(sticker.resources, R.drawable.zoom_sticker)
                sticker.flipIcon =
                    BitmapFactory.decodeResource(sticker.resources, R.drawable.flip_sticker)
                sticker.cancelIconWidth = (sticker.cancelIcon.width * 0.15f).toInt()
                sticker.cancelIconHeight = (sticker.cancelIcon.height * 0.15f).toInt()
                sticker.zoomIconWidth = (sticker.zoomIcon.width * 0.15f).toInt()
                sticker.zoomIconHeight = (sticker.zoomIcon.height * 0.15f).toInt()
                sticker.flipIconWidth = (sticker.flipIcon.width * 0.15f).toInt()
                sticker.flipIconHeight = (sticker.flipIcon.height * 0.15f).toInt()
                sticker.baseWidth = sticker.sourceBitmap.width
                val height = sticker.sourceBitmap.height
                sticker.halfDiagonal =
                    Math.hypot(sticker.sourceBitmap.width.toDouble(), height.toDouble()) / 2.0
                val matrix = sticker.imageMatrix
                matrix.reset()
                matrix.postScale(1.0f, 1.0f)
                matrix.postTranslate(x, y)
                matrix.postRotate(rotate.toFloat(), x, y)
                sticker.invalidate()
                fileSaveEngine.stickerView.setOperationListener(
                    StickerBackgroundSelector(fileSaveEngine)
                )
                fileSaveEngine.binding.canvasLayout.addView(
                    fileSaveEngine.stickerView,
                    RelativeLayout.LayoutParams(-1, -1)
                )
                fileSaveEngine.stickerView.id = fileSaveEngine.pageIndex
                fileSaveEngine.pendingItems.add(fileSaveEngine.stickerView)
                fileSaveEngine.selectedItems.add(fileSaveEngine.stickerView)
                fileSaveEngine.stickerView.setInEdit(false)
                fileSaveEngine.historyItems.add(bitmap)
                fileSaveEngine.selectedIndex += 1
                if (fileSaveEngine.selectedIndex == list.size) {
                    FreeStyleActivity.flowConfig.loadingDialog.dismiss()
                }
            }

            else -> {
                val adManager = target as AdManager
                val context = label as Context
                val splitFingerprint = extra as AdEventCallback?
                val interstitialAd = payload as InterstitialAd
                val activity = context as AppCompatActivity
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    if (adManager.dialogShown && splitFingerprint != null) {
                        splitFingerprint.z()
                        Handler().postDelayed(AdInitTask(15, adManager, context), 1500)
                    }
                    activity.lifecycle.currentState.name
                    ProcessLifecycleOwner.get().lifecycle.currentState.name
                    interstitialAd.show(context as Activity)
                } else {
                    val progressBar: Dialog? = adManager.config
                    if (progressBar != null && progressBar.isShowing && !(context as Activity).isDestroyed) {
                        adManager.config?.dismiss()
                    }
                    splitFingerprint?.v(
                        AdError(
                            0,
                            " show fail in background after show loading ad",
                            "aaaaa"
                        )
                    )
                }
            }
        }
    }
}
