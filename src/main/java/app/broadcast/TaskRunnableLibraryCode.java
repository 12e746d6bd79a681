/*
 * Runs one of many unrelated jobs chosen by taskId, each casting the shared target field to the
 * object that job works on, so taskId and target must be set together. Most cases are short calls
 * that reset view, drag, animation or media state. A few carry more logic: the Room invalidation
 * case reads changed table ids and notifies observers after taking the database read lock. The
 * auto-scroll case reposts itself each animation frame until scrolling ends, the worker case
 * checks constraints before starting a delegate, and the reference cleanup case loops until
 * interrupted.
 */
package app.broadcast;

import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c2_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import arch.MapIterator;
import builders.SetBuilder;
import cache.ActiveResources;
import cache.EngineTasks;
import cache.ResourceReference;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import constraints.WorkConstraintsTracker;
import continuations.TaskContinuation;
import dispatch.DispatchCallback;
import dragging.DragHelper;
import drawable.AnimatedDrawable;
import extractor.Extractor;
import flags.ThreadMarker;
import futures.ListenableFuture;
import immutable.EmptySet;
import installations.Installations;
import logging.LogTags;
import menu.MenuBuilder;
import progress.ProgressDirection;
import remoteconfig.BackoffInfo;
import remoteconfig.RealtimeClient;
import room.InvalidationTracker;
import room.ObserverWrapper;
import scroll.AutoScroller;
import scroll.ScrollState;
import setops.Sets;
import sheet.SettlingTracker;
import source.MediaPeriod;
import source.SampleQueue;
import sqlite.SimpleQuery;
import sqlite.SqlStatement;
import sqlite.SupportDb;
import ui.DeferredAction;
import upstream.ReleaseCallback;
import viewsupport.ViewHelper;
import workimpl.WorkManagerImpl;
import workspec.WorkSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.Lock;

/*
 * Library code that the shrinker merged into TaskRunnable: the runnables of AppCompat (panel menu,
 * Toolbar, tinted text), AutoScrollHelper, ViewDragHelper, LiveData postValue, Room
 * InvalidationTracker (refresh and notifyTableInvalidated), ViewPager, WorkManager
 * ConstraintTrackingWorker, Glide (RequestManager, ActiveResources), the Facebook MediaView,
 * ExoPlayer loader release, BottomSheetBehavior settling, TextInputLayout, Remote Config realtime
 * and CircularProgressBar (cases 0-21 and 26). No app code constructs these kinds and they call
 * library internals with no public form, so they stay in the tree and out of the build (README,
 * "Left out of the build").
 */
final class TaskRunnableLibraryCode implements Runnable {
    /**
     * run switches on taskId, and each case reads target as a different type. An id with no case
     * leaves run doing nothing.
     */
    public int taskId;
    public Object target;

    /**
     * The read lock is taken before the refresh flag is checked and reset, so the table query runs
     * under that same lock. compareAndSet lets only one caller consume a pending refresh, and a
     * read-only database skips the query.
     */
    private void notifyTableInvalidated() {
        Set set;
        Lock readLock = ((InvalidationTracker) this.target).database.readWriteLock.readLock();
        Preconditions.checkNotNullValue(readLock, "readWriteLock.readLock()");
        readLock.lock();
        try {
            if (!((InvalidationTracker) this.target).needsRefresh() || !((InvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false) || ((InvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase().isReadOnly()) {
                return;
            }
            SupportDb writableDatabase = ((InvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                // The query and its follow-up statement share one transaction, which is ended in
                // finally whether or not the query succeeds.
                set = queryInvalidatedTableIds();
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (IllegalStateException unused) {
            // An IllegalStateException or SQLiteException turns into an empty set, so the method
            // returns without notifying anyone. The lock is still released in finally.
            set = EmptySet.INSTANCE;
        } catch (SQLiteException unused2) {
            set = EmptySet.INSTANCE;
        } finally {
            readLock.unlock();
            ((InvalidationTracker) this.target).getClass();
        }
        if (set.isEmpty()) {
            return;
        }
        InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
        // Observers are notified while the observers lock is held, each with the same set of table
        // ids.
        synchronized (invalidationTracker.observers) {
            Iterator it = invalidationTracker.observers.iterator();
            while (true) {
                MapIterator mapIterator = (MapIterator) it;
                if (!mapIterator.hasNext()) {
                    return;
                } else {
                    ((ObserverWrapper) ((Map.Entry) mapIterator.next()).getValue()).notifyInvalidated(set);
                }
            }
        }
    }

    public final SetBuilder queryInvalidatedTableIds() {
        SetBuilder result;
        SetBuilder builder = new SetBuilder();
        InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
        // Reads column 0 of every row whose invalidated column is 1 and adds it as an Integer.
        Cursor query = invalidationTracker.database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (query.moveToNext()) {
                builder.add(Integer.valueOf(query.getInt(0)));
            }
        } catch (Throwable th) {
            // A failure while reading is rethrown after closeFinally closes the cursor with that
            // throwable. On success, the cursor is closed below with null.
            try {
                throw th;
            } finally {
                Preconditions.closeFinally(query, th);
            }
        }
        Preconditions.closeFinally(query, null);
        result = Sets.build(builder);
        // The helper statement runs only when some table id was found. A null helper throws
        // IllegalStateException here.
        if (!result.isEmpty()) {
            InvalidationTracker invalidationTracker2 = (InvalidationTracker) this.target;
            if (invalidationTracker2.helper == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SqlStatement statement = invalidationTracker2.helper;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.execute();
        }
        return result;
    }

    @Override
    public final void run() {
        int expired = 0;
        switch (this.taskId) {
            case 0:
                AppCompatWindow appCompatWindow = (AppCompatWindow) this.target;
                Window.Callback callback = appCompatWindow.windowCallback;
                Menu createMenu = appCompatWindow.createMenu();
                MenuBuilder menuBuilder;
                if (createMenu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) createMenu;
                } else {
                    menuBuilder = null;
                }
                // Updates are frozen while the menu is cleared and rebuilt, and are unfrozen in
                // finally on every return path.
                if (menuBuilder != null) {
                    menuBuilder.freezeUpdates();
                }
                try {
                    createMenu.clear();
                    // If either the create or the prepare callback returns false, the menu is
                    // cleared again, so it is left empty.
                    if (!callback.onCreatePanelMenu(0, createMenu) || !callback.onPreparePanel(0, null, createMenu)) {
                        createMenu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.unfreezeUpdates();
                    }
                }
            case 1:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.target;
                // The drawable is marked as animating before it is invalidated, so the next draw
                // sees the new state.
                animatedDrawable.setAnimating(true);
                animatedDrawable.invalidateSelf();
                return;
            case 2:
                c2_2 tintedTextView = (c2_2) this.target;
                tintedTextView.I = null;
                tintedTextView.drawableStateChanged();
                return;
            case 3:
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.a;
                // Does nothing unless both the menu view and its presenter are present.
                if (actionMenuView != null) {
                    androidx.appcompat.widget.m_2 presenter = actionMenuView.Q;
                    if (presenter != null) {
                        presenter.l();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                AutoScroller autoScroller = (AutoScroller) this.target;
                if (autoScroller.isActive) {
                    // The first run after needsStart resets the state clock: start and last time
                    // are set to now, end time to -1 and velocity to 0.5.
                    if (autoScroller.needsStart) {
                        autoScroller.needsStart = false;
                        ScrollState scrollState = autoScroller.state;
                        scrollState.getClass();
                        scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.endTime = -1L;
                        scrollState.lastTime = scrollState.startTime;
                        scrollState.velocity = 0.5f;
                    }
                    ScrollState scrollState2 = autoScroller.state;
                    // Scrolling expires only once an end time is set and the current time is past
                    // end time plus delay. Either expiry or a false shouldAnimate stops the loop
                    // by clearing isActive.
                    if (scrollState2.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState2.endTime + scrollState2.delay) {
                        expired = 1;
                    }
                    if (expired != 0 || !autoScroller.shouldAnimate()) {
                        autoScroller.isActive = false;
                        return;
                    }
                    if (autoScroller.cancelPending) {
                        autoScroller.cancelPending = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // A pending cancel sends one synthetic touch event with action 3 at the
                        // current uptime, then recycles it.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        autoScroller.view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    ScrollState scrollState3 = autoScroller.state;
                    // A lastTime of 0 means the state was never started, so no delta can be
                    // computed.
                    if (scrollState3.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float computeCurve = scrollState3.computeCurve(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - scrollState3.lastTime;
                    scrollState3.lastTime = currentAnimationTimeMillis;
                    // The delta scales elapsed time by 4c - 4c², which peaks at c = 0.5. With c =
                    // 0.5, 16 ms elapsed and scale 2, this gives 16 × 1 × 2 = 32; a c of 0 or 1
                    // gives 0.
                    int delta = (int) (elapsed * (computeCurve * 4.0f + -4.0f * computeCurve * computeCurve) * scrollState3.scale);
                    autoScroller.listView.scrollListBy(delta);
                    WeakHashMap viewMap = ViewHelper.sViewMap;
                    // Reposting itself for the next animation frame keeps the scroll going until
                    // one of the stop checks above clears isActive.
                    autoScroller.view.postOnAnimation(this);
                    return;
                }
                return;
            case 5:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 6:
                Object dataLock = ((androidx.lifecycle.a0_2) this.target).a;
                Object pendingValue;
                // f is read and reset to k while holding the lock on a. e receives the read value
                // only after the lock is released.
                synchronized (dataLock) {
                    pendingValue = ((androidx.lifecycle.a0_2) this.target).f;
                    ((androidx.lifecycle.a0_2) this.target).f = androidx.lifecycle.a0_2.k;
                }
                ((androidx.lifecycle.a0_2) this.target).e(pendingValue);
                return;
            case 7:
                notifyTableInvalidated();
                return;
            case 8:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            case 9:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // An empty class name, a null delegate from the factory and a missing WorkSpec
                // each end by passing a new l_2 to x.h. Unmet constraints pass an m_2 instead.
                if (TextUtils.isEmpty(className)) {
                    androidx.work.p_2 emptyLogger = androidx.work.p_2.c();
                    int emptyTagId = ConstraintTrackingWorker.C;
                    emptyLogger.b();
                    constraintTrackingWorker.x.h(new androidx.work.l_2());
                    return;
                }
                constraintTrackingWorker.y = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.a);
                if (constraintTrackingWorker.y == null) {
                    androidx.work.p_2 nullLogger = androidx.work.p_2.c();
                    int nullTagId = ConstraintTrackingWorker.C;
                    nullLogger.a();
                    constraintTrackingWorker.x.h(new androidx.work.l_2());
                    return;
                }
                WorkSpec workSpec = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.x.h(new androidx.work.l_2());
                    return;
                }
                WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                // The tracker is given only this worker's WorkSpec and is asked about this
                // worker's own id.
                constraintsTracker.replace(Collections.singletonList(workSpec));
                if (!constraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    androidx.work.p_2 unmetLogger = androidx.work.p_2.c();
                    int unmetTagId = ConstraintTrackingWorker.C;
                    String.format("Constraints not met for delegate %s. Requesting retry.", className);
                    unmetLogger.a();
                    constraintTrackingWorker.x.h(new androidx.work.m_2());
                    return;
                }
                androidx.work.p_2 metLogger = androidx.work.p_2.c();
                int metTagId = ConstraintTrackingWorker.C;
                String.format("Constraints met for delegate %s", className);
                metLogger.a();
                try {
                    ListenableFuture startWork = constraintTrackingWorker.y.startWork();
                    // The listener is added on the background executor and receives this worker
                    // and the delegate's future.
                    startWork.addListener(new androidx.appcompat.widget.DelayedWorkRunnable(8, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    androidx.work.p_2 failLogger = androidx.work.p_2.c();
                    int failTagId = ConstraintTrackingWorker.C;
                    String.format("Delegated worker %s threw exception in startWork.", className);
                    failLogger.a(th);
                    // If startWork throws, the result depends on flag c, read under the lock on b:
                    // when c is set the result is m_2, otherwise it is l_2.
                    synchronized (constraintTrackingWorker.b) {
                        if (constraintTrackingWorker.c) {
                            androidx.work.p_2.c().a();
                            constraintTrackingWorker.x.h(new androidx.work.m_2());
                            return;
                        } else {
                            constraintTrackingWorker.x.h(new androidx.work.l_2());
                            return;
                        }
                    }
                }
            case 10:
                RequestManager requestManager = (RequestManager) this.target;
                requestManager.c.v(requestManager);
                return;
            // Blocks on referenceQueue and cleans up each reference as it is enqueued. An
            // interrupt restores the interrupt flag and ends the loop. Until then this case does
            // not return and needs a thread of its own.
            case 11:
                ActiveResources activeResources = (ActiveResources) this.target;
                activeResources.getClass();
                while (true) {
                    try {
                        while (true) {
                            activeResources.cleanupReference((ResourceReference) activeResources.referenceQueue.remove());
                        }
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 12:
                MediaView mediaView = (MediaView) this.target;
                // The old views and component API are dropped before a new media view API is
                // created from the context in the constructor params. The new API is attached
                // before initialize receives the params and this view.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 14:
                // An Exception from the wrapped runnable is caught here, so it does not reach the
                // thread running this task. An Error still propagates.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception exception) {
                    String executorTag = LogTags.tag("Executor");
                    Log.isLoggable(executorTag, 6);
                    return;
                }
            case 15:
                MediaPeriod mediaPeriod = (MediaPeriod) ((ReleaseCallback) this.target);
                // Every sample queue is reset with true. If a queue holds a session, that session
                // is released with the queue's dispatcher and then cleared together with its
                // format.
                for (SampleQueue sampleQueue : mediaPeriod.sampleQueues) {
                    sampleQueue.reset(true);
                    if (sampleQueue.session != null) {
                        sampleQueue.session.release(sampleQueue.dispatcher);
                        sampleQueue.session = null;
                        sampleQueue.sessionFormat = null;
                    }
                }
                ExtractorHolder holder = mediaPeriod.extractorHolder;
                Extractor extractor = (Extractor) holder.extractor;
                // The extractor is released once and then nulled, so a second run skips it. input
                // is cleared either way.
                if (extractor != null) {
                    extractor.release();
                    holder.extractor = null;
                }
                holder.input = null;
                return;
            case 16:
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                // posted is cleared before anything else, marking this runnable as no longer
                // pending.
                settlingTracker.posted = false;
                DragHelper dragHelper = ((BottomSheetBehavior) settlingTracker.behavior).M;
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.I(settlingTracker.targetState);
                        return;
                    }
                    return;
                }
                settlingTracker.settleTo(settlingTracker.targetState);
                return;
            case 17:
                View view = ((TextInputLayout) this.target).c.D;
                view.performClick();
                // After the click, jumpDrawablesToCurrentState makes the view's drawables skip any
                // state transition animation.
                view.jumpDrawablesToCurrentState();
                return;
            case 18:
                ((ThreadLocal) ((ThreadMarker) this.target).marker).set(Boolean.TRUE);
                return;
            case 19:
                RealtimeClient realtimeClient = (RealtimeClient) this.target;
                if (realtimeClient.canConnect()) {
                    BackoffInfo backoff = realtimeClient.metadataStore.getBackoff();
                    // While the stored backoff end time is still in the future, the connection is
                    // retried later instead of fetching credentials.
                    if (new Date(realtimeClient.clock.currentTimeMillis()).before(backoff.endTime)) {
                        realtimeClient.retryLater();
                        return;
                    }
                    Installations installations = (Installations) realtimeClient.installations;
                    Task idTask = installations.getId();
                    Task tokenTask = installations.getToken();
                    // Tasks.whenAllComplete completes once both the id and token tasks finish,
                    // failed or not. The continuation therefore runs even when one of them fails
                    // and can inspect each result.
                    Task whenAllComplete = Tasks.whenAllComplete(idTask, tokenTask);
                    TaskContinuation continuation = new TaskContinuation(realtimeClient, idTask, tokenTask, 7);
                    ScheduledExecutorService scheduledExecutorService = realtimeClient.executor;
                    Task continueWithTask = whenAllComplete.continueWithTask(scheduledExecutorService, continuation);
                    // The final callback is attached the same way, so it runs whether the
                    // continuation task succeeds or fails.
                    Tasks.whenAllComplete(continueWithTask).continueWith(scheduledExecutorService, new DispatchCallback(23, realtimeClient, continueWithTask));
                    return;
                }
                return;
            case 20:
                SystemClock.uptimeMillis();
                EngineTasks.dispatch(this.target);
                throw null;
            case 21:
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                // Outside indeterminate mode, nothing happens.
                if (circularProgressBar.getIndeterminateMode()) {
                    Handler handler = circularProgressBar.b;
                    if (handler != null) {
                        // a0 is posted after 1500 ms, the same duration given to the progress
                        // animation below.
                        handler.postDelayed(circularProgressBar.a0, 1500L);
                    }
                    // When e(V) holds, the direction becomes TO_LEFT and progress animates to 0.
                    // Otherwise the direction becomes TO_RIGHT and progress animates to
                    // getProgressMax().
                    CircularProgressBar.a(circularProgressBar, CircularProgressBar.e(circularProgressBar.V) ? ProgressDirection.TO_LEFT : ProgressDirection.TO_RIGHT);
                    if (CircularProgressBar.e(circularProgressBar.V)) {
                        CircularProgressBar.h(circularProgressBar, 0.0f, 1500L, 12);
                        return;
                    } else {
                        CircularProgressBar.h(circularProgressBar, circularProgressBar.getProgressMax(), 1500L, 12);
                        return;
                    }
                }
                return;
            case 26:
                ((DeferredAction) this.target).getClass();
                return;
        }
    }
}
