/*
 * Dispatches each received broadcast by the kind fixed at construction, casting target to the
 * object that kind expects; a kind paired with a different target type fails with
 * ClassCastException in onReceive. Most kinds hand the broadcast to their target: forwarding the
 * intent, re-enqueuing work, finishing or relaunching an activity, posting to a handler or
 * executor, or sending a message to a monitor's handler. Kind 7 derives a numeric network type
 * from the active connection, and kind 8 rebuilds an install state from intent extras. Kind 9
 * pairs with registerConnectivityReceiver and unregisters itself on the first broadcast that finds
 * its target active.
 */
package app.broadcast;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import androidx.work.p_2;
import checks.NullChecks;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;
import app.ui.dispatch.MessagingTarget;
import executor.ExecutorHolder;
import executor.ExecutorTask;
import install.ListenerRegistry;
import app.camera.util.CallbackAdapter;
import mainthread.HandlerHolder;
import monitor.NetworkLog;
import monitor.NetworkMonitor;
import network.BuildInfo;
import network.TelephonyCallback;
import network.TelephonyCallbackHolder;
import task.ActivityTask;
import tracker.WorkListener;
import tracker.WorkRequestHolder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
 * Library code that the shrinker merged into SwitchReceiver: the broadcast receivers of WorkManager,
 * the Play Core install state, Firebase Messaging, the Facebook custom tab, a connectivity monitor
 * and a network-state monitor (kinds 0-9 and the default branch), with their constructors and the
 * Firebase Messaging connectivity registration. No app code constructs these kinds and they call
 * library internals with no public form, so they stay in the tree and out of the build (README,
 * "Left out of the build").
 */
final class SwitchReceiverLibraryCode {
static final class SwitchReceiver extends BroadcastReceiver {
    public int kind;
    public Object target;

    public SwitchReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The one-argument constructors fix kinds 6, 7 and 8, so each target arrives with the kind
     * whose onReceive branch casts it.
     */
    public SwitchReceiver(HandlerHolder holder) {
        this(holder, 6);
    }

    public SwitchReceiver(TelephonyCallbackHolder holder) {
        this(holder, 7);
    }

    public SwitchReceiver(ListenerRegistry registry) {
        super();
        this.kind = 8;
        this.target = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((ReceiverRegistration) target).onNetworkChanged();
                return;
            case 1:
                // A null intent is dropped rather than passed on.
                if (intent != null) {
                    ((WorkListener) this.target).onIntent(intent);
                }
                return;
            case 2:
                if (intent != null) {
                    // Any action other than the connectivity change is ignored. On that action,
                    // the holder's own request is enqueued again.
                    if (intent.getAction() != null && intent.getAction()
                            .equals(
                                    "android.net.conn.CONNECTIVITY_CHANGE")) {
                        p_2 instance = p_2.c();
                        int i = WorkRequestHolder.FLAGS;
                        instance.a();
                        WorkRequestHolder requestHolder = (WorkRequestHolder) this.target;
                        requestHolder.enqueue(requestHolder.getRequest());
                    }
                }
                return;
            case 3:
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                executorHolder.getClass();
                ExecutorTask task = new ExecutorTask(executorHolder, 2);
                // The broadcast only schedules the task on the shared EXECUTOR, and onReceive
                // returns without waiting for it.
                ExecutorHolder.EXECUTOR.execute(task);
                return;
            case 4:
                // Both checks throw before the activity is finished if either argument is null.
                NullChecks.checkParameter(context, "context");
                NullChecks.checkParameter(intent, "intent");
                ((CustomTabActivity) this.target).finish();
                return;
            case 5:
                NullChecks.checkParameter(context, "context");
                NullChecks.checkParameter(intent, "intent");
                // The new intent targets CustomTabMainActivity from itself, carries action E,
                // copies the extra named C from the received intent and adds the given flags
                // before it is started.
                Intent intent2 = new Intent((CustomTabMainActivity) this.target,
                        CustomTabMainActivity.class);
                intent2.setAction(CustomTabMainActivity.E);
                String str = CustomTabMainActivity.C;
                intent2.putExtra(str, intent.getStringExtra(str));
                intent2.addFlags(603979776);
                ((CustomTabMainActivity) this.target).startActivity(intent2);
                return;
            case 6:
                HandlerHolder holder = (HandlerHolder) this.target;
                // The work runs later on the holder's handler, not inside onReceive.
                holder.handler.post(new ActivityTask(holder, 18));
                return;
            case 7:
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(
                                "connectivity");
                // i2 stays 0 when there is no ConnectivityManager or when reading the active
                // network throws SecurityException. A missing or disconnected network gives 1.
                int i2 = 0;
                detect:
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo =
                                connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        // without permission the network type stays unknown
                        break detect;
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo
                            .isConnected()) {
                        i2 = 1;
                    } else {
                        // Type 1 gives 2, type 6 gives 5, type 9 gives 7, and any other type
                        // except 0, 4 and 5 gives 8. Those three types keep their value here and
                        // are set by the subtype switch below.
                        int type = activeNetworkInfo.getType();
                        if (type != 0) {
                            if (type == 1) {
                                i2 = 2;
                            } else if (type != 4 && type != 5) {
                                if (type != 6) {
                                    if (type != 9) {
                                        i2 = 8;
                                    } else {
                                        i2 = 7;
                                    }
                                } else {
                                    i2 = 5;
                                }
                            }
                        }
                        // mobile connections are told apart by their subtype
                        if (type == 0 || type == 4 || type == 5) {
                            // For example, subtype 13 gives 5, subtype 1 gives 3, and an unlisted
                            // subtype such as 16 gives 6. Subtype 20 gives 9 from SDK 29 on; below
                            // that it leaves the earlier value, which is 0 for these connected
                            // types.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    i2 = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    i2 = 4;
                                    break;
                                case 13:
                                    i2 = 5;
                                    break;
                                case 18:
                                    i2 = 2;
                                    break;
                                case 20:
                                    if (BuildInfo.sdk >= 29) {
                                        i2 = 9;
                                        break;
                                    }
                                    break;
                                default:
                                    i2 = 6;
                                    break;
                            }
                        }
                    }
                }
                // Only a result of 5 on SDK 31 and later takes this path, whether it came from
                // type 6 or from subtype 13. For example, type 0 with subtype 13 on SDK 33
                // registers a TelephonyCallback on the main executor and unregisters it at once,
                // instead of calling applyNetworkType here.
                if (BuildInfo.sdk >= 31 && i2 == 5) {
                    // this.target is our
                    // TelephonyCallbackHolder
                    TelephonyCallbackHolder holder2 =
                            (TelephonyCallbackHolder) this.target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager)
                                context.getSystemService("phone");
                        telephonyManager.getClass();
                        TelephonyCallback telephonyCallback =
                                new TelephonyCallback(holder2);
                        telephonyManager.registerTelephonyCallback(
                                context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(
                                telephonyCallback);
                        return;
                    } catch (RuntimeException unused2) {
                        // Any RuntimeException from getting the service or from either telephony
                        // call, SecurityException included, falls back to applying 5 directly.
                        TelephonyCallbackHolder.applyNetworkType(holder2, 5);
                        return;
                    }
                } else {
                    // Every other outcome is applied at once, including 5 below SDK 31.
                    TelephonyCallbackHolder.applyNetworkType(
                            (TelephonyCallbackHolder) this.target, i2);
                    return;
                }
            case 8:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                registry.getClass();
                // Broadcasts naming another package are only logged. Only those for this app's own
                // package reach the registry.
                if (!context.getPackageName()
                        .equals(intent.getStringExtra("package.name"))) {
                    registry.adapter.logDebug(
                            "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                            intent.getStringExtra("package.name"));
                } else {
                    CallbackAdapter logger = registry.adapter;
                    logger.logDebug("List of extras in received intent:");
                    for (String str2 : intent.getExtras().keySet()) {
                        logger.logDebug("Key: %s; value: %s", str2,
                                intent.getExtras().get(str2));
                    }
                    logger.logDebug(
                            "List of extras in received intent needed by fromUpdateIntent:");
                    logger.logDebug("Key: %s; value: %s",
                            "install.status",
                            intent.getIntExtra("install.status", 0));
                    logger.logDebug("Key: %s; value: %s",
                            "error.code",
                            intent.getIntExtra("error.code", 0));
                    // Missing numeric extras read as 0 and a missing package name as null before
                    // the install state is built and dispatched.
                    int intExtra = intent.getIntExtra("install.status", 0);
                    long longExtra = intent.getLongExtra("bytes.downloaded", 0);
                    // The two literals join into the key total.bytes.to.download.
                    long longExtra2 = intent.getLongExtra("total.bytes.to" +
                            ".download", 0);
                    int intExtra2 =
                            intent.getIntExtra("error.code", 0);
                    String stringExtra =
                            intent.getStringExtra("package.name");
                    zza installState = new zza(
                            intExtra,
                            longExtra,
                            longExtra2,
                            intExtra2,
                            stringExtra);
                    logger.logDebug(
                            "ListenerRegistryBroadcastReceiver.onReceive: %s",
                            installState);
                    registry.dispatch(installState);
                }
                return;
            case 9:
                MessagingTarget messagingTarget = (MessagingTarget) this.target;
                // Does nothing once target is null or inactive.
                if (messagingTarget != null && messagingTarget.isActive()) {
                    if (!Log.isLoggable("FirebaseMessaging", 3) && Build.VERSION.SDK_INT == 23) {
                        Log.isLoggable("FirebaseMessaging", 3);
                    }
                    MessagingTarget messagingTarget2 = (MessagingTarget) this.target;
                    messagingTarget2.holder.getClass();
                    // After FirebaseMessaging.b runs with a zero delay, the receiver unregisters
                    // itself from the holder's context and drops target. Later broadcasts then
                    // stop at the null check above.
                    FirebaseMessaging.b(0L, messagingTarget2);
                    ((MessagingTarget) this.target).holder.context.unregisterReceiver(SwitchReceiver.this);
                    this.target = null;
                }
                return;
            default:
                if (intent != null) {
                    final String action = intent.getAction();
                    // The airplane mode extra is sent as message 10, with arg1 set to 1 for true
                    // and 0 for false. A broadcast without that extra sends nothing.
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        if (intent.hasExtra("state")) {
                            NetworkMonitor monitor = (NetworkMonitor) this.target;
                            boolean booleanExtra = intent.getBooleanExtra("state", false);
                            Handler handler = monitor.handler;
                            handler.sendMessage(handler.obtainMessage(10, booleanExtra ? 1 : 0, 0));
                            return;
                        }
                        return;
                    }
                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder log = NetworkLog.log;
                        // The active NetworkInfo, which may be null, is sent as message 9 for the
                        // monitor's handler to process on the handler's thread.
                        ConnectivityManager connectivityManager2 =
                                (ConnectivityManager) context.getSystemService(
                                        "connectivity");
                        NetworkMonitor monitor2 = (NetworkMonitor) this.target;
                        NetworkInfo activeNetworkInfo2 =
                                connectivityManager2.getActiveNetworkInfo();
                        Handler handler = monitor2.handler;
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo2));
                    }
                    return;
                }
                return;
        }
    }


    /**
     * Registers this receiver on the messaging holder's context for connectivity changes. The kind
     * 9 branch later unregisters it from that same context, so target must hold a MessagingTarget
     * when this is called.
     */
    public final void registerConnectivityReceiver() {
        if (!Log.isLoggable("FirebaseMessaging", 3) && Build.VERSION.SDK_INT == 23) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((MessagingTarget) target).holder.context.registerReceiver(this, intentFilter);
    }
}
}
