package app.photo.tasks

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.j0_2
import app.edit.StickerBackgroundSelector
import com.bumptech.glide.d_2
import com.facebook.internal.k0_2
import com.facebook.s_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.bramerel.hd.camera.beauty.filter.R
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity
import app.sticker.FreeStyleImageView
import app.prediction.ModelPredictor
import app.prediction.PredictionType
import app.events.BlurSaveListener
import app.events.EventPayload
import app.logging.EventLogger
import app.scheduling.TransportRuntime
import app.execution.ExecuteTask
import app.storage.BlurResetListener
import app.guard.ExceptionGuard
import app.callback.TaskCallback
import app.backend.BackendFactory
import ads.AdManager
import app.runners.AdInitTask
import app.base.BaseActivity
import org.json.JSONObject
import java.util.Locale

class BackgroundTask : Runnable {
    val kind: Int; val target: Any?; val label: Any?
    val extra: Any?; val payload: Any?
    constructor(first: JSONObject, second: String, third: SplashFitListener, fourth: String) { kind = 0; target=first; label=second; payload=third; extra=fourth }

    constructor(target: Any?, label: Any?, extra: Any?, payload: Any?, kind: Int) { this.kind=kind; this.target=target; this.label=label; this.extra=extra; this.payload=payload }

    constructor(first: FreeStyleActivity, second: List<String>, third: String, fourth: Bitmap) { kind = 2; target=first; label=third; extra=second; payload=fourth }

    override fun run() {
        // kind selects which of the bundled tasks this runnable performs
        when (kind) {
            0 -> {
                val jsonObject = target as JSONObject
                val text = label as String
                val splashFitListener = payload as SplashFitListener
                val path = extra as String
                if (ExceptionGuard.isDisabled(SplashFitListener::class.java)) {
                    return
                }
                try {
                    try {
                        val token = k0_2.l(s_2.a()).lowercase(Locale.getDefault())
                        val features = FeatureExtractor.computeFeatures(token, jsonObject)
                        val key = FeatureExtractor.buildKey(text, splashFitListener.key, token)
                        if (features == null) {
                            return
                        }
                        val predictResults = ModelPredictor.predict(
                            PredictionType.MTML_APP_EVENT_PREDICTION,
                            arrayOf<FloatArray>(features),
                            arrayOf<String>(key)
                        )
                        if (predictResults == null) {
                            return
                        }
                        val prediction = predictResults[0]
                        SplashSaveListener.save(path, prediction)
                        if (prediction != "other") {
                            val pendingEvents = SplashFitListener.pendingEvents
                            EventLogger.logPrediction(prediction, text, features)
                        }
                    } catch (ignored: Exception) {
                    }
                } catch (throwable: Throwable) {
                    ExceptionGuard.report(SplashFitListener::class.java, throwable)
                }
            }

            1 -> {
                val transportRuntime = target as TransportRuntime
                val blurSaveListener = label as BlurSaveListener
                val taskCallback = extra as TaskCallback
                val eventPayload = payload as EventPayload
                val logger = TransportRuntime.logger
                try {
                    val transportBackend =
                        transportRuntime.backendRegistry.get(blurSaveListener.backendName)
                    if (transportBackend == null) {
                        val format = String.format(
                            "Transport backend '%s' is not registered",
                            blurSaveListener.backendName
                        )
                        logger.warning(format)
                        taskCallback.complete(IllegalArgumentException(format))
                    } else {
                        val preparedEvent = (transportBackend as BackendFactory).prepare(
                            eventPayload
                        )
                        (transportRuntime.executor as BlurResetListener).schedule(
                            ExecuteTask(
                                transportRuntime,
                                blurSaveListener,
                                preparedEvent,
                                1
                            )
                        )
                        taskCallback.complete(null)
                    }
                } catch (rejectedExecutionException: Exception) {
                    logger.warning("Error scheduling event " + rejectedExecutionException.message)
                    taskCallback.complete(rejectedExecutionException)
                }
            }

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
                fileSaveEngine.binding.canvasContainer.layoutParams = layoutParams
                val width = fileSaveEngine.itemWidth.toFloat()
                val transform = fileSaveEngine.locations
                val x = transform[index].x * width / 100.0f
                val location = transform[index]
                val y = (location.y * fileSaveEngine.itemHeight.toFloat()) / 100.0f
                fileSaveEngine.stickerView = FreeStyleImageView(fileSaveEngine.applicationContext)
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
                val matrix = sticker.stickerMatrix
                matrix.reset()
                matrix.postScale(1.0f, 1.0f)
                matrix.postTranslate(x, y)
                matrix.postRotate(rotate.toFloat(), x, y)
                sticker.invalidate()
                fileSaveEngine.stickerView.setOperationListener(
                    StickerBackgroundSelector(fileSaveEngine)
                )
                fileSaveEngine.binding.stickerContainer.addView(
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
                val splitFingerprint = extra as d_2?
                val interstitialAd = payload as InterstitialAd
                val activity = context as BaseActivity
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    if (adManager.showLoading && splitFingerprint != null) {
                        splitFingerprint.z()
                        Handler().postDelayed(AdInitTask(15, adManager, context), 1500)
                    }
                    activity.lifecycle.currentState.name
                    j0_2.F.C.c.name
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
