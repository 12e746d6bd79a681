/*
 * Each callback picks its branch by classId and works on a single target object: it sets a side
 * sheet state, runs a listener action, handles three kinds of task completion, encodes a session
 * event and builds the Crashlytics component. Two more methods read the boolean Remote Config flag
 * "Ad_Intro_Show", from the active cache and then from the defaults, and start the Play in-app
 * review dialog through its wrapper activity. getComponents does most of the work. It gathers
 * dependencies from the container and reads build ids and package details. It then starts the
 * settings load on a startup executor, checks whether a build id is required and prepares markers
 * and the crash reporter. Finally it wraps the default uncaught exception handler and queues the
 * report task. None of the methods assigns classId or target; both are read as set from outside.
 */
package app.ui.dispatch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.appcompat.widget.q4_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import albums.AlbumSelectCallback;
import analytics.AnalyticsProvider;
import analytics.CrashlyticsComponent;
import analytics.ReportProvider;
import analytics.ReportTask;
import appcore.AppContext;
import bindings.ListenerAction;
import bindings.ListenerTarget;
import clicks.ViewClickListener;
import common.SessionEvent;
import common.SessionEvents;
import components.ComponentRegistrar;
import config.RemoteConfigClient;
import configstore.ConfigCache;
import configstore.ConfigHandler;
import configstore.ConfigValues;
import consent.ConsentListener;
import crash.BuildId;
import crash.CrashHandler;
import crash.CrashListener;
import crash.CrashReporter;
import crash.CrashlyticsCore;
import crash.CrashlyticsTasks;
import crash.FloatArrays;
import crash.IdManager;
import crash.InitCallable;
import crash.ReportRunnable;
import crash.ReportingHelper;
import crash.TaskCompletionHandler;
import crash.TaskUtils;
import device.DeviceData;
import events.EventSource;
import events.Registrar;
import executors.ExecutorFactory;
import files.FileHelper;
import flags.FileNameUtils;
import flows.Publisher;
import handlers.HandlerProvider;
import inject.DeferredProvider;
import installations.InstallationService;
import loader.ImageLoadCallback;
import providers.ProviderRunnable;
import registry.Destination;
import registry.Registration;
import registry.Registry;
import remote.SettingsProvider;
import reporting.AdErrorWrapper;
import reporting.DeferredWrapper;
import reporting.EventsProvider;
import reporting.NativeComponentProvider;
import app.media.ColorResource;
import result.ActivityResultListener;
import review.ReviewFlow;
import review.ReviewResultReceiver;
import settings.SettingsController;
import settingsdata.AppInfo;
import settingsdata.Settings;
import settingsdata.SettingsTask;
import storage.FileStore;
import text.CharsetConstants;
import transform.EncodeFunction;
import transforms.Transformer;
import trim.TraceTrimmer;
import org.json.JSONException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

/*
 * Library code that the shrinker merged into ResultDispatcher and that no app code reaches in this
 * form: the Firebase Crashlytics component registrar (getComponents), the Firebase sessions event
 * encoder (apply), a SideSheetBehavior accessibility command (onViewClick), Firebase listener and
 * Tasks callbacks (invoke, onComplete 0-2), and the Remote Config and Play review internals that
 * ResultDispatcher now reaches through the public FirebaseRemoteConfig.getBoolean and
 * ReviewManager.launchReviewFlow. It calls library internals with no public form, so it stays in
 * the tree and out of the build (README, "Left out of the build").
 */
final class ResultDispatcherLibraryCode {
    /**
     * Picks the branch in onComplete and getComponents. onViewClick uses it as the sheet state to
     * apply and invoke passes it to the action, so its meaning depends on which method is called.
     */
    public int classId;
    /**
     * Cast differently by each method: a SideSheetBehavior, a ListenerTarget, an Intent, a
     * TaskHolder, a ScheduledFuture, or returned as-is by getComponents for classId 0 and 1. A
     * mismatch between classId and the real type throws ClassCastException.
     */
    public Object target;

    /**
     * Moves the side sheet to the state held in classId. Returning true reports the click as
     * handled, whatever state results.
     */
    @Override
    public boolean onViewClick(View v) {
        ((SideSheetBehavior) this.target).setState(this.classId);
        return true;
    }


    @Override
    public void invoke(Object obj) {
        // The incoming object is the action and target is the listener it runs against; classId
        // goes with it as the action's argument.
        ListenerTarget listenerTarget = (ListenerTarget) this.target;
        ListenerAction listenerAction = (ListenerAction) obj;
        listenerAction.execute(listenerTarget, this.classId);
    }

    /**
     * The finished task itself is never examined; only classId decides what happens. A classId
     * outside 0 to 2 falls out of the switch and does nothing.
     */
    public void onComplete(Task task) {
        boolean isEnabled = false;
        switch (this.classId) {
            case 0:
                // Hands the stored intent on to IntentHandler once the task finishes, whether it
                // succeeded or failed.
                IntentHandler.handle((Intent) this.target);
                return;
            case 1:
                ((TaskHolder) this.target).taskSource.trySetResult(null);
                return;
            case 2:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    // onComplete 3: Remote Config getBoolean("Ad_Intro_Show") as read from its internal caches.
    public void remoteConfigFlag(SplashActivity activity) {
        // Starts false, so a key missing from both caches, or a value that matches neither
        // pattern, reads as false.
        boolean isEnabled = false;
                {
                    RemoteConfigClient remoteConfigClient = activity.remoteConfig;
                    ConfigHandler configHandler = remoteConfigClient.handler;
                    ConfigCache configCache = configHandler.activeCache;
                    ConfigValues snapshot = configCache.getSnapshot();
                    String obj = null;
                    if (snapshot != null) {
                        try {
                            // getString throws when the key is absent, which leaves obj null and
                            // sends the lookup to the defaults.
                            obj = snapshot.json.getString("Ad_Intro_Show");
                        } catch (JSONException unused) {
                        }
                    }
                    // A value counts only if it matches one of these two patterns. Anything else
                    // is treated like a missing value and the defaults are consulted.
                    Pattern pattern = ConfigHandler.falsePattern;
                    Pattern pattern2 = ConfigHandler.truePattern;
                    lookup:
                    {
                        if (obj != null) {
                            if (pattern2.matcher(obj).matches()) {
                                // A match against the true pattern activates the current active
                                // snapshot and sets the flag. Breaking out of the block skips the
                                // default lookup.
                                configHandler.activate(configCache.getSnapshot());
                                isEnabled = true;
                                break lookup;
                            }
                            if (pattern.matcher(obj).matches()) {
                                // A match against the false pattern also activates the snapshot
                                // but leaves the flag false. The default cache is still skipped,
                                // so an active false overrides a default true.
                                configHandler.activate(configCache.getSnapshot());
                                break lookup;
                            }
                        }
                        // fall back to the default values
                        ConfigValues values = configHandler.defaultCache.getSnapshot();
                        String obj2 = null;
                        // The default cache is read the same way as the active one. For example,
                        // an active value matching neither pattern with a default matching the
                        // true pattern ends with the flag true.
                        if (values != null) {
                            try {
                                obj2 = values.json.getString("Ad_Intro_Show");
                            } catch (JSONException unused2) {
                            }
                        }
                        // With no default either, the flag stays false.
                        if (obj2 == null) {
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "Ad_Intro_Show");
                        } else if (pattern2.matcher(obj2).matches()) {
                            isEnabled = true;
                        } else if (!pattern.matcher(obj2).matches()) {
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "Ad_Intro_Show");
                        }
                    }
                }
    }

    // onComplete default: ReviewManager.launchReviewFlow as written against Play Core internals.
    public void launchReviewFlow(ExitActivity activity2, Object result) {
                {
                    // The handler of the native ad loader's device data is the one the result
                    // receiver is built on below.
                    DeviceData deviceData = activity2.nativeAdLoader;
                    ReviewFlow reviewFlow = (ReviewFlow) result;
                    Task task2;
                    // A flow already marked complete gets a task that is already finished with
                    // null, and no dialog activity starts.
                    if (reviewFlow.complete) {
                        task2 = Tasks.forResult(null);
                    } else {
                        // The wrapper activity receives the confirmation intent and the decor
                        // view's current system UI visibility flags as extras.
                        Intent intent2 = new Intent(activity2, PlayCoreDialogWrapperActivity.class);
                        intent2.putExtra("confirmation_intent", reviewFlow.confirmationIntent);
                        intent2.putExtra("window_flags", activity2.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource();
                        Handler handler = (Handler) deviceData.handler;
                        // The receiver holds both the handler and the completion source, and task2
                        // is that source's task. It stays pending until the source is completed.
                        ReviewResultReceiver reviewResultReceiver = new ReviewResultReceiver(handler, taskCompletionSource2);
                        intent2.putExtra("result_receiver", reviewResultReceiver);
                        activity2.startActivity(intent2);
                        task2 = taskCompletionSource2.getTask();
                    }
                }
    }

    @Override
    public Object apply(Object obj) {
        // Encodes the event to a JSON string with the shared session event encoder and returns its
        // UTF-8 bytes.
        SessionEvent event = (SessionEvent) obj;
        String jsonString = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
        byte[] data = jsonString.getBytes(CharsetConstants.UTF_8);
        return data;
    }

    @Override
    public Object getComponents(q4_2 componentContainer) {
        // classId 0 and 1 return the stored target unchanged. Every other value builds and wires
        // up a new Crashlytics instance.
        switch (this.classId) {
            case 0:
            case 1:
                return this.target;
            default: {
                // The app context and installation service are cast from the container. The
                // events, handler and settings dependencies arrive as deferred providers and are
                // handed to the helpers built below.
                AppContext appContext = (AppContext) componentContainer.a(AppContext.class);
                DeferredProvider deferred = componentContainer.j(EventsProvider.class);
                DeferredProvider deferred2 = componentContainer.j(HandlerProvider.class);
                InstallationService installationService = (InstallationService) componentContainer.a(InstallationService.class);
                DeferredProvider deferred3 = componentContainer.j(SettingsProvider.class);
                // The app context must be initialized before its context and options are read; the
                // same check is repeated before options.appId is read further down.
                appContext.checkInitialized();
                Context applicationContext = appContext.context;
                String packageName = applicationContext.getPackageName();
                FileStore fileStore = new FileStore(applicationContext);
                CrashlyticsTasks dataProvider = new CrashlyticsTasks(appContext);
                IdManager idManager = new IdManager(applicationContext, packageName, installationService, dataProvider);
                NativeComponentProvider nativeComponentProvider = new NativeComponentProvider(deferred);
                AnalyticsProvider breadcrumbSource = new AnalyticsProvider(deferred2);
                // A separate executor named for exception handling is passed into CrashlyticsCore.
                ExecutorService threadPool = ExecutorFactory.create("Crashlytics Exception Handler");
                CrashListener breadcrumbHandler = new CrashListener(dataProvider, fileStore);
                Destination destination = Destination.CRASHLYTICS;
                // A handler is installed on the Crashlytics registration only when none is set
                // yet, and only then is the publisher told. An existing handler is kept as it is.
                Registration registration = Registry.getRegistration(destination);
                if (registration.handler != null) {
                    destination.toString();
                } else {
                    registration.handler = breadcrumbHandler;
                    destination.toString();
                    ((Publisher) registration.publisher).publish(null);
                }
                ImageLoadCallback crashlyticsEventLogger = new ImageLoadCallback(deferred3, 5);
                ReportProvider analyticsEventLogger = new ReportProvider(breadcrumbSource);
                ReportProvider reportProvider = new ReportProvider(breadcrumbSource);
                CrashlyticsCore crashlyticsCore = new CrashlyticsCore(appContext, idManager, nativeComponentProvider, dataProvider, analyticsEventLogger, reportProvider, fileStore, threadPool, breadcrumbHandler, crashlyticsEventLogger);
                appContext.checkInitialized();
                String packageName2 = appContext.options.appId;
                String resourcePackageName = FloatArrays.resolveAppIdentifier(applicationContext);
                ArrayList<BuildId> buildIdInfo = new ArrayList<>();
                int libsRes = FloatArrays.getResourceId(applicationContext, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archsRes = FloatArrays.getResourceId(applicationContext, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int buildIdsRes = FloatArrays.getResourceId(applicationContext, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                // Build ids are read only when all three array resources exist, meaning each
                // lookup returned a non-zero id; otherwise the list stays empty.
                if (libsRes != 0 && archsRes != 0 && buildIdsRes != 0) {
                    String[] buildIdLibs = applicationContext.getResources().getStringArray(libsRes);
                    String[] buildIdArchs = applicationContext.getResources().getStringArray(archsRes);
                    String[] buildIdValues = applicationContext.getResources().getStringArray(buildIdsRes);
                    // The three arrays must have equal lengths, because entries are paired by
                    // index. With two libraries, two architectures and two ids, two BuildId
                    // entries are added. If the architectures array has only one entry, none are
                    // added.
                    if (buildIdLibs.length != buildIdValues.length || buildIdArchs.length != buildIdValues.length) {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(buildIdLibs.length), Integer.valueOf(buildIdArchs.length), Integer.valueOf(buildIdValues.length));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        int i2 = 0;
                        for (String str : buildIdValues) {
                            int i3 = i2 + 1;
                            String lib = buildIdLibs[i2];
                            String arch = buildIdArchs[i2];
                            String buildId = str;
                            buildIdInfo.add(new BuildId(lib, arch, buildId));
                            i2 = i3;
                        }
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(libsRes), Integer.valueOf(archsRes), Integer.valueOf(buildIdsRes));
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                for (BuildId id : buildIdInfo) {
                    String.format("Build id for %s on %s: %s", id.library, id.arch, id.buildIdValue);
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                DeviceData unityVersionProvider = new DeviceData(applicationContext);
                android.support.v4.media.e_2 buildInstanceIdentifierFactory;
                try {
                    String packageName3 = applicationContext.getPackageName();
                    String installId = idManager.getInstallationId();
                    PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName3, 0);
                    // From API 28 the long version code is used, and earlier releases use the int
                    // versionCode. A null versionName becomes "0.0".
                    String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = "0.0";
                    }
                    buildInstanceIdentifierFactory = new android.support.v4.media.e_2(packageName2, resourcePackageName, buildIdInfo, installId, packageName3, versionCode, versionName, unityVersionProvider);
                } catch (PackageManager.NameNotFoundException e7) {
                    // If the package cannot be found, getComponents returns null and no component
                    // is built.
                    return null;
                }
                Log.isLoggable("FirebaseCrashlytics", 2);
                // Runs the settings continuations and the final report task, keeping them off the
                // calling thread.
                ExecutorService backgroundWorker = ExecutorFactory.create("com.google.firebase.crashlytics.startup");
                com.facebook.internal.a_2 settingsFetcher = new com.facebook.internal.a_2(28);
                String appFormatVersion = (String) buildInstanceIdentifierFactory.f;
                String appQualityStorage = (String) buildInstanceIdentifierFactory.g;
                String hashedInstallationId = idManager.getInstallationId();
                com.facebook.internal.a_2 sessionIdProvider = new com.facebook.internal.a_2(27);
                SettingsTask settingsCache = new SettingsTask(sessionIdProvider);
                SettingsTask cacheStorage = new SettingsTask(fileStore);
                Locale locale = Locale.US;
                // The settings endpoint address is formatted with the app id in the US locale, so
                // digits do not change with the device locale.
                String settingsUrl = String.format(locale, "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", packageName2);
                AdErrorWrapper adErrorWrapper = new AdErrorWrapper(settingsFetcher, settingsUrl);
                String pattern = IdManager.SANITIZE_PATTERN;
                // Manufacturer, model, incremental build and release are each stripped of
                // characters matched by the sanitize pattern before they go into the settings
                // request.
                String displayVersion = String.format(locale, "%s/%s", Build.MANUFACTURER.replaceAll(pattern, ""), Build.MODEL.replaceAll(pattern, ""));
                String buildVersion = Build.VERSION.INCREMENTAL.replaceAll(pattern, "");
                String appBuildIdHash = Build.VERSION.RELEASE.replaceAll(pattern, "");
                String[] commonIdentifiers = new String[4];
                commonIdentifiers[0] = FloatArrays.resolveAppIdentifier(applicationContext);
                commonIdentifiers[1] = packageName2;
                commonIdentifiers[2] = appQualityStorage;
                commonIdentifiers[3] = appFormatVersion;
                ArrayList<String> arrayList = new ArrayList<>();
                // Null identifiers are skipped. The rest lose their hyphens, are lowercased and
                // are sorted, so the joined string does not depend on their order. For example,
                // "Ab-C" and "x1" become "abc" and "x1", which join to "abcx1" before hashing.
                for (String str2 : commonIdentifiers) {
                    if (str2 != null) {
                        arrayList.add(str2.replace("-", "").toLowerCase(Locale.US));
                    }
                }
                Collections.sort(arrayList);
                StringBuilder sb7 = new StringBuilder();
                for (String str3 : arrayList) {
                    sb7.append(str3);
                }
                String sb8 = sb7.toString();
                String str4 = null;
                // The SHA-1 of the joined string is taken only when at least one identifier was
                // present; with none, str4 stays null.
                if (sb8.length() > 0) {
                    byte[] bytes = sb8.getBytes();
                    String sha1 = "";
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-1");
                        digest.update(bytes);
                        sha1 = FloatArrays.toHex(digest.digest());
                    } catch (NoSuchAlgorithmException e) {
                    }
                    str4 = sha1;
                }
                // The flag given to mapFlag depends only on whether an installation id was
                // obtained.
                int epoch = FileNameUtils.mapFlag(hashedInstallationId != null ? 4 : 1);
                AppInfo settingsRequest = new AppInfo(packageName2, displayVersion, buildVersion, appBuildIdHash, idManager, str4, appQualityStorage, appFormatVersion, epoch);
                SettingsController settingsController = new SettingsController(applicationContext, settingsRequest, sessionIdProvider, settingsCache, cacheStorage, adErrorWrapper, dataProvider);
                Settings cachedSettings;
                Task callable;
                // reuse cached settings while the instance identifier is unchanged
                if (((Context) settingsController.context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                        .getString("existing_instance_identifier", "").equals(((AppInfo) settingsController.request).installationId)
                        && (cachedSettings = settingsController.loadSettings(1)) != null) {
                    ((AtomicReference) settingsController.cachedSettings).set(cachedSettings);
                    ((TaskCompletionSource) ((AtomicReference) settingsController.settingsSource).get()).trySetResult(cachedSettings);
                    // When the stored instance identifier matches and cached settings load, those
                    // settings are published at once and the startup task is already complete.
                    callable = Tasks.forResult(null);
                } else {
                    // Otherwise a fresh load is tried and published if it returns settings; the
                    // wait below runs either way.
                    Settings freshSettings = settingsController.loadSettings(3);
                    if (freshSettings != null) {
                        ((AtomicReference) settingsController.cachedSettings).set(freshSettings);
                        ((TaskCompletionSource) ((AtomicReference) settingsController.settingsSource).get()).trySetResult(freshSettings);
                    }
                    CrashlyticsTasks tasks = (CrashlyticsTasks) settingsController.tasks;
                    Task readyTask = ((TaskCompletionSource) tasks.initSource).getTask();
                    Task dialogTask;
                    synchronized (tasks.lock) {
                        // readySource is read under the tasks lock, while initSource is read
                        // without it.
                        dialogTask = ((TaskCompletionSource) tasks.readySource).getTask();
                    }
                    ExecutorService executorService = TaskUtils.EXECUTOR;
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    TaskCompletionHandler callback = new TaskCompletionHandler(0, taskSource);
                    // The same callback and source are attached to both tasks. onSuccessTask then
                    // runs SettingsTask on backgroundWorker only after that source succeeds.
                    readyTask.continueWith(backgroundWorker, callback);
                    dialogTask.continueWith(backgroundWorker, callback);
                    callable = taskSource.getTask().onSuccessTask(backgroundWorker, new SettingsTask(settingsController));
                }
                // A final continuation is attached on the startup executor whichever branch
                // produced callable.
                callable.continueWith(backgroundWorker, new com.facebook.internal.d_2(25));
                FreeStyleBridge backgroundWorker2 = crashlyticsCore.bridge;
                FileStore manageResult = crashlyticsCore.fileStore;
                Context context = crashlyticsCore.context;
                boolean crashlyticsRequired;
                // RequireBuildId is read first as a bool resource, then as a string parsed with
                // parseBoolean. It defaults to true when neither exists or when the context or
                // resources are missing.
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        int buildIdRequiredRes = FloatArrays.getResourceId(context, "com.crashlytics.RequireBuildId", "bool");
                        if (buildIdRequiredRes > 0) {
                            crashlyticsRequired = resources.getBoolean(buildIdRequiredRes);
                        } else {
                            int buildIdRequiredRes2 = FloatArrays.getResourceId(context, "com.crashlytics.RequireBuildId", "string");
                            if (buildIdRequiredRes2 > 0) {
                                crashlyticsRequired = Boolean.parseBoolean(context.getString(buildIdRequiredRes2));
                            } else {
                                crashlyticsRequired = true;
                            }
                        }
                    } else {
                        crashlyticsRequired = true;
                    }
                } else {
                    crashlyticsRequired = true;
                }
                String mobileSdkAppId = (String) buildInstanceIdentifierFactory.b;
                boolean isValid;
                // When a build id is required and mobileSdkAppId is null or empty, the exception
                // below stops component creation. When no build id is required, any value passes.
                if (!crashlyticsRequired) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    isValid = true;
                } else if (TextUtils.isEmpty(mobileSdkAppId)) {
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (!isValid) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                }
                new ReportingHelper(crashlyticsCore.idManager);
                String str5 = ReportingHelper.KEY;
                boolean shouldRunAsync;
                try {
                    // Both markers are kept in the core's file store, and the initialization
                    // marker is checked just below.
                    crashlyticsCore.crashMarker = new DataHolder("crash_marker", manageResult, 3);
                    crashlyticsCore.initMarker = new DataHolder("initialization_marker", manageResult, 3);
                    q4_2 callable2 = new q4_2(str5, manageResult, backgroundWorker2);
                    FileHelper enabledCallback = new FileHelper(manageResult);
                    Transformer[] transformers = {new TraceTrimmer(10, 4)};
                    ColorResource callback2 = new ColorResource(transformers);
                    ImageLoadCallback logger = crashlyticsCore.analyticsCallback;
                    DeferredWrapper componentProvider = new DeferredWrapper(callable2);
                    DeferredProvider provider = (DeferredProvider) logger.provider;
                    ProviderRunnable lifecycleProvider = new ProviderRunnable(componentProvider, 26);
                    ((Registrar) provider).register(lifecycleProvider);
                    FileStore sdkClient = FileStore.create(crashlyticsCore.context, crashlyticsCore.idManager, crashlyticsCore.fileStore, buildInstanceIdentifierFactory, enabledCallback, callable2, callback2, settingsController, crashlyticsCore.dataProvider, crashlyticsCore.crashListener);
                    crashlyticsCore.reporter = new CrashReporter(crashlyticsCore.context, crashlyticsCore.bridge, crashlyticsCore.idManager, crashlyticsCore.tasks, crashlyticsCore.fileStore, crashlyticsCore.crashMarker, buildInstanceIdentifierFactory, callable2, enabledCallback, sdkClient, crashlyticsCore.eventsProvider, crashlyticsCore.cacheHelper, crashlyticsCore.crashListener);
                    DataHolder initMarker = crashlyticsCore.initMarker;
                    FileStore reportStorage = (FileStore) initMarker.value;
                    String key = (String) initMarker.name;
                    // The marker is checked before InitCallable is submitted, so the result
                    // reflects what earlier starts left on disk.
                    boolean threadDumper = new File((File) reportStorage.directory, key).exists();
                    Task haveBeenInitialized = backgroundWorker2.submit(new InitCallable(crashlyticsCore, 1));
                    try {
                        // The wait for the init task blocks here, and any failure or a false
                        // result is ignored.
                        Boolean initialized = (Boolean) TaskUtils.awaitTask(haveBeenInitialized);
                        Boolean.TRUE.equals(initialized);
                    } catch (Exception e2) {
                    }
                    CrashReporter crashReporter2 = crashlyticsCore.reporter;
                    // The current default handler is captured before it is replaced and is passed
                    // into CrashHandler along with the settings and events provider.
                    Thread.UncaughtExceptionHandler crashHandlerStartupTask1 = Thread.getDefaultUncaughtExceptionHandler();
                    ReportRunnable crashHandlerStartupTask2 = new ReportRunnable(1, crashReporter2, str5);
                    crashReporter2.dispatcher.submit(crashHandlerStartupTask2);
                    AlbumSelectCallback breadcrumbLogger = new AlbumSelectCallback(crashReporter2);
                    EventsProvider breadcrumbLogger2 = crashReporter2.eventsProvider;
                    CrashHandler wrappedHandler = new CrashHandler(breadcrumbLogger, settingsController, crashHandlerStartupTask1, breadcrumbLogger2);
                    crashReporter2.uncaughtHandler = wrappedHandler;
                    // From here on, uncaught exceptions in any thread reach the wrapping handler
                    // first.
                    Thread.setDefaultUncaughtExceptionHandler(wrappedHandler);
                    shouldRunAsync = true;
                    // a leftover initialization marker means the previous start did not finish
                    if (threadDumper) {
                        boolean canProceed;
                        // Zero is PERMISSION_GRANTED. Without the network state permission the
                        // network is taken as available.
                        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                            canProceed = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                        } else {
                            canProceed = true;
                        }
                        if (canProceed) {
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            androidx.appcompat.widget.DelayedWorkRunnable clientCallback = new androidx.appcompat.widget.DelayedWorkRunnable(15, crashlyticsCore, settingsController);
                            Future<?> future = crashlyticsCore.executor.submit(clientCallback);
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            try {
                                // The recovery run is given at most three seconds. A timeout,
                                // interruption or failure is swallowed and startup goes on.
                                future.get(3L, TimeUnit.SECONDS);
                            } catch (InterruptedException | ExecutionException | TimeoutException e3) {
                            }
                            // After a synchronous attempt the report task below is told not to run
                            // asynchronously.
                            shouldRunAsync = false;
                        }
                    }
                } catch (Exception e6) {
                    // Any failure during setup drops the reporter and also turns off the
                    // asynchronous run.
                    crashlyticsCore.reporter = null;
                    shouldRunAsync = false;
                }
                if (shouldRunAsync) {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                // The report task runs on the startup executor with the final flag. The component
                // is returned without waiting for it.
                Tasks.call(backgroundWorker, new ReportTask(shouldRunAsync, crashlyticsCore, settingsController));
                return new CrashlyticsComponent();
            }
        }
    }
}
