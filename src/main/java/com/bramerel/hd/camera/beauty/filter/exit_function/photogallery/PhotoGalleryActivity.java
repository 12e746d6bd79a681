/*
 * Shows the device's images grouped by storage bucket, lets the user pick images, and hands a
 * cropped image to the frame editor. onCreate queries MediaStore once to build an album list: an
 * "All Images" entry first, then one AlbumInfo per bucket with its count and a cover path. It
 * binds that list to the main RecyclerView and starts loadImages, which loads the images
 * themselves in a background MediaStoreTask. A crop started by startCrop returns through
 * onActivityResult, which turns the output URI into a file path and opens EditFrameActivity with
 * it. The public fields and the static instance are the state that the listeners, adapters and
 * callbacks work on.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.photogallery;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.MediaStoreTask;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.PhotoAdapter;

import imaging.SharedImageHolder;

import java.io.File;
import java.util.ArrayList;

import app.ads2.AdManager;

import com.yalantis.ucrop.UCrop;

import app.gallery.AlbumInfo;
import app.gallery.SelectedPhotoAdapter;
import app.gallery.PhotoGalleryAdapter;
import app.gallery.ConfirmClickListener;
import app.gallery.AlbumOpenListener;
import app.gallery.AlbumToggleListener;
import app.gallery.AlbumSelectionHandler;
import app.gallery.AlbumBackListener;

import app.listeners.ExitAdCallback;
import loader.AlbumSelectCallback;
import callbacks.ImageLoadCallback;

public class PhotoGalleryActivity extends AppCompatActivity {

    public RelativeLayout folderPanel;
    public AlbumSelectionHandler subAlbumAdapter;
    public TextView doneButton;
    public SelectedPhotoAdapter gallerySelector;
    public RecyclerView hpRecyclerView;
    public PhotoGalleryActivity activityRef;
    public AlbumSelectionHandler albumAdapter;
    public ArrayList folderList = new ArrayList<>();
    public RelativeLayout backButton;
    public TextView countText;

    public PhotoGalleryAdapter folderAdapter;
    public int imageCount;
    public ArrayList imageList = new ArrayList<>();
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity, so a
     * newer gallery is not cleared when an older one is destroyed.
     */
    public static PhotoGalleryActivity instance;
    public RelativeLayout cardView;
    public String clickFunction = "";
    public RecyclerView mainRecyclerView;
    public ArrayList pendingList = new ArrayList<>();
    public String pendingName;
    public ProgressBar progressBar;
    public RecyclerView subRecyclerView;
    public TextView titleText;
    public ImageView upArrow;
    public FrameLayout bottomAdLayout;
    public Uri outputUri;
    /**
     * Matches the folderPath given to the "All Images" entry in onCreate, so that entry can be
     * told apart from real bucket ids.
     */
    public String allImagesId = String.valueOf(Integer.MIN_VALUE);
    public final String cropFileName = "SampleCropImage.jpeg";
    public long startTime = 0L;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_gallery);
        instance = this;


        getIntent().getIntExtra("Image_Count", 1);
        Uri.fromFile(new File(getCacheDir(), this.cropFileName));


        this.activityRef = this;
        // The most images the user may pick, defaulting to 1; countText shows picks against it,
        // e.g. "(0/3)" when 3 is passed.
        this.imageCount = getIntent().getIntExtra("Image_Count", 1);
        this.doneButton = (TextView) findViewById(R.id.txt_done);
        progressBar = findViewById(R.id.progress_view_gallery);
        progressBar.setVisibility(View.VISIBLE);
        this.countText = (TextView) findViewById(R.id.txt_set);
        this.countText.setText("(" + 0 + "/" + this.imageCount + ")");
        this.folderPanel = (RelativeLayout) findViewById(R.id.rel_cat);
        this.titleText = (TextView) findViewById(R.id.txt_app_name);
        this.folderPanel = (RelativeLayout) findViewById(R.id.rel_cat);
        this.backButton = (RelativeLayout) findViewById(R.id.img_back);
        this.upArrow = (ImageView) findViewById(R.id.img_up);
        this.cardView = (RelativeLayout) findViewById(R.id.card_show);
        this.mainRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_main);
        this.subRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_sub);
        this.hpRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_hp);
        // Orientation 0 is horizontal, so this list scrolls sideways.
        this.hpRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.clickFunction = getIntent().getStringExtra("clickFunction");
        if (this.clickFunction.equals("AddImage")) {
            this.cardView.setVisibility(View.VISIBLE);
        } else {
            this.cardView.setVisibility(View.VISIBLE);
        }
        // All four listeners get this activity and act through its public fields.
        this.doneButton.setOnClickListener(new ConfirmClickListener(this));
        this.titleText.setOnClickListener(new AlbumOpenListener(this));
        this.upArrow.setOnClickListener(new AlbumToggleListener(this));
        this.backButton.setOnClickListener(new AlbumBackListener(this));
        this.folderList = new ArrayList();

        // Build the album list: an "All Images" entry followed by one entry per image bucket
        ArrayList albums = new ArrayList<>();
        ContentResolver contentResolver = getContentResolver();
        // Each album row needs the bucket id, the file path and the bucket name; orientation is
        // read but not kept.
        String[] projection = {"bucket_id", "_data", "bucket_display_name", "orientation"};
        AlbumInfo allImages = new AlbumInfo();
        allImages.folderPath = String.valueOf(Integer.MIN_VALUE);
        allImages.displayName = "All Images";
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A separate query that reads only the total number of images for the "All Images" label.
        // If the cursor is null or empty, photoCount keeps its default.
        Cursor countCursor = contentResolver.query(imagesUri, new String[]{"_data", "bucket_display_name"}, null, null, null);
        if (countCursor != null && countCursor.getCount() > 0) {
            allImages.photoCount = countCursor.getCount();
        }
        if (countCursor != null) {
            countCursor.close();
        }
        // The "All Images" entry is added whether or not any images exist, so it is always at
        // index 0.
        albums.add(allImages);
        Cursor cursor = null;
        // If the query throws, cursor stays null and the list ends up holding only "All Images".
        try {
            cursor = contentResolver.query(imagesUri, projection, null, null, "date_added DESC");
        } catch (Exception e) {
        }
        // Rows come newest first ("date_added DESC"), so the first path seen for any bucket is its
        // most recent image.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                AlbumInfo album = new AlbumInfo();
                // The bucket id is both stored as the album's folderPath and kept to filter the
                // count query below.
                String bucketId = album.folderPath = cursor.getString(cursor.getColumnIndex("bucket_id"));
                album.displayName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                cursor.getInt(cursor.getColumnIndex("orientation"));
                // Only the very first row sets the "All Images" cover, since later rows find
                // coverPath already filled. That makes the cover the newest image overall.
                String coverPath = allImages.coverPath;
                if (coverPath == null) {
                    coverPath = "";
                }
                if (TextUtils.isEmpty(coverPath)) {
                    allImages.coverPath = path;
                }
                // Whether later rows of a bucket that is already listed are skipped depends on how
                // AlbumInfo compares entries. Each bucket that gets added costs one extra query.
                if (!albums.contains(album)) {
                    // Counts the images in this one bucket. For example, a bucket holding 12
                    // photos gets photoCount 12.
                    Cursor bucketCursor = contentResolver.query(imagesUri, projection, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
                    if (bucketCursor != null && bucketCursor.getCount() > 0) {
                        album.photoCount = bucketCursor.getCount();
                    }
                    // The row that created the album supplies its cover, which is that bucket's
                    // newest image given the outer sort.
                    album.coverPath = path;
                    if (bucketCursor != null && !bucketCursor.isClosed()) {
                        bucketCursor.close();
                    }
                    albums.add(album);
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        this.folderList = albums;

        if (this.folderList.size() > 0) {
            this.folderPanel.setVisibility(View.GONE);
            // Mode 0 is the handler for the album list. loadImages creates a mode 1 handler for
            // the image grid.
            this.albumAdapter = new AlbumSelectionHandler(this, 0);
            TextView textView = this.titleText;
            StringBuilder sb = new StringBuilder();
            sb.append(((AlbumInfo) this.folderList.get(0)).displayName);
            sb.append("(");
            sb.append(((AlbumInfo) this.folderList.get(0)).photoCount);
            sb.append(")");
            // For example, 250 images on the device gives the title "All Images(250)".
            textView.setText(sb.toString());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            this.mainRecyclerView.setLayoutManager(linearLayoutManager);
            PhotoAdapter adapter = new PhotoAdapter(this.activityRef, this.folderList, this.albumAdapter);
            this.mainRecyclerView.setAdapter(adapter);
            // Loads the images only after the album adapter exists, because the loader sets up its
            // own handler and resets imageList.
            this.loadImages();
        } else {
            this.folderPanel.setVisibility(View.VISIBLE);
        }
        // A second background MediaStore load, whose result goes to AlbumSelectCallback instead of
        // ImageLoadCallback.
        new MediaStoreTask(this, this.getContentResolver(), new AlbumSelectCallback(this)).execute(new String[0]);

        bottomAdLayout = findViewById(R.id.relative_bottom1);

        // Without a network the banner is not requested and its container is hidden so it takes no
        // space.
        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView bannerAdView = findViewById(R.id.bannerView);
            bannerAdView.loadBannerAd(this, new ExitAdCallback(this, 10));
        } else {
            bottomAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the top_up animation and hides the view in the same call; TopDown below only shows the
     * view again.
     */
    public void TopUp(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_up));
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK and 69 is the request code startCrop uses. Any other request code with
        // RESULT_OK is ignored.
        if (resultCode == -1 && requestCode == 69) {
            // UCrop puts the cropped file's URI under this key. A null URI skips opening the
            // editor.
            final Uri EditUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (EditUri != null) {

                // Resolve the cropped image's file path from its URI
                String finalImagePath = null;
                // Document URIs are resolved by provider authority. If none of the branches match,
                // finalImagePath stays null and the editor is still started with a null
                // "framePath".
                if (DocumentsContract.isDocumentUri(this, EditUri)) {
                    if ("com.android.externalstorage.documents".equals(EditUri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(EditUri);
                        String[] split = docId.split(":");
                        String type = split[0];
                        // A document id such as "primary:DCIM/a.jpg" becomes the external storage
                        // root plus "/DCIM/a.jpg". Ids that are not primary leave the path null.
                        if ("primary".equalsIgnoreCase(type)) {
                            finalImagePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    } else if ("com.android.providers.downloads.documents".equals(EditUri.getAuthority())) {
                        String id = DocumentsContract.getDocumentId(EditUri);
                        if (!TextUtils.isEmpty(id)) {
                            try {
                                // Download document ids are expected to be numeric row ids. If the
                                // id is not numeric, NumberFormatException is caught and the path
                                // stays null.
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                                finalImagePath = SharedImageHolder.getDataColumn(this, contentUri, null, null);
                            } catch (NumberFormatException e2) {
                                e2.getMessage();
                            }
                        }
                    } else if ("com.android.providers.media.documents".equals(EditUri.getAuthority())) {
                        String docId2 = DocumentsContract.getDocumentId(EditUri);
                        // An id such as "image:42" picks the images table and looks up the row
                        // with _id 42. A type other than image, video or audio passes a null table
                        // URI.
                        final String[] split2 = docId2.split(":");
                        String type2 = split2[0];
                        Uri contentUri2 = null;
                        if ("image".equals(type2)) {
                            contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type2)) {
                            contentUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type2)) {
                            contentUri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        finalImagePath = SharedImageHolder.getDataColumn(this, contentUri2, "_id=?", new String[]{split2[1]});
                    }
                } else if ("content".equalsIgnoreCase(EditUri.getScheme())) {
                    // Google Photos content URIs carry the path in their last segment. Other
                    // content URIs are looked up through their data column.
                    finalImagePath = "com.google.android.apps.photos.content".equals(EditUri.getAuthority()) ? EditUri.getLastPathSegment() : SharedImageHolder.getDataColumn(this, EditUri, null, null);
                } else if ("file".equalsIgnoreCase(EditUri.getScheme())) {
                    // For a file URI, such as the file destination startCrop builds, the path is
                    // read straight from the URI.
                    finalImagePath = EditUri.getPath();
                }
                Intent intent = new Intent(this, EditFrameActivity.class);
                intent.putExtra("framePath", finalImagePath);
                startActivity(intent);
            }
        } else if (resultCode == 96) {
            Throwable error = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(PhotoGalleryActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // When the album panel is open, Back closes it and resets the arrow icon instead of
        // finishing the activity.
        if (this.folderPanel.getVisibility() == View.VISIBLE) {
            this.folderPanel.setVisibility(View.GONE);
            this.upArrow.setImageResource(R.drawable.drop_down);
            return;
        }
        this.finish();
    }

    public void TopDown(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * uri_path is a file path; its file Uri becomes the crop destination, so the result resolves
     * back to that path.
     */
    public final void startCrop(Uri uri, String uri_path) {

        try {
            // The crop writes to this file, so onActivityResult later resolves the file URI back
            // to uri_path.
            Uri destinationUri = Uri.fromFile(new File(uri_path));

            UCrop cropBuilder = UCrop.of(uri, destinationUri);

            // Equal ratio terms give a square crop. The result is then limited to 720 by 720
            // pixels and saved as PNG at quality 100.
            cropBuilder.withAspectRatio(4.0F, 4.0F);
            cropBuilder.withMaxResultSize(720, 720);

            UCrop.Options compression = new UCrop.Options();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            compression.setCompressionFormat(format);
            compression.setCompressionQuality(100);
            cropBuilder.withOptions(compression);
            // The switch value is the constant 2, so both levels take their default branch and the
            // crop is always launched with request code 69, which onActivityResult checks.
            switch (2) {
                case 1:
                    switch (2) {
                        case 1:
                            startActivityForResult(cropBuilder.getIntent(this), 233);
                            break;
                        default:
                            startActivityForResult(cropBuilder.getIntent(this), 233);
                            break;
                    }
                    break;
                default:
                    switch (2) {
                        case 1:
                            startActivityForResult(cropBuilder.getIntent(this), 69);
                            break;

                        default:
                            startActivityForResult(cropBuilder.getIntent(this), 69);
                            break;
                    }
                    break;
            }

        } catch (Exception e) {
            // Any exception while building or launching the crop shows a retry message and starts
            // no activity.
            Toast.makeText(PhotoGalleryActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadImages() {

        // Mode 1 handler for the image grid. It is replaced on each call, along with an emptied
        // imageList, so results are not appended to an earlier load.
        this.subAlbumAdapter = new AlbumSelectionHandler(this, 1);
        this.imageList = new ArrayList<>();

        // The image query runs in the background, and ImageLoadCallback receives the results when
        // it finishes.
        new MediaStoreTask(this, this.getContentResolver(), new ImageLoadCallback(this, 13)).execute(new String[0]);
    }
}
