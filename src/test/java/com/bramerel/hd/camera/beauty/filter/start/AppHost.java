/*
 * Boots the app's launcher activity under Robolectric and follows the chain of screens it starts.
 * Each screen is set up, its visible view tree printed, and its window drawn to a PNG under
 * target/start. After a configurable wait, the first activity the screen started becomes the next
 * screen. The screen count and the wait in seconds come from system properties, so a run can go
 * deeper without code changes.
 */
package com.bramerel.hd.camera.beauty.filter.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as its host (see StartApp): the manifest's launcher activity,
 * then each screen that it opens, printing what is on screen and writing a screenshot of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /**
     * Defaults to 2 screens; setting start.screens follows more.
     */
    static final int SCREENS = Integer.getInteger("start.screens", 2);
    /**
     * Seconds of looper time each screen gets to start its successor, 5 by default.
     */
    static final long WAIT_SECONDS = Long.getLong("start.wait", 5);

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        File dir = new File("target/start");
        dir.mkdirs();
        // Stops after SCREENS screens, or as soon as a screen starts nothing and intent becomes
        // null.
        for (int screen = 1; screen <= SCREENS && intent != null; screen++) {
            // The class name comes from the intent's component, and asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("\n=== screen " + screen + ": " + type.getName());
            View root = activity.getWindow().getDecorView();
            print(root, "");
            File png = new File(dir, "screen" + screen + ".png");
            screenshot(root, png);
            System.out.println("screenshot: " + png.getPath());
            ShadowLooper.idleMainLooper(WAIT_SECONDS, TimeUnit.SECONDS);
            // Only the first started activity in the queue is followed.
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println(intent == null ? "opens nothing after " + WAIT_SECONDS + " s" : "opens: " + intent.getComponent().getClassName());
        }
    }

    static void print(View view, String indent) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes this throw, so the raw number is printed
                // instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) line.append(" \"").append(((TextView) view).getText()).append('"');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    static void screenshot(View root, File png) throws Exception {
        // A view that has not been laid out has size 0, and createBitmap rejects zero sizes, so
        // each side is at least 1 pixel.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
