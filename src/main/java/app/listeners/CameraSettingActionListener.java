/*
 * Turns taps on the camera settings screen into actions. There is one listener instance per view,
 * and the integer id fixed at construction picks the action. Simple ids forward the tap to another
 * view in the activity's binding. Other ids open Android intents, start other activities, or build
 * a dialog whose RecyclerView lists choices through a ModeAdapter with a PhotoOptionPicker
 * attached. The time and date format dialogs use a RadioGroup with a TimeDateFormatListener
 * instead. Every dialog is non-cancelable and has a back row wired to a DismissDialogListener.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;
import com.bramerel.hd.camera.beauty.filter.activity.FavoriteImageActivity;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.PhotoVideoSize;

import java.util.ArrayList;

import app.adapter.ModeAdapter;
import app.media.WheelState;
import androidx.appcompat.app.AlertDialog;

public final class CameraSettingActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick, so one class can serve every clickable row on the
     * settings screen.
     */
    public final int actionId;

    /**
     * Host screen whose binding, fields and methods every branch works through.
     */
    public final CameraSettingActivity activity;

    public CameraSettingActionListener(CameraSettingActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraSettingActivity activity = this.activity;
        switch (actionId) {
            case 0:
                int i = CameraSettingActivity.DEFAULT_INT;
                // Case 0 leaves the screen the same way as the system back key.
                activity.onBackPressed();
                return;
            case 1:
                // Forwards the tap to a binding view through performClick, so that view's own
                // click listener does the work and both entry points behave alike; ids 2, 3, 4, 8,
                // 9, 15, 16, 17, 22 and 23 do the same with other views.
                activity.binding.D.performClick();
                return;
            case 2:
                activity.binding.K.performClick();
                return;
            case 3:
                activity.binding.L.performClick();
                return;
            case 4:
                activity.binding.I.performClick();
                return;
            case 5:
                int i2 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                // Photo counts offered in the dialog, in display order.
                ArrayList arrayList = new ArrayList();
                arrayList.add(2);
                arrayList.add(3);
                arrayList.add(4);
                arrayList.add(5);
                arrayList.add(10);
                arrayList.add(15);
                arrayList.add(20);
                int i3 = 0;
                // Linear search for the index of activity.numberOfPhotos in the list; a value not
                // in the list falls back to index 0. Example: 10 gives index 4, while 7 gives 0,
                // which is the entry for 2.
                while (true) {
                    if (i3 < arrayList.size()) {
                        if (((Integer) arrayList.get(i3)).intValue() == activity.numberOfPhotos) {
                            break;
                        } else {
                            i3++;
                        }
                    } else {
                        i3 = 0;
                        break;
                    }
                }
                // Because the dialog is non-cancelable, outside taps and the back key do not close
                // it; the rlyDialogBack view is wired to dismiss it instead.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.number_of_photo_dailog, (ViewGroup) null);
                alertDialogBuilder.setView(inflate);
                alertDialogBuilder.setCancelable(false);
                AlertDialog create = alertDialogBuilder.create();
                inflate.findViewById(R.id.rlyDialogBack).setOnClickListener(new DismissDialogListener(create));
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvNumPhoto);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                // 1 is LinearLayoutManager.VERTICAL, so the choices stack top to bottom.
                linearLayoutManager.setOrientation(1);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The list, the found index and a mode value go to the adapter; the mode is 1
                // here, 0 for the interval list and 2 for the size list.
                ModeAdapter modeAdapter = new ModeAdapter(activity, arrayList, i3, 1);
                recyclerView.setAdapter(modeAdapter);
                // PhotoOptionPicker receives this activity and the created dialog; the same class
                // is attached in all three list dialogs.
                modeAdapter.items = new PhotoOptionPicker(activity, create);
                // A transparent ColorDrawable (color 0) replaces the window background, so only
                // the inflated layout's own background shows.
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create.show();
                return;
            case 6:
                int i4 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                // Interval values offered, in display order.
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(1);
                arrayList2.add(2);
                arrayList2.add(3);
                arrayList2.add(5);
                arrayList2.add(10);
                arrayList2.add(15);
                arrayList2.add(20);
                int i5 = 0;
                // Same search as above, run against the interval stored in CameraPrefs. Example: a
                // stored 5 gives index 3, and an unlisted 4 gives 0.
                while (true) {
                    if (i5 < arrayList2.size()) {
                        if (((Integer) arrayList2.get(i5)).intValue() == app.media.CameraPrefs.getInt2(1, "interval")) {
                            break;
                        } else {
                            i5++;
                        }
                    } else {
                        i5 = 0;
                        break;
                    }
                }
                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                View inflate2 = LayoutInflater.from(activity).inflate(R.layout.number_of_photo_dailog, (ViewGroup) null);
                alertDialogBuilder2.setView(inflate2);
                alertDialogBuilder2.setCancelable(false);
                AlertDialog create2 = alertDialogBuilder2.create();
                inflate2.findViewById(R.id.rlyDialogBack).setOnClickListener(new DismissDialogListener(create2));
                RecyclerView recyclerView2 = (RecyclerView) inflate2.findViewById(R.id.rvNumPhoto);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
                linearLayoutManager2.setOrientation(1);
                recyclerView2.setLayoutManager(linearLayoutManager2);
                // Reuses the photo-count layout and view ids, with adapter mode 0.
                ModeAdapter modeAdapter2 = new ModeAdapter(activity, arrayList2, i5, 0);
                recyclerView2.setAdapter(modeAdapter2);
                modeAdapter2.items = new PhotoOptionPicker(activity, create2);
                create2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create2.show();
                return;
            case 7:
                int i6 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=com.beauty.camera.android.micamera"));
                activity.startActivity(intent);
                return;
            case 8:
                activity.binding.J.performClick();
                return;
            case 9:
                activity.binding.B.performClick();
                return;
            case 10:
                int i7 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                // Builds 19 sizes as width, height and aspect label: six labeled full, four 16:9
                // and nine 4:3, with each group listed from largest to smallest.
                ArrayList arrayList3 = new ArrayList();
                // The list is stored on the activity before it is filled, so the activity's field
                // holds every entry added below.
                activity.sizeOptions = arrayList3;
                arrayList3.add(new PhotoVideoSize(4160, 1920, "full"));
                activity.sizeOptions.add(new PhotoVideoSize(3264, 1520, "full"));
                activity.sizeOptions.add(new PhotoVideoSize(3264, 1506, "full"));
                activity.sizeOptions.add(new PhotoVideoSize(2560, 1280, "full"));
                activity.sizeOptions.add(new PhotoVideoSize(1560, 720, "full"));
                activity.sizeOptions.add(new PhotoVideoSize(1404, 720, "full"));
                activity.sizeOptions.add(new PhotoVideoSize(4160, 2340, "16:9"));
                activity.sizeOptions.add(new PhotoVideoSize(2560, 1440, "16:9"));
                activity.sizeOptions.add(new PhotoVideoSize(1920, 1080, "16:9"));
                activity.sizeOptions.add(new PhotoVideoSize(1280, 720, "16:9"));
                activity.sizeOptions.add(new PhotoVideoSize(4160, 3120, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(3264, 2448, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(2560, 1920, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(1600, 1200, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(1440, 1080, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(1280, 960, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(1024, 768, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(640, 480, "4:3"));
                activity.sizeOptions.add(new PhotoVideoSize(320, 240, "4:3"));
                AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                View inflate3 = LayoutInflater.from(activity).inflate(R.layout.photovideo_size_dailog, (ViewGroup) null);
                alertDialogBuilder3.setView(inflate3);
                alertDialogBuilder3.setCancelable(false);
                AlertDialog create3 = alertDialogBuilder3.create();
                RecyclerView recyclerView3 = (RecyclerView) inflate3.findViewById(R.id.rvPhotoVideoSize);
                inflate3.findViewById(R.id.rlyBack).setOnClickListener(new DismissDialogListener(create3));
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(activity);
                linearLayoutManager3.setOrientation(1);
                recyclerView3.setLayoutManager(linearLayoutManager3);
                // The adapter lists activity.photoSizeOptions in mode 2 and marks the position
                // stored under photo_size.
                ModeAdapter modeAdapter3 = new ModeAdapter(activity, activity.photoSizeOptions, app.media.CameraPrefs.getInt2(0, "photo_size"), 2);
                recyclerView3.setAdapter(modeAdapter3);
                modeAdapter3.items = new PhotoOptionPicker(activity, create3);
                create3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create3.show();
                return;
            case 11:
                int i8 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                AlertDialog.Builder alertDialogBuilder4 = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                View inflate4 = LayoutInflater.from(activity).inflate(R.layout.time_formate_dailog, (ViewGroup) null);
                alertDialogBuilder4.setView(inflate4);
                alertDialogBuilder4.setCancelable(false);
                AlertDialog create4 = alertDialogBuilder4.create();
                RadioGroup radioGroup = (RadioGroup) inflate4.findViewById(R.id.radiogrup);
                inflate4.findViewById(R.id.rlyBack).setOnClickListener(new DismissDialogListener(create4));
                // Reloads the stored format into the activity each time the dialog opens, so the
                // pre-selection reflects the saved value.
                activity.timeStampFormat = app.media.CameraPrefs.getInt2(0, "time_stamp_format");
                RadioButton radioButton = (RadioButton) inflate4.findViewById(R.id.rd_Auto);
                RadioButton radioButton2 = (RadioButton) inflate4.findViewById(R.id.rd_12);
                RadioButton radioButton3 = (RadioButton) inflate4.findViewById(R.id.rd_24);
                // 1 selects 12 Hour, 2 selects 24 Hour, and any other value, 0 included, selects
                // Auto; the summary label binding.S is refreshed to match.
                int i9 = activity.timeStampFormat;
                if (i9 == 1) {
                    radioButton2.setChecked(true);
                    activity.binding.S.setText("12 Hour");
                } else if (i9 == 2) {
                    radioButton3.setChecked(true);
                    activity.binding.S.setText("24 Hour");
                } else {
                    radioButton.setChecked(true);
                    activity.binding.S.setText("Auto");
                }
                // The listener is attached after the initial setChecked, so pre-selecting the
                // saved choice does not fire it; it is passed 0 here and 1 in the date dialog.
                radioGroup.setOnCheckedChangeListener(new TimeDateFormatListener(activity, create4, 0));
                create4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create4.show();
                return;
            case 12:
                int i10 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                AlertDialog.Builder alertDialogBuilder5 = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                View inflate5 = LayoutInflater.from(activity).inflate(R.layout.date_formate_dailog, (ViewGroup) null);
                alertDialogBuilder5.setView(inflate5);
                alertDialogBuilder5.setCancelable(false);
                AlertDialog create5 = alertDialogBuilder5.create();
                RadioGroup radioGroup2 = (RadioGroup) inflate5.findViewById(R.id.radiogrup);
                inflate5.findViewById(R.id.rlyBack).setOnClickListener(new DismissDialogListener(create5));
                activity.dateStampFormat = app.media.CameraPrefs.getInt2(0, "date_stamp_format");
                RadioButton radioButton4 = (RadioButton) inflate5.findViewById(R.id.rd_Auto);
                RadioButton radioButton5 = (RadioButton) inflate5.findViewById(R.id.rd_1);
                RadioButton radioButton6 = (RadioButton) inflate5.findViewById(R.id.rd_2);
                RadioButton radioButton7 = (RadioButton) inflate5.findViewById(R.id.rd_3);
                // 1, 2 and 3 select yyyy/mm/dd, dd/mm/yyyy and mm/dd/yyyy; any other value selects
                // Auto, and binding.N shows the chosen label.
                int i11 = activity.dateStampFormat;
                if (i11 == 1) {
                    radioButton5.setChecked(true);
                    activity.binding.N.setText("yyyy/mm/dd");
                } else if (i11 == 2) {
                    radioButton6.setChecked(true);
                    activity.binding.N.setText("dd/mm/yyyy");
                } else if (i11 == 3) {
                    radioButton7.setChecked(true);
                    activity.binding.N.setText("mm/dd/yyyy");
                } else {
                    radioButton4.setChecked(true);
                    activity.binding.N.setText("Auto");
                }
                radioGroup2.setOnCheckedChangeListener(new TimeDateFormatListener(activity, create5, 1));
                create5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create5.show();
                return;
            case 13:
                int i12 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                // Clears the shared WheelState.scrolling flag before the gallery may open.
                WheelState.scrolling = false;
                // API 33 and up check the granular media permissions; older versions check the
                // external storage pair below.
                if (Build.VERSION.SDK_INT > 32) {
                    // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is
                    // 0 only when both are granted. A single denial gives -1 and leads to the
                    // permission request.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") + ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        activity.startActivity(new Intent(activity, GalleryAlbumsActivity.class));
                        return;
                    } else {
                        // Asks through the activity's requestStoragePermission instead of opening
                        // the gallery.
                        activity.requestStoragePermission();
                        return;
                    }
                }
                // Same sum test, applied to the read and write external storage permissions.
                int i13 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") + i13 == 0) {
                    activity.startActivity(new Intent(activity, GalleryAlbumsActivity.class));
                    return;
                } else {
                    activity.requestStoragePermission();
                    return;
                }
            case 14:
                int i14 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                activity.startActivity(new Intent(activity, FavoriteImageActivity.class));
                return;
            case 15:
                activity.binding.E.performClick();
                return;
            case 16:
                activity.binding.F.performClick();
                return;
            case 17:
                activity.binding.M.performClick();
                return;
            case 18:
                int i15 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // Points at this app's own store page, built from the running package name.
                intent2.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Starting only when some activity
                // resolves avoids ActivityNotFoundException; when nothing resolves, the tap does
                // nothing.
                if (!activity.getPackageManager().queryIntentActivities(intent2, 65536).isEmpty()) {
                    activity.startActivity(intent2);
                    return;
                }
                return;
            case 19:
                int i16 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name_share));
                // The shared text embeds the app name string and a store web link built from the
                // package name.
                intent3.putExtra("android.intent.extra.TEXT", "Hey, Check it out awesome " + activity.getString(R.string.app_name_share) + " App, Download it with using given link \nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // A chooser lets the user pick the target app on every share instead of using a
                // remembered default.
                activity.startActivity(Intent.createChooser(intent3, "choose one"));
                return;
            case 20:
                int i17 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                // Opens the policy page in whatever app handles web links.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-pages.example/2022/09/privacy-policy.html")));
                return;
            case 21:
                int i18 = CameraSettingActivity.DEFAULT_INT;
                activity.getClass();
                // The folder picker's result goes to the activity's permissionLauncher callback,
                // not to this listener.
                activity.permissionLauncher.launch(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"));
                return;
            case 22:
                activity.binding.C.performClick();
                return;
            case 23:
                activity.binding.G.performClick();
                return;
            default:
                // Any id not matched above, 24 included, clicks binding.H.
                activity.binding.H.performClick();
                return;
        }
    }
}
