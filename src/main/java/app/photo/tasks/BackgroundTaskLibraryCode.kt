/*
 * Runs one of two background jobs, picked by kind. Kind 0 turns a JSON description and a text into
 * a feature row and asks ModelPredictor for one label. It saves the label under a path, and logs
 * it when the label is not "other". Kind 1 looks up a transport backend by name, prepares the
 * event payload and schedules an ExecuteTask on the runtime's executor. It then completes the
 * callback with null, or with the error. The shown constructor always sets kind 0.
 */
package app.photo.tasks

import com.facebook.internal.k0_2
import com.facebook.s_2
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
import org.json.JSONObject
import java.util.Locale

/*
 * Library code that the shrinker merged into BackgroundTask (kinds 0 and 1): the Facebook App
 * Events on-device suggested-events model and the Google datatransport event scheduler. No app
 * code constructs these kinds and they call library internals with no public form, so they stay
 * in the tree and out of the build (README, "Left out of the build").
 */
class BackgroundTaskLibraryCode : Runnable {
    /**
     * These are untyped slots whose meaning depends on kind; run casts them back, so a slot
     * holding the wrong type fails with ClassCastException.
     */
    val kind: Int; val target: Any?; val label: Any?
    val extra: Any?; val payload: Any?
    constructor(first: JSONObject, second: String, third: SplashFitListener, fourth: String) { kind = 0; target=first; label=second; payload=third; extra=fourth }

    override fun run() {
        when (kind) {
            0 -> {
                val jsonObject = target as JSONObject
                val text = label as String
                val splashFitListener = payload as SplashFitListener
                val path = extra as String
                // When the guard reports the listener class as disabled, the job returns before
                // any work.
                if (ExceptionGuard.isDisabled(SplashFitListener::class.java)) {
                    return
                }
                try {
                    try {
                        // The token is lowercased with the default locale, and the same token
                        // feeds both the feature computation and the key.
                        val token = k0_2.l(s_2.a()).lowercase(Locale.getDefault())
                        val features = FeatureExtractor.computeFeatures(token, jsonObject)
                        val key = FeatureExtractor.buildKey(text, splashFitListener.key, token)
                        // A null feature row ends the job with no prediction, save or log.
                        if (features == null) {
                            return
                        }
                        // One feature row and one key go in, so only the first result is read
                        // below.
                        val predictResults = ModelPredictor.predict(
                            PredictionType.MTML_APP_EVENT_PREDICTION,
                            arrayOf<FloatArray>(features),
                            arrayOf<String>(key)
                        )
                        if (predictResults == null) {
                            return
                        }
                        val prediction = predictResults[0]
                        // The label is saved for the path even when it is "other"; only the
                        // logging is skipped for that label.
                        SplashSaveListener.save(path, prediction)
                        if (prediction != "other") {
                            val pendingEvents = SplashFitListener.pendingEvents
                            EventLogger.logPrediction(prediction, text, features)
                        }
                    } catch (ignored: Exception) {
                    }
                } catch (throwable: Throwable) {
                    // The inner catch takes every Exception, so only errors and other
                    // non-Exception throwables reach the guard's report.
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
                    // An unregistered backend name logs a warning and completes the callback with
                    // an IllegalArgumentException carrying the same message. Nothing is scheduled.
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
                        // Success is reported once the task is handed to the executor, before it
                        // runs.
                        taskCallback.complete(null)
                    }
                } catch (rejectedExecutionException: Exception) {
                    // Any exception from the lookup, preparation or scheduling is logged and
                    // passed to the callback, so the callback is completed on every path.
                    logger.warning("Error scheduling event " + rejectedExecutionException.message)
                    taskCallback.complete(rejectedExecutionException)
                }
            }
        }
    }
}
