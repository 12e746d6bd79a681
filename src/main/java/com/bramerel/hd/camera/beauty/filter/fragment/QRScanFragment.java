/*
 * Runs a live barcode scanner and also decodes a still picture returned by another screen.
 * onCreateView builds the scanner view, onResume starts it once camera permission is held, and
 * onPause stops it. Each decoded Result, whether live or from a picture, reaches handleResult.
 * That method sorts it by its ZXing parsed type into display text, up to three detail strings and
 * an icon, then opens ScanResultActivity with them. The flash, focus and camera-id fields survive
 * recreation through the saved Bundle. The click and seek listeners are given this fragment.
 */
package com.bramerel.hd.camera.beauty.filter.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import androidx.fragment.app.Fragment;


import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.ScanResultActivity;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.google.zxing.client.result.ParsedResult;

import com.google.zxing.common.GlobalHistogramBinarizer;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.Result;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;

import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler;


import me.dm7.barcodescanner.zxing.ZXingScannerView;

import scanlistener.FlashClickListener;
import scanlistener.FocusClickListener;
import scanlistener.PermissionDialogListener;

import app.listeners.SeekBarListener;

public class QRScanFragment extends Fragment implements ResultHandler {
    public ZXingScannerView scannerView;
    public boolean flashOn;
    public boolean autoFocus;
    /**
     * -1 means no camera was chosen; it is passed to startCamera as it stands.
     */
    public int cameraId = -1;
    public final ArrayList<String> deniedPermissions = new ArrayList<>();
    public Context context;
    public View rootView;

    public String scanResult;
    public String scanData1;
    public String scanData2;
    public String scanData3;

    public String scanFormat;
    public ViewGroup contentFrame;

    public RelativeLayout flashLightButton, focusCameraButton;
    public TextView flashText, focusText;
    public ImageView flashIcon;
    public SeekBar zoomSeekBar;
    // The camera of the last preview frame, whose zoom the slider sets; the scanner view keeps its
    // camera to itself.
    public Camera previewCamera;
    public int iconRes;
    /**
     * 12-hour clock with an AM/PM marker and the month as a short name; it formats the time sent
     * as the DATE extra.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");

    public long lastScanTime = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.qr_scanner_layout, container, false);
        flashText = rootView.findViewById(R.id.tv_flash);
        focusText = rootView.findViewById(R.id.tv_focus);
        flashIcon = rootView.findViewById(R.id.iv_flash);
        flashText.setSelected(true);
        focusText.setSelected(true);
        context = getContext();
        setHasOptionsMenu(true);
        // Must run before the lines below, which use contentFrame, both buttons and the slider;
        // until then these are null.
        initComponents();
        // Without a saved Bundle, the same defaults apply as the getters' fallbacks: flash off,
        // autofocus on, camera -1.
        if (savedInstanceState != null) {
            flashOn = savedInstanceState.getBoolean("SET_FlASH", false);
            autoFocus = savedInstanceState.getBoolean("SET_AUTO_FOCUS_STATE", true);
            cameraId = savedInstanceState.getInt("SET_CAMERA_ID", -1);
        } else {
            flashOn = false;
            autoFocus = true;
            cameraId = -1;
        }
        // The subclass records the Camera that comes with each frame before the library decodes
        // it; previewCamera stays null until the first frame arrives.
        scannerView = new ZXingScannerView(context) {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                previewCamera = camera;
                super.onPreviewFrame(data, camera);
            }
        };
        contentFrame.addView(scannerView);
        flashLightButton.setOnClickListener(new FlashClickListener(this));
        focusCameraButton.setOnClickListener(new FocusClickListener(this));
        // The slider runs from 0 to 30; SeekBarListener decides how a position maps to the preview
        // camera.
        zoomSeekBar.setMax(30);
        zoomSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));

        return rootView;
    }

    private void initComponents() {
        contentFrame = rootView.findViewById(R.id.content_frame);
        flashLightButton = rootView.findViewById(R.id.flash_light_BT);
        focusCameraButton = rootView.findViewById(R.id.focus_camera_BT);
        zoomSeekBar = rootView.findViewById(R.id.zoom_seekbar);
    }


    @Override
    public void onResume() {
        super.onResume();
        // checkSelfPermission returns -1 (PERMISSION_DENIED) when the camera is not granted, so
        // that case asks for permissions instead of opening the camera. Any exception from
        // startScanner is dropped and the screen stays without a preview.
        if (!(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == -1 ? false : true)) {
            checkAndRequestPermissions();
        } else {
            try {
                startScanner();
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the camera and stop the camera handler thread
        // The preview is stopped before the camera is released, and the handler thread is
        // quit, so the next startScanner opens the camera again.
        scannerView.stopCamera();
    }


    public void checkAndRequestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        boolean allPermissionsGranted = true;
        // Stops at the first permission not granted; if all three are held, nothing is requested.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }
        if (!allPermissionsGranted) {
            // Request code 1 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(requireActivity(), permissions, 1);
        }
    }


    public void startScanner() {
        int requestedCameraId = cameraId;
        // Open the camera on the scanner's background thread
        scannerView.startCamera(requestedCameraId);
        // Registers this fragment, so a decoded live frame calls handleResult.
        scannerView.setResultHandler(this);
        // The torch is switched off on every start, whatever flashOn holds, while autofocus takes
        // the value of autoFocus.
        scannerView.setFlash(false);
        scannerView.setAutoFocus(autoFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        deniedPermissions.clear();
        if (requestCode == 1) {
            // An empty grantResults means the request was interrupted, and it is treated like a
            // denial.
            if (grantResults.length > 0) {
                List<String> deniedPermissionsList = new ArrayList<String>();
                // permissions and grantResults are read in parallel by index; any one refusal
                // shows the dialog once.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissionsList.add(permissions[i]);
                    }
                }
                if (!deniedPermissionsList.isEmpty()) {
                    showPermissionDeniedDialog();
                }
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    public void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(getResources().getString(R.string.permission_denied));
        builder.setMessage(getResources().getString(R.string.some_permissions_are_permanently_denied_please_enable_them_in_the_app_settings));
        // Modes 0 and 1 tell PermissionDialogListener which button was pressed; what each does is
        // up to that class.
        builder.setPositiveButton(getResources().getString(R.string.setting), new PermissionDialogListener(this, 0));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new PermissionDialogListener(this, 1));
        builder.create().show();
    }




    @Override
    public void onSaveInstanceState(Bundle state) {

        try {
            // The keys must match those read back in onCreateView letter for letter, including
            // "SET_FlASH".
            state.putBoolean("SET_FlASH", flashOn);
            state.putBoolean("SET_AUTO_FOCUS_STATE", autoFocus);
            state.putInt("SET_CAMERA_ID", cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the screen opened with request 2296 checks the permissions again.
        if (requestCode == 2296) {
            checkAndRequestPermissions();
        }
        // Request 2 returns a file path in the "path" extra. It is opened through the content
        // resolver as a file Uri and decoded to a Bitmap.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            String path = data.getStringExtra("path");
            File fp = new File(path);
            Uri fpp = Uri.fromFile(fp);
            Bitmap bitmap = null;
            Result rawResult = null;
            try {
                try (InputStream in = context.getContentResolver().openInputStream(fpp)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos);
                rawResult = decodeQrCode(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception in the block above leaves rawResult null, which shows the "no code
            // detected" toast.
            if (rawResult != null) {
                handleResult(rawResult);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.no_qr_barcode_detected), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Decodes one still image. The pixel array holds one ARGB int per pixel, so a 640x480 image
     * needs 307,200 ints. RGBLuminanceSource turns them to gray levels, and
     * GlobalHistogramBinarizer picks one black/white threshold for the whole image. With null
     * hints, MultiFormatReader tries every format it supports. When nothing is found decode
     * throws, and null is returned.
     */
    public static Result decodeQrCode(Bitmap bitmap) {
        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            MultiFormatReader multiFormatReader = new MultiFormatReader();
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(),
                    bitmap.getHeight(), intArray);
            BinaryBitmap qrBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            multiFormatReader.setHints(null);
            Result qrcodeResult = multiFormatReader.decode(qrBitmap);
            return qrcodeResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // This local copy hides the field of the same name within this method.
        Context context = this.context;
        if (vibrateOnScan) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);
        }
        // Cleared so that detail strings from an earlier scan do not reach this one's extras;
        // types that set none send null.
        scanData1 = null;
        scanData2 = null;
        scanData3 = null;
        // scanFormat is the enum name, such as URI or WIFI, and the branches below compare it as
        // text; at most one of them matches.
        scanFormat = ((ParsedResultType) ResultParser.parseResult(rawResult).getType()).toString();
        scanResult = ResultParser.parseResult(rawResult).getDisplayResult().trim();
        ParsedResult parsedResult = ResultParser.parseResult(rawResult);
        if (scanFormat.equals("URI")) {
            if (!scanResult.contains("")) {
                scanResult = "" + rawResult.getText();
            }
            iconRes = R.drawable.we_link;
        }
        if (scanFormat.equals("TEXT")) {
            iconRes = R.drawable.icon_text;
        }
        if (scanFormat.equals("EMAIL_ADDRESS")) {
            iconRes = R.drawable.icon_email;
            EmailAddressParsedResult emailAddressParsed = (EmailAddressParsedResult) parsedResult;
            // Arrays.toString then stripping the brackets joins a list with ", ". For example
            // {"111","222"} becomes "[111, 222]" and then "111, 222". A single null field, wrapped
            // in a one-element array, becomes the text "null".
            scanData1 = Arrays.toString(emailAddressParsed.getTos()).replace("[", "").replace("]", "").trim();
            scanData2 = Arrays.toString(new String[]{emailAddressParsed.getSubject()}).replace("[", "").replace("]", "").trim();
            scanData3 = Arrays.toString(new String[]{emailAddressParsed.getBody()}).replace("[", "").replace("]", "").trim();
        }
        if (scanFormat.equals("TEL")) {
            iconRes = R.drawable.icon_phone;
        }
        if (scanFormat.equals("SMS")) {
            iconRes = R.drawable.icon_sms;
            SMSParsedResult smsParsedResult = (SMSParsedResult) parsedResult;
            scanData1 = Arrays.toString(smsParsedResult.getNumbers()).replace("[", "").replace("]", "").trim();
            scanData2 = Arrays.toString(new String[]{smsParsedResult.getBody()}).replace("[", "").replace("]", "").trim();
        }
        if (scanFormat.equals("WIFI")) {
            iconRes = R.drawable.icon_wifi;
            WifiParsedResult wifiParsedResult = (WifiParsedResult) parsedResult;
            // For WIFI the slots are 1 encryption, 2 network name and 3 password, in that order in
            // the extras.
            scanData2 = Arrays.toString(new String[]{wifiParsedResult.getSsid()}).replace("[", "").replace("]", "").trim();
            scanData1 = Arrays.toString(new String[]{wifiParsedResult.getNetworkEncryption()}).replace("[", "").replace("]", "").trim();
            scanData3 = Arrays.toString(new String[]{wifiParsedResult.getPassword()}).replace("[", "").replace("]", "").trim();
        }
        if (scanFormat.equals("ADDRESSBOOK")) {
            iconRes = R.drawable.icon_contact;
            AddressBookParsedResult addressBookParsedResult = (AddressBookParsedResult) parsedResult;
            // For ADDRESSBOOK the slots are 1 names, 2 phone numbers and 3 emails. A null array
            // becomes the text "null".
            scanData2 = Arrays.toString(addressBookParsedResult.getPhoneNumbers()).replace("[", "").replace("]", "").trim();
            scanData1 = Arrays.toString(addressBookParsedResult.getNames()).replace("[", "").replace("]", "").trim();
            scanData3 = Arrays.toString(addressBookParsedResult.getEmails()).replace("[", "").replace("]", "").trim();
        }
        if (scanFormat.equals("PRODUCT")) {
            iconRes = R.drawable.icon_barcode;
        }
        // Any type without its own branch above, such as GEO or ISBN, falls back to the barcode
        // icon.
        if (scanFormat.equals("TEXT") || (scanFormat.equals("CLIPBOARD")) || scanFormat.equals("URI") || scanFormat.equals("TEL") || scanFormat.equals("WIFI") ||
                scanFormat.equals("SMS") || scanFormat.equals("EMAIL_ADDRESS") || scanFormat.equals("ADDRESSBOOK") || scanFormat.equals("PRODUCT")) {
        } else {
            iconRes = R.drawable.icon_barcode;
        }
        // The extras carry the parsed text, the three detail slots, the type name, the icon
        // resource id and the formatted scan time to ScanResultActivity.
        if (rawResult.getText() != null) {
            String currentDateTimeString = dateFormat.format(Calendar.getInstance().getTime());
            Intent go = new Intent(getActivity(), ScanResultActivity.class);
            go.putExtra("SCAN_RESULT", scanResult);
            go.putExtra("SCAN_RESULT1", scanData1);
            go.putExtra("SCAN_RESULT2", scanData2);
            go.putExtra("SCAN_RESULT3", scanData3);
            go.putExtra("SCAN_FORMATE", scanFormat);
            go.putExtra("ICON", iconRes);
            go.putExtra("DATE", currentDateTimeString);
            startActivity(go);

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_qr_barcode_detected), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A constant true, so handleResult vibrates for 500 ms on each result.
     */
    public final boolean vibrateOnScan = true;
}
