/*
 * Tests QR scanning in QRScanActivity and its QRScanFragment, with camera permission granted in
 * @Before so the scanner view can start. The first test takes the result handler the fragment
 * registered on its ZXingScannerView and feeds it decoded results, checking the extras of the
 * ScanResultActivity intent, its icon and a 500 ms vibration. The second renders a real QR code
 * into a PNG, passes its path through the fragment's onActivityResult, then blanks the picture and
 * expects the no-code toast.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.fragment.QRScanFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class QRScanActivityTest {
    /**
     * These fields are set fresh for each test by start.
     */
    Application app;
    QRScanActivity activity;
    QRScanFragment fragment;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        activity = Robolectric.buildActivity(QRScanActivity.class).setup().get();
        fragment = (QRScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.qr_scan_fragment);
    }

    @Test
    public void aDecodedWifiOrSmsCodeOpensTheResultWithItsFields() throws Exception {
        // The scanner view hands each decoded frame to the handler the screen registered with it.
        Field field = ZXingScannerView.class.getDeclaredField("mResultHandler");
        field.setAccessible(true);
        ZXingScannerView.ResultHandler handler = (ZXingScannerView.ResultHandler) field.get(fragment.scannerView);
        // The Wi-Fi fields land by key: T gives SCAN_RESULT1, S gives SCAN_RESULT2 and P gives
        // SCAN_RESULT3, with WIFI as the format and the Wi-Fi icon.
        handler.handleResult(new Result("WIFI:S:HomeNet;T:WPA;P:secret;;", null, null, BarcodeFormat.QR_CODE));

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("WIFI", result.getStringExtra("SCAN_FORMATE"));
        assertEquals("WPA", result.getStringExtra("SCAN_RESULT1"));
        assertEquals("HomeNet", result.getStringExtra("SCAN_RESULT2"));
        assertEquals("secret", result.getStringExtra("SCAN_RESULT3"));
        assertEquals(R.drawable.icon_wifi, result.getIntExtra("ICON", 0));
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // An SMS code's message is its body.
        handler.handleResult(new Result("SMSTO:+15557654321:Hello", null, null, BarcodeFormat.QR_CODE));
        assertEquals("Hello", shadowOf(activity).getNextStartedActivity().getStringExtra("SCAN_RESULT2"));
    }

    @Test
    public void aPictureIsDecodedOrReportedAsHavingNoCode() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("https://example.com", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // BitMatrix is not an image, so each of the 200 by 200 modules is copied by hand as a
        // black or white pixel.
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) qr.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        File picture = new File(app.getFilesDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) { qr.compress(Bitmap.CompressFormat.PNG, 100, out); }
        // Request code 2 with a path extra is the form in which the fragment takes a picked
        // picture.
        fragment.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));
        Intent result = shadowOf(activity).getNextStartedActivity();
        // A link decodes to format URI, with the full text in SCAN_RESULT.
        assertEquals("URI", result.getStringExtra("SCAN_FORMATE"));
        assertEquals("https://example.com", result.getStringExtra("SCAN_RESULT"));

        // An all-white picture has no code to find; the looper is idled so the posted toast shows,
        // and no screen is started.
        qr.eraseColor(0xFFFFFFFF);
        try (FileOutputStream out = new FileOutputStream(picture)) { qr.compress(Bitmap.CompressFormat.PNG, 100, out); }
        fragment.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_qr_barcode_detected), ShadowToast.getTextOfLatestToast());
    }
}
