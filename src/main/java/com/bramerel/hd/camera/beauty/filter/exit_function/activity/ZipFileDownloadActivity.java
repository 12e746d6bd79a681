/*
 * Shows a single downloadable pack: onCreate inflates the screen, looks up every required child
 * view, wraps them in a LayoutBinding and fills the name, size and two images from intent extras.
 * It also prepares a progress dialog, a loading helper and a download manager backed by an OkHttp
 * client. The zip URL from the intent is handed to the listener on the download button. The
 * binding field is only set partway through onCreate, and getBinding throws if it is read before
 * that point.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import android.app.Dialog;
import android.widget.ProgressBar;
import app.helpers.PhotoActionListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.r_2;

import download.TelephonyCallbackHolder;

import app.ui.dispatch.Capacity;

import com.bumptech.glide.Glide;
import com.facebook.internal.ScreenClickListener;
import com.facebook.login.LoadingDialog;
import com.bramerel.hd.camera.beauty.filter.R;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import t4.ClientAdapter;

import okhttp3.OkHttpClient;

import u3.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class ZipFileDownloadActivity extends BaseActivity {
    public static final int defaultState = 0;
    /**
     * Assigned once in onCreate, and only after every required view was found. Other code should
     * read it through getBinding, which fails loudly while it is still null.
     */
    public LayoutBinding binding;

    /**
     * Built in onCreate from a builder holding this activity, an adapter over a fresh OkHttp
     * client, mode 3 and capacity 10.
     */
    public r_2 downloadManager;
    /**
     * Holds only a ProgressBar.
     */
    public Dialog customDialog;
    /**
     * Created with this activity in onCreate, after the download manager is built.
     */
    public LoadingDialog helper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated with no parent and not attached, so this root can be passed to setContentView
        // later without being attached twice.
        View view = getLayoutInflater().inflate(R.layout.activity_zip_file_download, null, false);
        // viewId is moved to each id just before it is looked up. If a lookup returns null, the
        // nested ifs fall through to the throw with viewId still naming that view. For example, a
        // missing ivPreview leaves viewId at R.id.ivPreview, and the message names it.
        int viewId = R.id.appBar;
        RelativeLayout appBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            viewId = R.id.ivBack;
            RelativeLayout backButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (backButton != null) {
                viewId = R.id.iv_back;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                if (backIcon != null) {
                    viewId = R.id.ivDemo;
                    ImageView demoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDemo);
                    if (demoImage != null) {
                        viewId = R.id.ivPreview;
                        ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreview);
                        if (previewImage != null) {
                            viewId = R.id.lyTitle;
                            RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lyTitle);
                            if (titleLayout != null) {
                                viewId = R.id.tvDownloadZip;
                                TextView downloadButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvDownloadZip);
                                if (downloadButton != null) {
                                    viewId = R.id.tvName;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                    if (nameText != null) {
                                        viewId = R.id.tvSize;
                                        TextView sizeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                                        if (sizeText != null) {
                                            viewId = R.id.tvToolbarName;
                                            TextView toolbarName = (TextView) ViewBindings.findChildViewById(view, R.id.tvToolbarName);
                                            if (toolbarName != null) {
                                                // The last argument, 2, is stored as the binding's
                                                // variant, which the switch below reads.
                                                this.binding = new LayoutBinding((RelativeLayout) view, appBar, backButton, backIcon, demoImage, previewImage, titleLayout, downloadButton, nameText, sizeText, toolbarName, 2);

                                                LayoutBinding current = getBinding();
                                                int variant = current.variant;
                                                Object obj = current.root;
                                                RelativeLayout rootLayout;
                                                // Both branches cast the root to RelativeLayout, so
                                                // the variant (2 here, taking the default branch)
                                                // has no effect on which view becomes the content.
                                                switch (variant) {
                                                    case 1:
                                                        rootLayout = (RelativeLayout) obj;
                                                        break;
                                                    default:
                                                        rootLayout = (RelativeLayout) obj;
                                                        break;
                                                }
                                                // This has to follow the binding assignment, because
                                                // getBinding would throw before it.
                                                setContentView(rootLayout);
                                                // The progress dialog shown while the pack downloads and unzips.
                                                customDialog = new Dialog(this);
                                                customDialog.setContentView(new ProgressBar(this));
                                                // With cancelable false, the back key does not
                                                // dismiss the dialog, so it stays up until code
                                                // closes it.
                                                customDialog.setCancelable(false);

                                                // The client uses the builder's default settings,
                                                // since nothing is configured before build.
                                                OkHttpClient.Builder config = new OkHttpClient.Builder();

                                                OkHttpClient client = config.build();
                                                TelephonyCallbackHolder builder = new TelephonyCallbackHolder();
                                                builder.context = this;
                                                builder.adapter = new ClientAdapter(client);
                                                // Mode and capacity are passed as fixed values. The
                                                // builder decides what they mean.
                                                builder.mode = 3;
                                                builder.capacity = new Capacity(10);
                                                this.downloadManager = builder.build();

                                                // getStringExtra returns null for any extra the
                                                // caller did not supply. None of these five values
                                                // is checked before use.
                                                String previewUrl = getIntent().getStringExtra("preview_image");
                                                String demoUrl = getIntent().getStringExtra("demo_image");

                                                String zipUrl = getIntent().getStringExtra("zip");
                                                String name = getIntent().getStringExtra("name");

                                                // If the size extra is absent, the text below shows
                                                // "Size:null", because Java string concatenation
                                                // renders a null as "null".
                                                String size = getIntent().getStringExtra("size");

                                                helper = new LoadingDialog(this);

                                                ((TextView) getBinding().nameText).setText(name);
                                                ((TextView) getBinding().sizeText).setText("Size:" + size);

                                                // The demo URL goes to demoImage and the preview URL
                                                // to previewImage. Swapping them would show the
                                                // images in the wrong slots.
                                                Glide.with(this).load(demoUrl).into((ImageView) getBinding().demoImage);
                                                Glide.with(this).load(previewUrl).into((ImageView) getBinding().previewImage);

                                                ((RelativeLayout) getBinding().backButton).setOnClickListener(new ScreenClickListener(this, 10));
                                                ((TextView) getBinding().downloadButton).setSelected(true);
                                                ((TextView) getBinding().downloadButton).setOnClickListener(new PhotoActionListener(3, this, zipUrl));
                                                // Returning here skips the throw that follows, which
                                                // is reached only when a lookup failed.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the id that was being looked up, so the
        // message pinpoints the missing view in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Returns the binding set in onCreate and throws instead of ever returning null. It is safe to
     * call only after the binding assignment in onCreate.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // Intrinsics.throwUninitializedPropertyAccessException always throws, naming the property
        // "binding". The throw null after it is never reached and only ends the method under
        // Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
