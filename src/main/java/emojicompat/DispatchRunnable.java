package emojicompat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import imaging.MultiFitManager;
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
import app.photo.tasks.BackgroundTask;
import tracking.QueueTracker;
import video.RendererEventDispatcher;
import video.RendererEventListener;
import app.viewmodel.ProcessViewModel;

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
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.LocationData;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several deferred actions; {@code kind} selects which one and the three
 * objects are its captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * kind picks the case in run(). 0 to 14 each have their own case, and any other value runs the
     * blur loop in default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        int i = this.kind;
        Bitmap bitmap = null;

        switch (i) {
            // This runs on the one-thread executor made by EmojiFontLoader.load. Every exit must
            // report to loaderCallback and get that executor shut down.
            case 0:
                EmojiFontLoader emojiFontLoader = (EmojiFontLoader) this.first;
                LoaderCallback loaderCallback = (LoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass() acts as a null check. It sits outside the try, so a null loader
                // throws without reaching loaderCallback.
                emojiFontLoader.getClass();
                try {
                    SplashZoomListener config = AdAnalytics.createConfig(emojiFontLoader.context);
                    if (config != null) {
                        FreeStyleBridge freeStyleBridge = (FreeStyleBridge) config.loader;
                        // The bridge is handed the executor under its own lock before load() is
                        // called.
                        synchronized (freeStyleBridge.lock) {
                            freeStyleBridge.executor = threadPoolExecutor;
                        }
                        // ExecutorShutdownCallback shuts the executor down once the load reports,
                        // so this path does not shut it down itself.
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
            // On success p gets the bundle and a null error. On m_2 it gets a null bundle and the
            // exception. Other exceptions propagate.
            case 2:
                b_2 loginHandler = (b_2) this.first;
                s_2 request = (s_2) this.second;
                Bundle values = (Bundle) this.third;
                try {
                    loginHandler.k(values, request);
                    loginHandler.p(request, values, null);
                } catch (m_2 loginException) {
                    loginHandler.p(request, null, loginException);
                }
                return;
            // u_2 is caught first and reports the fields of its b. Any other m_2 reports only its
            // message. Both paths pass the request.
            case 3:
                c0_2 nativeHandler = (c0_2) this.first;
                s_2 nativeRequest = (s_2) this.second;
                Bundle extras = (Bundle) this.third;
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
            // The tracker's queue is replaced by a copy of the built list. An empty list leaves
            // the playing and reading periods as they were, and readingPeriod is only null-checked
            // when the list is non-empty.
            case 4:
                PeriodQueue periodQueue = (PeriodQueue) this.first;
                k0_2 queueBuilder = (k0_2) this.second;
                PeriodId readingPeriod = (PeriodId) this.third;
                periodQueue.getClass();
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
                // currentPeriod is recomputed only when it is unset, and this happens before
                // updateTimelines runs.
                if (((PeriodId) tracker.currentPeriod) == null) {
                    tracker.currentPeriod = QueueTracker.findCurrentPeriod(videoSaveTask, (p0_2) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                }
                tracker.updateTimelines(videoSaveTask.getTimeline());
                return;
            // pair holds the window index as an Integer and the PeriodId, and a null index throws
            // on unboxing. Case 6 has the same layout.
            case 5:
                ListenerHolder sourceHolder = (ListenerHolder) this.first;
                Pair pair = (Pair) this.second;
                LoadData loadData = (LoadData) this.third;
                EventCollector loadCollector = ((SourceList) sourceHolder.target).analyticsCollector;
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
            // The event time is read once, so the sent event and its record share it. Case 10 is
            // the same flow with 1017 and a last argument of 1.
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
                audioCollector.sendEvent(audioEventTime, 1009, new InputFormatEvent(audioEventTime, audioFormat, audioEvaluation, 0));
                return;
            // Cases 8 and 9 take the window index and period from the dispatcher and call the
            // listener directly.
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
            // The returned task's outcome is passed on to taskCompletionSource via executor. A
            // throw from call(), a null result or a non-Task result lands in the catch and fails
            // the source instead.
            case 11:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                try {
                    ((Task) callable.call()).continueWith(executor, new ResultContinuation(1, taskCompletionSource));
                    return;
                } catch (Exception callException) {
                    taskCompletionSource.setException(callException);
                    return;
                }
            // The finally completes resultSource with null whether handleIntent returns or throws.
            // A throw still propagates out of run().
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
                biConsumer.accept(key, configValues);
                return;
            // Worked example: itemWidth 500, itemHeight 800 and a selected location width of 40, a
            // percent of itemWidth, give a 200 by 320 target box.
            case 14:
                FreeStyleActivity freeStyleActivity = (FreeStyleActivity) this.first;
                String imagePath = (String) this.second;
                List dataList = (List) this.third;
                float itemWidth = freeStyleActivity.itemWidth;
                float targetWidth = ((LocationData) freeStyleActivity.locations.get(freeStyleActivity.selectedIndex)).getWidth() * itemWidth / 100;
                float targetHeight = freeStyleActivity.itemHeight * targetWidth / freeStyleActivity.itemWidth;
                freeStyleActivity.getViewModel();
                int width = (int) targetWidth;
                int height = (int) targetHeight;
                Bitmap decodeFile = BitmapFactory.decodeFile(imagePath);
                if (decodeFile != null) {
                    int bitmapWidth = decodeFile.getWidth();
                    int bitmapHeight = decodeFile.getHeight();
                    // With the 200x320 box, a 1000x500 image (ratio 2) becomes 200x100 and a
                    // 500x1000 image (ratio 0.5) becomes 160x320. A square image takes the else
                    // branch and becomes 320x320.
                    float ratio = (float) bitmapWidth / bitmapHeight;
                    if (bitmapWidth == width && bitmapHeight == height) {
                        bitmap = decodeFile;
                    } else {
                        // Keep the image's aspect ratio inside the target box.
                        if (ratio > 1.0f) {
                            height = (int) (width / ratio);
                        } else {
                            width = (int) (height * ratio);
                        }
                        // A width or height that truncates to 0 makes createScaledBitmap throw
                        // IllegalArgumentException.
                        bitmap = Bitmap.createScaledBitmap(decodeFile, width, height, true);
                    }
                }
                // Nothing is posted when the file does not decode. Otherwise the UI-thread task
                // gets the activity, list, path and bitmap.
                if (bitmap != null) {
                    freeStyleActivity.runOnUiThread(new BackgroundTask(freeStyleActivity, dataList, imagePath, bitmap));
                    return;
                }
                return;
            // Paths that fail to decode are skipped, so blurredBitmaps can end up shorter than
            // imagePaths, with order kept. The getClass() calls only null-check the queues.
            default:
                List imagePaths = (List) this.first;
                ProcessViewModel processViewModel = (ProcessViewModel) this.second;
                List blurredBitmaps = (List) this.third;
                Iterator it = imagePaths.iterator();
                while (it.hasNext()) {
                    String path = (String) it.next();
                    Bitmap decodedBitmap = BitmapFactory.decodeFile(path);
                    if (decodedBitmap != null) {
                        processViewModel.secondaryQueue.getClass();
                        Bitmap cropped = MultiFitManager.crop(decodedBitmap);
                        // This is a mutable ARGB_8888 copy of the crop. The copy, not the crop, is
                        // what gets added after applyBlur.
                        Bitmap copy = cropped.copy(Bitmap.Config.ARGB_8888, true);
                        processViewModel.primaryQueue.getClass();
                        MultiFitManager.applyBlur(cropped, copy);
                        Objects.requireNonNull(copy);
                        blurredBitmaps.add(copy);
                    }
                }
                return;
        }
    }

    /**
     * kind comes last here, unlike the field order.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
