/*
 * Reads and writes app settings through Android SharedPreferences. The static helpers all go
 * through one fixed preferences file from the application instance, with no setup needed.
 * Instances instead wrap whichever preferences their constructor picked. The static methods do not
 * touch the instance's prefs field, so the two paths store values separately.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bramerel.hd.camera.beauty.filter.newAds.application.MyApplication;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPrefs {

    public final SharedPreferences prefs;

    public static CameraPrefs instance;

    /**
     * Lazily creates one shared instance on first call and returns it afterwards. It keeps the
     * application context, not the caller's, so the cached object does not pin an activity. Later
     * calls ignore their context argument.
     */
    public static CameraPrefs getInstance(final Context context) {
        if (instance == null) {
            instance = new CameraPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public CameraPrefs(final Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Backed by the Facebook SDK access token preferences instead of the default ones.
    public CameraPrefs() {
        SharedPreferences prefs = MyApplication.getInstance()
                .getSharedPreferences(
                        "com.facebook.AccessTokenManager.SharedPreferences",
                        Context.MODE_PRIVATE);
        // Throws with this message if the lookup returned null, so prefs is never null after
        // construction.
        Intrinsics.checkNotNull(prefs, "FacebookSdk.getApplicationContext()\n" +
                "              .getSharedPreferences(\n" +
                "                  AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.prefs = prefs;

    }

    public static void setBoolean(String name,boolean value)
    {
        SharedPreferences mBeautyCameraPref = MyApplication.getInstance().getSharedPreferences("rima_BeautyCameraPref",0);
        // apply() queues the write to disk in the background. A read on this same file right after
        // sees the new value at once.
        SharedPreferences.Editor editor = mBeautyCameraPref.edit();
        editor.putBoolean(name,value);
        editor.apply();
    }


    public static boolean getBoolean2(String name,boolean defaultValue)
    {
        return MyApplication.getInstance().getSharedPreferences("rima_BeautyCameraPref",0).getBoolean(name,defaultValue);
    }



    /**
     * Stored under "camera_ratio" in the static preferences file; read it back with
     * getInt2(default, "camera_ratio").
     */
    public static void setCameraRatio(int ratio)
    {
        setInt(ratio,"camera_ratio");
    }

    /**
     * The value comes before the key here and in getInt2, the reverse of setBoolean and
     * getBoolean2.
     */
    public static void setInt(int value,String name)
    {
        SharedPreferences mBeautyCameraPref = MyApplication.getInstance().getApplicationContext().getSharedPreferences("rima_BeautyCameraPref",0);
        SharedPreferences.Editor editor = mBeautyCameraPref.edit();
        editor.putInt(name,value);
        editor.apply();
    }

    public static int getInt2(int defaultValue,String name)
    {
        return MyApplication.getInstance().getApplicationContext().getSharedPreferences("rima_BeautyCameraPref",0).getInt(name,defaultValue);
    }

    public static String getFolderPath() {
        // Returns the fixed Download/iCamera path until something writes "folder_path" into this
        // file.
        return MyApplication.getInstance().getSharedPreferences("rima_BeautyCameraPref", 0).getString("folder_path", "/storage/emulated/0/Download/"+"iCamera");
    }

}
