/*
 * Displays the items of the shared WheelState.observers list as full-screen pages in a horizontal
 * ViewPager2, with a top bar, a row of action layouts and an optional banner ad. Every helper
 * finds the current item by indexing WheelState.observers with the pager's current position. The
 * static WheelState.counter chooses the opening page. Back resets counter to 0 and scrolling to
 * false, and launchGalleryAlbums sets scrolling to true. Renaming goes through startRename, which
 * on Android 11 and later first requests MediaStore write access and otherwise opens
 * showRenameDialog at once. The Room database opened in onCreate is closed in onDestroy.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.annotation.SuppressLint;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.viewpager2.widget.ViewPager2;

import app.media.CameraPrefs;
import app.media.WheelState;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.fav.UserDatabase;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import app.listeners.ExitAdCallback;
import app.listeners.PhotoViewActions;
import app.listeners.PhotoMenuClickListener;
import app.listeners.ShortcutClickListener;
import app.listeners.RenameClickListener;

import app.adapter.MediaListAdapter;

import app.anim.PhotoAnimatorListener;

import app.ads.AdSdkInitializer;

import jobs.LocaleHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ads2.AdManager;

import l2.PhotoPageChangeCallback;

import app.image.PhotoViewState;

@SuppressWarnings("all")
public class PhotoViewActivity extends AppCompatActivity {
    public RelativeLayout backLayout, appBarLayout;
    public LinearLayout moreLayout, shareLayout, editLayout, videoCutLayout, deleteLayout, detailLayout, favLayout, bottomLayout;
    public ImageView menuIcon, favIcon, editNewIcon;
    public ViewPager2 galleryPager;
    public TextView titleNameView, titleTimeView;

    public FrameLayout adContainer;
    /**
     * Rebuilt for the current page on each showFileDetails call. Because it is static, the last
     * value outlives this activity instance.
     */
    public static PhotoViewState fileInfo;
    public long lastClickTime = 0;
    public MediaListAdapter adapter;
    public UserDatabase database;
    /**
     * Content URI of the item being renamed, assigned by startRename before the write request is
     * launched so it is still available after that call returns.
     */
    public Uri mediaUri;
    public android.graphics.Bitmap bitmap;
    /**
     * The three launchers are registered as field initializers, so registration happens before the
     * activity reaches STARTED, as the Activity Result API requires. Each passes its result to a
     * PhotoViewActions with its own selector: 0 for this write request, 1 for the gallery launcher
     * and 2 for the intent-sender launcher.
     */
    public final ActivityResultLauncher<IntentSenderRequest> writeRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PhotoViewActions(this, 0));

    public ProgressDialog progressDialog;
    /**
     * Launched by launchGalleryAlbums to open GalleryAlbumsActivity.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoViewActions(this, 1));
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PhotoViewActions(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets window brightness to 1F, the maximum, for as long as this screen is shown.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);
        // The saved language code (empty by default) is applied before setContentView, so the
        // layout is inflated after the locale change.
        String language = getSharedPreferences("language_change", 0).getString("check_language", "");
        LocaleHelper.setLocale(this, language);

        setContentView(R.layout.activity_gallery1);

        // allowMainThreadQueries lets the database be queried on the UI thread without Room
        // throwing. This instance must stay open until onDestroy closes it.
        database = Room.databaseBuilder(getApplicationContext(), UserDatabase.class, "HD_Camera")
                .allowMainThreadQueries()
                .build();
        // The progress dialog is created here but not shown. Because it is not cancelable, whoever
        // shows it must also dismiss it.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle1);
        progressDialog.setMessage("" + getResources().getString(R.string.please_waitt));
        progressDialog.setCancelable(false);

        // The ad container starts visible and is hidden only when no network is available, so an
        // offline user sees no empty ad space.
        adContainer = findViewById(R.id.relative_bottom1);
        adContainer.setVisibility(View.VISIBLE);
        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView bannerView = findViewById(R.id.bannerView);
            BannerAdView.loadBannerAd(this, new ExitAdCallback(this, 4));
        } else {
            adContainer.setVisibility(View.GONE);
        }

        galleryPager = findViewById(R.id.gallery_pager);
        backLayout = findViewById(R.id.iv_Back);
        menuIcon = findViewById(R.id.iv_menu);
        editLayout = findViewById(R.id.ll_edit);
        videoCutLayout = findViewById(R.id.llVideoCut);
        shareLayout = findViewById(R.id.ll_share);
        deleteLayout = findViewById(R.id.ll_delete);
        detailLayout = findViewById(R.id.ll_detail);
        TextView help_imgV = findViewById(R.id.tvError);
        editNewIcon = findViewById(R.id.ivEditNew);
        RelativeLayout rlProgress = findViewById(R.id.rlProgress);
        titleNameView = findViewById(R.id.tvTitleName);
        titleTimeView = findViewById(R.id.tvTitleTime);
        favLayout = findViewById(R.id.ll_Fav);
        favIcon = findViewById(R.id.ivFav);
        moreLayout = findViewById(R.id.ll_More);
        bottomLayout = findViewById(R.id.lyBottom);
        appBarLayout = findViewById(R.id.lyAppBar);

        // The adapter and the pager share the same WheelState.observers list, so pager positions
        // and list indexes match as long as that list is not changed elsewhere.
        adapter = new MediaListAdapter(this, WheelState.observers, bottomLayout, appBarLayout);
        galleryPager.setAdapter(adapter);
        galleryPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        galleryPager.registerOnPageChangeCallback(new PhotoPageChangeCallback(this));
        // Opens directly on the page stored in WheelState.counter, with no smooth scroll from page
        // 0.
        galleryPager.setCurrentItem(WheelState.counter, false);
        // Runs from 1.0 to 1.5 over 1000 ms and then reverses once, for 2000 ms in total before
        // returning to 1.0. Each value goes to PhotoAnimatorListener.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.5f);
        animator.setDuration(1000);
        animator.addUpdateListener(new PhotoAnimatorListener(this, 2));
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();

        //Button_Onclick
        findViewById(R.id.ivGallery).setOnClickListener(new PhotoMenuClickListener(this, 2));

        backLayout.setOnClickListener(new PhotoMenuClickListener(this, 3));

        menuIcon.setOnClickListener(new ShortcutClickListener(0));

        shareLayout.setOnClickListener(new PhotoMenuClickListener(this, 4));

        deleteLayout.setOnClickListener(new PhotoMenuClickListener(this, 5));
        // The ivEditNew icon is hidden once the "edit_new" preference is true. onResume repeats
        // this check so the icon updates after returning from another screen.
        if (CameraPrefs.getBoolean2("edit_new", false)) {
            editNewIcon.setVisibility(View.GONE);
        } else {
            editNewIcon.setVisibility(View.VISIBLE);
        }

        editLayout.setOnClickListener(new PhotoMenuClickListener(this, 6));

        videoCutLayout.setOnClickListener(new PhotoMenuClickListener(this, 7));

        detailLayout.setOnClickListener(new PhotoMenuClickListener(this, 8));

        favLayout.setOnClickListener(new PhotoMenuClickListener(this, 9));

        findViewById(R.id.lyAppAds).setOnClickListener(new PhotoMenuClickListener(this, 0));

        moreLayout.setOnClickListener(new PhotoMenuClickListener(this, 1));

    }

    @Override
    public final void onBackPressed() {
        // Resets the shared pager state so that the next opening of this screen starts at page 0
        // unless counter is set again.
        WheelState.scrolling = false;
        WheelState.counter = 0;
        super.onBackPressed();
    }

    /**
     * Builds a non-cancelable rename dialog for the file at folderPath, filling the text field
     * with its name without the extension. The Yes button passes the field, the file, its parent
     * directory and the original path to RenameClickListener. No closes the dialog without
     * changing anything.
     */
    @SuppressLint("SetTextI18n")
    public final void showRenameDialog(String folderPath) {
        File folder = new File(folderPath);
        String folderName = folder.getParent();
        File file = new File(folderPath);
        final AlertDialog.Builder builder = new AlertDialog.Builder(PhotoViewActivity.this, R.style.MyAlertDialogStyle);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(PhotoViewActivity.this).inflate(R.layout.image_rename_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        File renamedFile = new File(folderPath);
        String updatedGalleryName;
        try {
            // Drops everything from the last dot onward. For example, "IMG_01.jpg" becomes
            // "IMG_01" and "a.b.png" becomes "a.b", while a name with no dot stays whole.
            updatedGalleryName = renamedFile.getName().lastIndexOf(".") == -1 ? renamedFile.getName() : renamedFile.getName().substring(0, renamedFile.getName().lastIndexOf("."));
        } catch (Exception e) {
            throw null;
        }

        EditText RenamePhotoName = view.findViewById(R.id.tvRename);
        RenamePhotoName.setText(updatedGalleryName);
        // Places the cursor after the prefilled name so typing appends to it.
        RenamePhotoName.setSelection(RenamePhotoName.length());

        view.findViewById(R.id.btnNo).setOnClickListener(vieww -> alertDialog.dismiss());

        view.findViewById(R.id.btnYes).setOnClickListener(new RenameClickListener(this, RenamePhotoName, file, folderName, folderPath, alertDialog));

        // A transparent window background lets only the inflated layout's own background show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Resolves the content URI of the current page's item by appending its id to the Video or
     * Images external content URI, depending on whether foldername is detected as a video.
     */
    public static void startRename(PhotoViewActivity photoViewActivity, String foldername) {
        ImageModel model = (ImageModel) WheelState.observers.get(photoViewActivity.galleryPager.getCurrentItem());
        String path = foldername;
        String id = model.getId();
        if (AdSdkInitializer.isVideo(foldername)) {
            photoViewActivity.mediaUri = Uri.withAppendedPath(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        } else {
            photoViewActivity.mediaUri = Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }

        // On Android 11 and later, a system write request for that single URI is launched first.
        // The result goes to writeRequestLauncher's handler, and no dialog is shown from here. If
        // createWriteRequest returns null, nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(photoViewActivity.mediaUri);
            PendingIntent pi = MediaStore.createWriteRequest(photoViewActivity.getContentResolver(), uris);
            if (pi != null) {
                IntentSender sender = pi.getIntentSender();
                IntentSenderRequest request = new IntentSenderRequest.Builder(sender).build();
                photoViewActivity.writeRequestLauncher.launch(request);
            }
        } else {
            // On older versions, the dialog opens at once with the given path.
            photoViewActivity.showRenameDialog(path);
        }
    }

    /**
     * Collects path, MIME type, size, resolution, date and time for the current page's file and
     * shows them in a non-cancelable dialog that only Cancel closes.
     */
    public final void showFileDetails() {
        Uri fileUri = Uri.fromFile(new File(((ImageModel) WheelState.observers.get(galleryPager.getCurrentItem())).getPhotoPath()));
        fileInfo = new PhotoViewState(this, fileUri);
        String desiredDestinationDirectoryPath = ((ImageModel) WheelState.observers.get(galleryPager.getCurrentItem())).getPhotoPath();
        // The MIME type comes from the lower-cased text after the last dot in the path. It stays
        // "unknown/unknown" when there is no dot or MimeTypeMap does not know the extension.
        String extension1, attachmentMimeType = "unknown/unknown";

        if (desiredDestinationDirectoryPath != null) {
            int extensionIndex = desiredDestinationDirectoryPath.lastIndexOf('.');
            if (extensionIndex != -1) {
                extension1 = desiredDestinationDirectoryPath.substring(extensionIndex + 1).toLowerCase();
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension1);
                if (mimeType != null) {
                    attachmentMimeType = mimeType;
                }
            }
        }

        String size = "0";
        long sizeUnformatter;
        sizeUnformatter = new File(desiredDestinationDirectoryPath).length();
        // A missing or empty file has length 0 and is shown as "0".
        if (sizeUnformatter <= 0) {
            size = "0";
        } else {
            final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

            // The number of 1024 steps comes from a base-1024 logarithm, truncated toward zero.
            // For example, 1,500,000 bytes gives log10 6.18 / 3.01 = 2.05, so 2. That formats
            // 1500000 / 1048576 as "1.4 MB". A 900-byte file gives 0, which is "900 B".
            int digitGroups = (int) (Math.log10(sizeUnformatter) / Math.log10(1024));

            DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
            size = decimalFormat.format(sizeUnformatter / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(PhotoViewActivity.this, R.style.MyAlertDialogStyle);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(PhotoViewActivity.this).inflate(R.layout.file_details_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();

        TextView tvPathValue = view.findViewById(R.id.tvPathValue);
        TextView tvTypeValue = view.findViewById(R.id.tvTypeValue);
        TextView tvSizeValue = view.findViewById(R.id.tvSizeValue);
        TextView tvResolutionValue = view.findViewById(R.id.tvResolutionValue);
        TextView tvDateValue = view.findViewById(R.id.tvDateValue);
        TextView tvTimeValue = view.findViewById(R.id.tvTimeValue);

        TextView btnCancel = view.findViewById(R.id.btnCancel);

        if (!TextUtils.isEmpty(desiredDestinationDirectoryPath)) {
            SpannableString content = new SpannableString(desiredDestinationDirectoryPath);
            content.setSpan(new UnderlineSpan(), 0, desiredDestinationDirectoryPath.length(), 0);
            tvPathValue.setText(content);
        } else {
            tvPathValue.setVisibility(View.GONE);
        }
        // An empty resolution leaves the field's layout text as it is. The specific "¿x?" value is
        // replaced by " -".
        if (!TextUtils.isEmpty(fileInfo.getResolution())) {
            if (!fileInfo.getResolution().equalsIgnoreCase("¿x?")) {
                tvResolutionValue.setText(fileInfo.getResolution());
            } else {
                tvResolutionValue.setText(" -");
            }
        }
        if (!TextUtils.isEmpty(attachmentMimeType)) {
            tvTypeValue.setText(attachmentMimeType);
        } else {
            tvTypeValue.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(size)) {
            tvSizeValue.setText(size);
        } else {
            tvSizeValue.setVisibility(View.GONE);
        }
        File file = new File(((ImageModel) WheelState.observers.get(galleryPager.getCurrentItem())).getPhotoPath());

        // Both the date ("d MMM yyyy") and the time ("hh:mm:ss a", 12-hour with AM/PM) come from
        // the file's last-modified timestamp, formatted in the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        String dateString = simpleDateFormat.format(new Date(file.lastModified()));
        tvDateValue.setText(dateString);

        SimpleDateFormat simpleDateFormat22 = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        String dateString2 = simpleDateFormat22.format(new Date(file.lastModified()));
        tvTimeValue.setText(dateString2);

        btnCancel.setOnClickListener(vieww -> alertDialog.dismiss());

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (CameraPrefs.getBoolean2("edit_new", false)) {
            editNewIcon.setVisibility(View.GONE);
        } else {
            editNewIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the Room database opened in onCreate. Nothing in this activity may query it after
        // this point.
        database.close();
        super.onDestroy();
    }

    /**
     * Opens GalleryAlbumsActivity with the move mode and folder as extras, and marks
     * WheelState.scrolling as true. onBackPressed sets it back to false.
     */
    public static void launchGalleryAlbums(PhotoViewActivity dependency, String photoMove, String foldername) {
        Intent intent = new Intent(dependency, GalleryAlbumsActivity.class);
        intent.putExtra("photoMove", photoMove);
        intent.putExtra("pathId", foldername);
        dependency.galleryLauncher.launch(intent);
        WheelState.scrolling = true;
    }

    /**
     * Scales the bitmap so its longer side is 1800 px while keeping the aspect ratio, so smaller
     * images are enlarged as well. For example, 4000x3000 (ratio 1.33) becomes 1800x1350,
     * 3000x4000 (ratio 0.75) becomes 1350x1800, and a square image becomes 1800x1800.
     */
    public static Bitmap scaleDownBitmap(android.graphics.Bitmap bitmap) {
        int newWidth, newHeight;
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (aspectRatio > 1) {
            newWidth = 1800;
            newHeight = (int) (1800 / aspectRatio);
        } else {
            newWidth = (int) (1800 * aspectRatio);
            newHeight = 1800;
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    @Override
    public final String toString() {
        return "null, null";
    }

}
