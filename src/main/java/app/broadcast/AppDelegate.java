/*
 * Holds process-wide state shared by every delegate: a flag read once from the manifest meta-data
 * of AutoStoreService and then cached, a weakly held list of active delegates guarded by its own
 * lock, two locale lists and a background executor. removeActivityDelegate takes a delegate out of
 * that list and also drops entries whose delegates were garbage collected. The abstract methods
 * are the window and lifecycle calls that each concrete delegate must implement.
 */
package app.broadcast;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import collection.WeakRefList;
import locale.LocaleListCompat;

public abstract class AppDelegate {
    /**
     * Null means the meta-data has not been read yet. Once readAutoStoreLocales has run it holds
     * TRUE or FALSE, so later calls skip the package manager lookup.
     */
    public static Boolean sAutoStoreLocales = null;
    public static boolean sAutoStoreChecked = false;
    /**
     * Entries are WeakReference objects, so a listed delegate can still be garbage collected.
     * Iterate or change the list only while holding sActiveDelegatesLock.
     */
    public static final WeakRefList sActiveDelegates = new WeakRefList(0);
    public static final Object sActiveDelegatesLock = new Object();
    public static final Object sStoredLocalesLock = new Object();
    /**
     * DispatchExecutor mode 0 starts a new thread for each submitted task.
     */
    public static final TaskExecutor sExecutor = new TaskExecutor(new DispatchExecutor(0));
    public static final int DEFAULT_NIGHT_MODE = -100;
    public static LocaleListCompat sRequestedLocales = null;
    public static LocaleListCompat sStoredLocales = null;

    public static boolean readAutoStoreLocales(Context context) {
        if (sAutoStoreLocales == null) {
            try {
                int serviceFlags = AutoStoreService.FLAGS;
                // 0x80 requests the meta-data; 640 also includes disabled components
                int queryFlags = Build.VERSION.SDK_INT >= 24 ? Api24Flags.disabledComponentsFlag() | 0x80 : 640;
                Bundle bundle = context.getPackageManager().getServiceInfo(new ComponentName(context, AutoStoreService.class), queryFlags).metaData;
                if (bundle != null) {
                    // A bundle that lacks the key gives false from getBoolean.
                    sAutoStoreLocales = Boolean.valueOf(bundle.getBoolean("autoStoreLocales"));
                } else {
                    sAutoStoreLocales = Boolean.FALSE;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // A missing service entry is treated like absent meta-data: the flag becomes false
                // and the lookup is not tried again.
                sAutoStoreLocales = Boolean.FALSE;
            }
        }
        return sAutoStoreLocales.booleanValue();
    }

    public static void removeActivityDelegate(AppDelegate delegate) {
        synchronized (sActiveDelegatesLock) {
            Iterator it = sActiveDelegates.iterator();
            while (it.hasNext()) {
                AppDelegate appDelegate = (AppDelegate) ((WeakReference) it.next()).get();
                // A null referent means the delegate was collected, so its stale entry is dropped
                // in the same pass. Every matching entry is removed, not just the first one.
                if (appDelegate == delegate || appDelegate == null) {
                    it.remove();
                }
            }
        }
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentViewWithLayout(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setLocalNightMode(int i);

    public abstract void setTitle(CharSequence charSequence);
}
