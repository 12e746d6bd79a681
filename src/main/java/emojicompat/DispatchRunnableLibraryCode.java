/*
 * A Runnable that picks its work by kind and reads up to three untyped operands from first, second
 * and third, cast to the types the chosen case expects. A caller must set kind and all three
 * operands before run; an operand of the wrong type throws ClassCastException. The cases start a
 * font load on a given executor, deliver login results, update an analytics queue tracker, forward
 * media-load, error and format events to collectors or listeners, chain a Task, handle an intent
 * and hand a config value to a consumer. Each case reads and writes only the objects it is given.
 */
package emojicompat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import ads.AdAnalytics;
import analytics.DefaultEventCollector;
import analytics.EventCollector;
import analytics.EventTime;
import async.ResultContinuation;
import config.ConfigValues;
import core.IntentHandler;
import decoder.ReuseEvaluation;
import drm.DrmEventDispatcher;
import drm.ToolClickListener;
import events.ListenerHolder;
import loading.LoaderCallback;
import player.ComponentListener;
import player.InputFormatEvent;
import player.MediaFormat;
import player.PeriodQueue;
import player.PlayerState;
import player.SourceList;
import player.TimelinePeriod;
import player.VideoSaveTask;
import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;
import tracking.QueueTracker;
import video.RendererEventDispatcher;
import video.RendererEventListener;
import com.facebook.login.b_2;
import com.facebook.login.c0_2;
import com.facebook.login.s_2;
import com.facebook.m_2;
import com.facebook.q_2;
import com.facebook.u_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.k0_2;
import com.google.common.collect.p0_2;
import com.google.common.collect.s1_2;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import android.graphics.Bitmap;

/*
 * Library code that the shrinker merged into DispatchRunnable (cases 0-13): the emoji2 font loader
 * (EmojiCompat), ExoPlayer analytics and player events, the Facebook login flow, a Remote Config
 * listener callback and the Firebase Messaging intent handler. No app code constructs these kinds
 * and they call library internals with no public form, so they stay in the tree and out of the
 * build (README, "Left out of the build").
 */
final class DispatchRunnableLibraryCode implements Runnable {
    /**
     * Selects the switch case; a value outside 0 to 13 matches no case, so run returns having done
     * nothing.
     */
    public int kind;
    /**
     * The object that does the work in most cases; what each operand holds depends entirely on
     * kind.
     */
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final void run() {
        int i = this.kind;
        Bitmap bitmap = null;
        switch (i) {
            case 0:
                EmojiFontLoader emojiFontLoader = (EmojiFontLoader) this.first;
                LoaderCallback loaderCallback = (LoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass here and in later cases is only a null check: it throws
                // NullPointerException at once rather than later.
                emojiFontLoader.getClass();
                try {
                    // A null config sends control to the throw below, which the catch turns into a
                    // failure report like any other error.
                    SplashZoomListener config = AdAnalytics.createConfig(emojiFontLoader.context);
                    if (config != null) {
                        FreeStyleBridge freeStyleBridge = (FreeStyleBridge) config.loader;
                        // The executor is stored while holding the bridge's own lock.
                        synchronized (freeStyleBridge.lock) {
                            freeStyleBridge.executor = threadPoolExecutor;
                        }
                        // On success the callback travels wrapped together with the executor, and
                        // the return skips the failure path.
                        config.loader.load(new ExecutorShutdownCallback(loaderCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    loaderCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                // This path always fails with a NullPointerException.
                throw null;
            case 2:
                b_2 loginHandler = (b_2) this.first;
                s_2 request = (s_2) this.second;
                Bundle values = (Bundle) this.third;
                // k runs before p reports success with the bundle and a null error. If either call
                // throws m_2, p is called again with null values and that exception, so one
                // request can reach p twice.
                try {
                    loginHandler.k(values, request);
                    loginHandler.p(request, values, null);
                } catch (m_2 loginException) {
                    loginHandler.p(request, null, loginException);
                }
                return;
            case 3:
                c0_2 nativeHandler = (c0_2) this.first;
                s_2 nativeRequest = (s_2) this.second;
                Bundle extras = (Bundle) this.third;
                // On success k and then q run. The u_2 handler passes the request error's fields
                // to p, with its b turned into a string, for example 5 becomes "5". The m_2
                // handler passes only the message.
                try {
                    nativeHandler.k(extras, nativeRequest);
                    nativeHandler.q(extras, nativeRequest);
                    return;
                } catch (u_2 serviceException) {
                    q_2 requestError = serviceException.b;
                    nativeHandler.p(nativeRequest, requestError.x, requestError.a(), String.valueOf(requestError.b));
                    return;
                } catch (m_2 facebookException) {
                    nativeHandler.p(nativeRequest, null, facebookException.getMessage(), null);
                    return;
                }
            case 4:
                PeriodQueue periodQueue = (PeriodQueue) this.first;
                k0_2 queueBuilder = (k0_2) this.second;
                PeriodId readingPeriod = (PeriodId) this.third;
                periodQueue.getClass();
                // The queue is rebuilt from the builder and a copy replaces the tracker's queue.
                // The first entry becomes the playing period: for a queue [A, B] it is A. With an
                // empty queue the old playing and reading periods stay as they were.
                s1_2 queue = queueBuilder.o();
                DefaultEventCollector queueCollector = (DefaultEventCollector) periodQueue.analyticsCollector;
                VideoSaveTask videoSaveTask = queueCollector.player;
                videoSaveTask.getClass();
                QueueTracker tracker = queueCollector.queueTracker;
                tracker.getClass();
                tracker.queue = p0_2.k(queue);
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) queue.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is worked out again only when none is set, from the player,
                // the new queue, the playing period and the stored period.
                if (((PeriodId) tracker.currentPeriod) == null) {
                    tracker.currentPeriod = QueueTracker.findCurrentPeriod(videoSaveTask, (p0_2) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                }
                // The timelines are refreshed last, so they see the queue and periods set above.
                tracker.updateTimelines(videoSaveTask.getTimeline());
                return;
            case 5:
                ListenerHolder sourceHolder = (ListenerHolder) this.first;
                Pair pair = (Pair) this.second;
                LoadData loadData = (LoadData) this.third;
                EventCollector loadCollector = ((SourceList) sourceHolder.target).analyticsCollector;
                // The pair carries the window index first and the period id second. They are
                // unpacked and passed on with the load data.
                int windowIndex = ((Integer) pair.first).intValue();
                PeriodId periodId = (PeriodId) pair.second;
                ((DefaultEventCollector) loadCollector).onMediaLoadData(windowIndex, periodId, loadData);
                return;
            case 6:
                ListenerHolder errorHolder = (ListenerHolder) this.first;
                Pair errorPair = (Pair) this.second;
                Exception exception = (Exception) this.third;
                EventCollector errorCollector = ((SourceList) errorHolder.target).analyticsCollector;
                int errorWindowIndex = ((Integer) errorPair.first).intValue();
                PeriodId errorPeriodId = (PeriodId) errorPair.second;
                ((DefaultEventCollector) errorCollector).onDrmSessionError(errorWindowIndex, errorPeriodId, exception);
                return;
            case 7:
                ListenerHolder formatHolder = (ListenerHolder) this.first;
                MediaFormat audioFormat = (MediaFormat) this.second;
                ReuseEvaluation audioEvaluation = (ReuseEvaluation) this.third;
                ComponentListener componentListener = (ComponentListener) formatHolder.target;
                componentListener.getClass();
                PlayerState playerState = ((ComponentListener) formatHolder.target).playerState;
                playerState.getClass();
                DefaultEventCollector audioCollector = (DefaultEventCollector) playerState.analyticsCollector;
                EventTime audioEventTime = audioCollector.currentPeriodEventTime();
                // Cases 7 and 10 build the same kind of event; they differ only in the event code
                // and in the last constructor argument, 0 here and 1 there.
                audioCollector.sendEvent(audioEventTime, 1009, new InputFormatEvent(audioEventTime, audioFormat, audioEvaluation, 0));
                return;
            case 8:
                DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.first;
                ((ToolClickListener) this.second).onDrmSessionError(drmDispatcher.windowIndex, drmDispatcher.periodId, (Exception) this.third);
                return;
            case 9:
                SourceEventDispatcher sourceDispatcher = (SourceEventDispatcher) this.first;
                ((SourceEventListener) this.second).onMediaLoadData(sourceDispatcher.windowIndex, sourceDispatcher.periodId, (LoadData) this.third);
                return;
            case 10:
                RendererEventDispatcher rendererDispatcher = (RendererEventDispatcher) this.first;
                MediaFormat videoFormat = (MediaFormat) this.second;
                ReuseEvaluation videoEvaluation = (ReuseEvaluation) this.third;
                rendererDispatcher.getClass();
                RendererEventListener rendererListener = rendererDispatcher.listener;
                rendererListener.getClass();
                PlayerState videoPlayerState = ((ComponentListener) rendererListener).playerState;
                videoPlayerState.getClass();
                DefaultEventCollector videoCollector = (DefaultEventCollector) videoPlayerState.analyticsCollector;
                EventTime videoEventTime = videoCollector.currentPeriodEventTime();
                videoCollector.sendEvent(videoEventTime, 1017, new InputFormatEvent(videoEventTime, videoFormat, videoEvaluation, 1));
                return;
            case 11:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                // The cast to Task happens inside the try, so a null or non-Task result is caught
                // like a throwing callable and lands in setException. A Task continues on the
                // given executor, and the continuation completes the source.
                try {
                    ((Task) callable.call()).continueWith(executor, new ResultContinuation(1, taskCompletionSource));
                    return;
                } catch (Exception callException) {
                    taskCompletionSource.setException(callException);
                    return;
                }
            case 12:
                IntentHandler intentHandler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource resultSource = (TaskCompletionSource) this.third;
                intentHandler.getClass();
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    resultSource.setResult(null);
                }
            case 13:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String key = (String) this.second;
                ConfigValues configValues = (ConfigValues) this.third;
                // The key and its config values go to the consumer unchanged.
                biConsumer.accept(key, configValues);
                return;
        }
    }
}
