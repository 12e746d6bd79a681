/*
 * Routes a click on a list item or tab to one of sixteen editor actions, chosen by the `kind`
 * value fixed when the listener is built. Each branch casts `owner` to the adapter or activity it
 * expects and reads the clicked entry at `index` from that owner's data. It then pushes the result
 * into a screen: launching the gallery or a pack download, changing backgrounds, colors,
 * gradients, borders, filters, layouts or canvas ratio, or adding a sticker. Most adapter branches
 * also store `index` as the adapter's selected position and call notifyDataSetChanged last, so the
 * highlight follows the click. Branches that serve two screens read a FragmentHolder whose index 0
 * means the freestyle BackgroundFragment and whose other values mean the multi-fit FitFragment.
 */
package app.edit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ZipFileDownloadActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.custom_sticker.BeutyStickerView;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;
import com.bramerel.hd.camera.beauty.filter.modelClass.AdjustItem;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.LayoutPojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.LocationData;
import com.bramerel.hd.camera.beauty.filter.modelClass.MultiFitPhoto;
import com.bramerel.hd.camera.beauty.filter.modelClass.ProcessedImage;
import com.bramerel.hd.camera.beauty.filter.modelClass.RatioItem;

import app.adapter.FilterAdapter;
import app.adapter.ModeAdapter;
import app.adapter.MultiViewAdapter;
import app.adapter.PhotoAdapter;
import app.databinding.FitBinding;
import com.bumptech.glide.Glide;
import app.ui.holders.BackgroundPanelState;
import app.ui.holders.ColorPanelSource;
import app.ui.holders.ColorPanelTarget;
import app.ui.holders.ExportCallback;
import app.ui.holders.FilterCallback;
import app.ui.holders.ShapePanelState;
import app.ui.holders.TexturePanelState;
import app.viewmodel.BackgroundViewModel;
import adjust.panel.AdjustFragment;
import adjust.panel.AdjustHolder;
import adjust.panel.BackgroundFragment;
import adjust.panel.FitFragment;
import adjust.panel.FragmentHolder;
import adjust.panel.FrameWrapper;
import adjust.panel.ShapePanelHolder;
import adjust.panel.StickerFragmentHolder;
import bindings.AdjustBinding;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import util.ListUtils;
import app.multifit.MultiFitManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.sticker.FreeStyleImageView;
import app.sticker.StickerDrawable;
import databinding.FreeStyleBinding;
import listener.OnFragmentInteractionListener;
import app.tasks.PostedAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * One instance is bound per clickable item and carries which action to run, the object it acts on
 * and the item's position. All three fields are final, so a rebound row needs a new listener. The
 * owner must be of the exact type the chosen branch casts to; otherwise the click ends in a
 * ClassCastException.
 */
public final class SplashFitListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0 through 14 each have their own branch, and any
     * other value runs the default branch, which adds a sticker from an image file.
     */
    public final int kind;
    /**
     * The adapter or activity the action works on. Kind 0 needs an EditTemplateActivity, kinds 2
     * and 3 a MultiViewAdapter, kinds 8 and 14 a FilterAdapter, kind 12 a PhotoAdapter, and every
     * other kind a ModeAdapter.
     */
    public final Object owner;
    /**
     * Position of the clicked item. Most branches use it to index the owner's lists or arrays, so
     * it must be in range there or the click throws an index-out-of-bounds exception. Kind 7
     * instead switches on it as a menu position.
     */
    public final int index;

    /**
     * The argument order (index, kind, owner) differs from the field order. Swapping the two int
     * arguments still compiles but runs the wrong branch on the wrong item.
     */
    public SplashFitListener(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once; the branch bodies below only read these locals.
        int componentIndex = this.kind;
        int itemIndex = this.index;
        Object owner = this.owner;
        // Arrow-form cases do not fall through, so exactly one branch runs per click.
        switch (componentIndex) {
            // Opens the photo gallery to add one image to a template slot.
            case 0 -> {
                EditTemplateActivity activity = (EditTemplateActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                view.getId();
                // tabItems holds the slot frames. The clicked frame's view id is written into the
                // activity's screenHeight field before the launch, so the value is already set
                // whenever the gallery result is delivered back to the activity.
                FrameLayout item = (FrameLayout) activity.tabItems.get(itemIndex);
                activity.screenHeight = item.getId();
                // passValue is reset to an empty string for this launch.
                activity.passValue = "";
                Intent intent = new Intent(activity, PhotoGalleryActivity.class);
                // The extras ask the gallery for the "AddImage" function with a count of one
                // image. The result goes to the callback registered with resultLauncher, not to
                // this listener.
                intent.putExtra("clickFunction", "AddImage");
                intent.putExtra("Image_Count", 1);
                activity.resultLauncher.launch(intent);
            }
            // Picks an adjustment mode and shows its intensity slider.
            case 1 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                // adapter.items must hold the AdjustHolder; checkNotNull throws a
                // NullPointerException if the adapter was never given one.
                AdjustHolder owner2 = (AdjustHolder) adapter.items;
                Intrinsics.checkNotNull(owner2);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                Intrinsics.checkNotNullParameter(data, "item");
                AdjustFragment adjustFragment = owner2.fragment;
                // selectedIndex is set before the slider update because the seek bar value is read
                // from itemCache at this position.
                adjustFragment.selectedIndex = itemIndex;
                ArrayList list1 = adjustFragment.itemCache;
                // The adapter's list is appended to itemCache on every click rather than replacing
                // it, so the cache grows with each selection. The lookup below reads from the
                // front of the list at selectedIndex.
                list1.addAll(data);
                AdjustBinding binding = adjustFragment.binding;
                // A null binding means the fragment's view is not bound yet. The call throws
                // UninitializedPropertyAccessException naming "binding"; the following throw only
                // tells the compiler this path ends.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.container).setVisibility(0);
                AdjustBinding binding2 = adjustFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SeekBar) binding2.seekBar).setProgress(((AdjustItem) list1.get(adjustFragment.selectedIndex)).getSeekbarIntensity());
                // These lines only check that the fragment has a listener and that the clicked
                // item's name is non-null. Either being null throws before the list redraws.
                Intrinsics.checkNotNull(adjustFragment.listener);
                Intrinsics.checkNotNullParameter(
                        ((AdjustItem) data.get(itemIndex)).getName(),
                        "name"
                );
                // Redraws every row so the new selectedPosition is highlighted.
                adapter.notifyDataSetChanged();
            }
            // Opens a background pack. If the pack is already extracted on the device, its images
            // are listed; otherwise the download screen starts.
            case 2 -> {
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                BackgroundPanelState owner2 = (BackgroundPanelState) adapter.tools;
                Intrinsics.checkNotNull(owner2);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.items;
                // adapter.tools must be a FragmentHolder. Its index picks the screen: 0 for the
                // freestyle BackgroundFragment, any other value for the FitFragment handled in the
                // default arm.
                FragmentHolder holder = (FragmentHolder) owner2;
                int panelIndex = holder.index;
                Fragment fragment = holder.fragment;
                // This is an old-style switch, so each arm ends with break to keep the next arm
                // from running as well.
                switch (panelIndex) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(data, "item");
                        BackgroundFragment fragment1 = (BackgroundFragment) fragment;
                        Context context1 = fragment1.getContext();
                        Intrinsics.checkNotNull(context1);
                        // Packs live under bg_Image in the app's private data directory, which is
                        // created with its parents on first use. If creation fails, the exists
                        // check below finds nothing and the download screen opens instead.
                        File dir = new File(context1.getApplicationInfo().dataDir + "/bg_Image/");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The folder name is the last "/"-separated part of the item's zip path,
                        // with its last extension removed. For example, "packs/nature/forest.zip"
                        // gives "forest.zip", then "forest"; a name with no dot is kept whole.
                        String name = (String) ListUtils.lastItem(StringsKt.split(((Bg_Data) data.get(itemIndex)).getZip(), new String[]{"/"}, false, 0));
                        File zipFile = new File(dir.getAbsolutePath() + "/" + StringsKt.substringBeforeLast(name, ".", name));
                        // An existing entry with that name is taken to mean the pack was already
                        // downloaded and extracted.
                        if (zipFile.exists()) {
                            FreeStyleBinding binding1 = fragment1.binding;
                            if (binding1 != null) {
                                ((RelativeLayout) binding1.downloadPanel).setVisibility(0);
                                FreeStyleBinding binding2 = fragment1.binding;
                                if (binding2 != null) {
                                    ((RecyclerView) binding2.downloadRecycler).setVisibility(0);
                                    FreeStyleBinding binding3 = fragment1.binding;
                                    if (binding3 != null) {
                                        ((RelativeLayout) binding3.loadingPanel).setVisibility(8);
                                        BackgroundViewModel viewModel1 = fragment1.viewModel;
                                        if (viewModel1 != null) {
                                            // The view model lists the files of the extracted
                                            // folder. The order it returns is the order in which
                                            // the thumbnails appear.
                                            ArrayList fileNames = viewModel1.loadFiles(zipFile);
                                            ArrayList<String> imagePaths = new ArrayList<>();
                                            imagePaths.clear();
                                            // The adapter works on absolute path strings, not File
                                            // objects.
                                            for (File file : (ArrayList<File>) fileNames) {
                                                imagePaths.add(file.getAbsolutePath());
                                            }

                                            FragmentActivity ctx = fragment1.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(ctx, "requireActivity(...)");

                                            // Kind 6 in this listener reads exactly this setup:
                                            // data as path strings, and items as a FragmentHolder
                                            // that decides which screen receives the chosen
                                            // texture.
                                            ModeAdapter newAdapter = new ModeAdapter(6, ctx, imagePaths);
                                            // The adapter is stored on the fragment first and read
                                            // back from that field for the rest of the setup.
                                            fragment1.pendingAdapter = newAdapter;
                                            FreeStyleBinding binding = fragment1.binding;
                                            if (binding != null) {
                                                ((RecyclerView) binding.downloadRecycler).setAdapter(newAdapter);
                                                ModeAdapter pendingAdapter = fragment1.pendingAdapter;
                                                if (pendingAdapter != null) {
                                                    // Index 0 marks the freestyle side, so a later click
                                                    // on one of these thumbnails reaches
                                                    // BackgroundFragment's selector handler.
                                                    pendingAdapter.items = new FragmentHolder(fragment1, 0);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("dowloadBgAdapter");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            FragmentActivity hostActivity = fragment1.requireActivity();
                            Intent intent = new Intent(hostActivity, ZipFileDownloadActivity.class);
                            // Each address is a fixed base plus the relative path stored in the
                            // Bg_Data item, passed through ContentUrls.resolve. The pack's name
                            // and zip size are passed along with the three addresses.
                            intent.putExtra("preview_image", ContentUrls.resolve("https://cdn.example/packs" + ((Bg_Data) data.get(itemIndex)).getPreview_image()));
                            intent.putExtra("demo_image", ContentUrls.resolve("https://cdn.example/packs" + ((Bg_Data) data.get(itemIndex)).getDemo_image()));
                            intent.putExtra("zip", ContentUrls.resolve("https://cdn.example/packs" + ((Bg_Data) data.get(itemIndex)).getZip()));
                            intent.putExtra("name", ((Bg_Data) data.get(itemIndex)).getName());
                            intent.putExtra("size", ((Bg_Data) data.get(itemIndex)).getZip_size());
                            fragment1.startActivity(intent);
                        }
                        break;
                    }
                    // The same flow for the multi-fit FitFragment, using its blur panel and its
                    // shared view model.
                    default: {
                        Intrinsics.checkNotNullParameter(data, "item");
                        FitFragment fragment2 = (FitFragment) fragment;
                        Context context1 = fragment2.getContext();
                        Intrinsics.checkNotNull(context1);
                        File dir = new File(context1.getApplicationInfo().dataDir + "/bg_Image/");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // Uses the same folder naming as the freestyle arm, via
                        // getNameWithoutExtension; "forest.zip" still yields "forest".
                        File zipFile = new File(dir.getAbsolutePath() + "/" + FilesKt.getNameWithoutExtension(new File((String) ListUtils.lastItem(StringsKt.split(((Bg_Data) data.get(itemIndex)).getZip(), new String[]{"/"}, false, 0)))));
                        if (zipFile.exists()) {
                            FitBinding binding1 = fragment2.binding;
                            if (binding1 != null) {
                                // Shows the blur panel and its list, and hides the color panel (8
                                // is View.GONE).
                                binding1.blurPanel.setVisibility(0);
                                FitBinding binding2 = fragment2.binding;
                                if (binding2 != null) {
                                    binding2.blurRecycler.setVisibility(0);
                                    FitBinding binding3 = fragment2.binding;
                                    if (binding3 != null) {
                                        binding3.colorPanel.setVisibility(8);
                                        BackgroundViewModel viewModel2 = fragment2.sharedViewModel;
                                        if (viewModel2 != null) {
                                            ArrayList fileNames = viewModel2.loadFiles(zipFile);
                                            ArrayList<String> paths = new ArrayList<>();
                                            paths.clear();
                                            for (File f : (ArrayList<File>) fileNames) {
                                                paths.add(f.getAbsolutePath());
                                            }

                                            FragmentActivity ctx = fragment2.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(ctx, "requireActivity(...)");

                                            ModeAdapter newAdapter = new ModeAdapter(6, ctx, paths);
                                            // The new adapter is stored in borderListAdapter and
                                            // read back from there below.
                                            fragment2.borderListAdapter = newAdapter;
                                            FitBinding binding = fragment2.binding;
                                            if (binding != null) {
                                                binding.blurRecycler.setAdapter(newAdapter);
                                                ModeAdapter blurAdapter = fragment2.borderListAdapter;
                                                if (blurAdapter != null) {
                                                    // Index 1 routes later thumbnail clicks to the
                                                    // FitFragment side.
                                                    blurAdapter.items = new FragmentHolder(fragment2, 1);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("dowloadBgAdapter");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // The download launch matches the freestyle arm, but starts from the
                            // FitFragment.
                            FragmentActivity hostActivity = fragment2.requireActivity();
                            Intent downloadIntent = new Intent(hostActivity, ZipFileDownloadActivity.class);
                            downloadIntent.putExtra("preview_image", ContentUrls.resolve("https://cdn.example/packs" + ((Bg_Data) data.get(itemIndex)).getPreview_image()));
                            downloadIntent.putExtra("demo_image", ContentUrls.resolve("https://cdn.example/packs" + ((Bg_Data) data.get(itemIndex)).getDemo_image()));
                            downloadIntent.putExtra("zip", ContentUrls.resolve("https://cdn.example/packs" + ((Bg_Data) data.get(itemIndex)).getZip()));
                            downloadIntent.putExtra("name", ((Bg_Data) data.get(itemIndex)).getName());
                            downloadIntent.putExtra("size", ((Bg_Data) data.get(itemIndex)).getZip_size());
                            fragment2.startActivity(downloadIntent);
                        }
                        break;
                    }
                }
            }
            // Applies an already prepared bitmap as the background.
            case 3 -> {
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExportCallback owner2 = (ExportCallback) adapter.tools;
                Intrinsics.checkNotNull(owner2);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.items;
                // Uses the same FragmentHolder routing as kind 2: index 0 is freestyle, anything
                // else is multi-fit.
                FragmentHolder holder = (FragmentHolder) owner2;
                int panelIndex = holder.index;
                Fragment fragment = holder.fragment;
                switch (panelIndex) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(data, "item");
                        // With no selector handler attached, the click is ignored.
                        StickerBackgroundSelector selector = ((BackgroundFragment) fragment).bgSelectorHandler;
                        if (selector != null) {
                            Object value = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                            String path = (String) value;
                            FreeStyleActivity activity = selector.activity;
                            // The background and image resources are cleared first so an earlier
                            // drawable does not stay behind the new bitmap.
                            activity.getBinding().canvasImage.setBackgroundResource(0);
                            activity.getBinding().canvasImage.setImageResource(0);
                            FreeStyleBinding freeStyleBinding = activity.getBinding();
                            // The bitmap comes from loadedBitmaps at the clicked position, so that
                            // list must keep the same order and length as the adapter's items.
                            Bitmap bitmap = (Bitmap) activity.loadedBitmaps.get(itemIndex);
                            freeStyleBinding.canvasImage.setImageBitmap(bitmap);
                        }
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(data, "item");
                        MultiFitBackgroundHelper background = ((FitFragment) fragment).listener;
                        if (background != null) {
                            Object value = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                            String path = (String) value;
                            // The multi-fit side takes its blur bitmap from processedImages at the
                            // same position, so that list must also line up with the adapter's
                            // items.
                            MultiFitActivity activity2 = background.activity;
                            // The back image and color are set to empty strings and the gradient
                            // to 0 before the blur bitmap is set, so the blur field is the one
                            // given a value.
                            activity2.defaultPhoto.setBackImage("");
                            MultiFitPhoto photo = activity2.defaultPhoto;
                            photo.setBackColor("");
                            photo.setBlurImage((Bitmap) activity2.processedImages.get(itemIndex));
                            photo.setGradintImage(0);
                            // A single refresh after all photo fields change redraws the multi-fit
                            // view once.
                            MultiFitManager.getInstance().refresh();
                        }
                        break;
                    }
                }
            }
            // Sets the border color on the multi-fit screen.
            case 4 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                ShapePanelHolder holder = (ShapePanelHolder) adapter.items;
                Intrinsics.checkNotNull(holder);
                Intrinsics.checkNotNull(view);

                ArrayList<?> data = (ArrayList<?>) adapter.data;
                Intrinsics.checkNotNullParameter(data, "item");
                Object colorValue = data.get(itemIndex);
                Intrinsics.checkNotNullExpressionValue(colorValue, "get(...)");
                String colorString = (String) colorValue;

                FitFragment fragment = holder.fragment;
                // The color is stored on the fragment even when no listener is attached; the
                // border itself is only applied when one is.
                fragment.selectedColor = colorString;
                if (fragment.listener != null) {
                    Object hexCode = data.get(itemIndex);
                    Intrinsics.checkNotNullExpressionValue(hexCode, "get(...)");
                    // setBorder is called on the class itself, with 1 and the hex string taken
                    // from the clicked item.
                    MultiFitBackgroundHelper.setBorder(1, (String) hexCode);
                }
                // Redraws the swatch list so the new selection is highlighted.
                adapter.notifyDataSetChanged();
            }
            // Applies a plain color swatch as the background.
            case 5 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                FilterCallback callback = (FilterCallback) adapter.items;
                Intrinsics.checkNotNull(callback);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                FragmentHolder holder = (FragmentHolder) callback;
                int index = holder.index;
                Fragment fragment = holder.fragment;
                // Case 0 sends the color string to the freestyle selector, and any other index
                // sends it to the multi-fit helper. A missing handler leaves only the highlight
                // change.
                switch (index) {
                    case 0 -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        StickerBackgroundSelector selector = ((BackgroundFragment) fragment).bgSelectorHandler;
                        if (selector != null) {
                            Object selected = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                            selector.setStickerColor((String) selected);
                        }
                    }

                    default -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        MultiFitBackgroundHelper helper = ((FitFragment) fragment).listener;
                        if (helper != null) {
                            Object selected = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                            helper.setBackColor((String) selected);
                        }
                    }

                }

                // Runs for both screens once the color is applied.
                adapter.notifyDataSetChanged();
            }
            // Applies a texture image chosen by file path, such as the thumbnails listed from an
            // extracted pack.
            case 6 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                TexturePanelState owner2 = (TexturePanelState) adapter.items;
                Intrinsics.checkNotNull(owner2);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                FragmentHolder holder = (FragmentHolder) owner2;
                int variant = holder.index;
                Fragment fragment = holder.fragment;
                switch (variant) {
                    case 0 -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        StickerBackgroundSelector selector = ((BackgroundFragment) fragment).bgSelectorHandler;
                        if (selector != null) {
                            Object value = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                            String path = (String) value;
                            FreeStyleActivity activity = selector.activity;
                            activity.getBinding().canvasImage.setBackgroundResource(0);
                            activity.getBinding().canvasImage.setImageResource(0);
                            // Glide loads the file asynchronously into the canvas and shows
                            // no_data_holder until the image is ready.
                            Glide.with(activity).load(path)
                                    .placeholder(R.drawable.no_data_holder).into(activity.getBinding().canvasImage);
                        }
                    }

                    default -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        MultiFitBackgroundHelper helper = ((FitFragment) fragment).listener;
                        if (helper != null) {
                            Object value = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                            String path = (String) value;
                            MultiFitActivity activity = helper.activity;
                            // The path becomes the back image, while color, blur bitmap and
                            // gradient are cleared, so the texture replaces whichever background
                            // was set before.
                            activity.defaultPhoto.setBackImage(path);
                            MultiFitPhoto photo = activity.defaultPhoto;
                            photo.setBackColor("");
                            photo.setBlurImage(null);
                            photo.setGradintImage(0);
                            // A single refresh redraws the multi-fit view after all fields are
                            // set.
                            MultiFitManager.getInstance().refresh();
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }
            // Handles the background menu. Position 0 sets white, 1 black, 2 opens the color list,
            // 3 the gradient list and 4 the matte list; any other position only moves the
            // highlight.
            case 7 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                ColorPanelTarget target = (ColorPanelTarget) adapter.items;
                Intrinsics.checkNotNull(target);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                FragmentHolder holder = (FragmentHolder) target;
                int variant = holder.index;
                Fragment fragment = holder.fragment;
                switch (variant) {
                    case 0 -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        switch (itemIndex) {
                            case 0 -> {
                                StickerBackgroundSelector selector = ((BackgroundFragment) fragment).bgSelectorHandler;
                                if (selector != null) {
                                    selector.setStickerColor("#ffffff");
                                }
                            }

                            case 1 -> {
                                StickerBackgroundSelector selector = ((BackgroundFragment) fragment).bgSelectorHandler;
                                if (selector != null) {
                                    selector.setStickerColor("#000000");
                                }
                            }

                            case 2 -> {
                                BackgroundFragment backgroundFragment = (BackgroundFragment) fragment;
                                // showPlaceholder runs before the chosen list is made visible and
                                // the panel title is set.
                                backgroundFragment.showPlaceholder();
                                FreeStyleBinding binding = backgroundFragment.binding;
                                if (binding != null) {
                                    ((RecyclerView) binding.colorRecycler).setVisibility(0);
                                    FreeStyleBinding freeBinding2 = backgroundFragment.binding;
                                    if (freeBinding2 != null) {
                                        ((TextView) freeBinding2.titleText).setText("Color");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }

                            case 3 -> {
                                BackgroundFragment backgroundFragment = (BackgroundFragment) fragment;
                                backgroundFragment.showPlaceholder();
                                FreeStyleBinding binding = backgroundFragment.binding;
                                if (binding != null) {
                                    ((RecyclerView) binding.gradientRecycler).setVisibility(0);
                                    FreeStyleBinding freeBinding2 = backgroundFragment.binding;
                                    if (freeBinding2 != null) {
                                        ((TextView) freeBinding2.titleText).setText("Gradient");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }

                            case 4 -> {
                                BackgroundFragment backgroundFragment = (BackgroundFragment) fragment;
                                backgroundFragment.showPlaceholder();
                                FreeStyleBinding binding = backgroundFragment.binding;
                                if (binding != null) {
                                    ((TextView) binding.titleText).setText("Matte");
                                    FreeStyleBinding freeBinding2 = backgroundFragment.binding;
                                    if (freeBinding2 != null) {
                                        ((RecyclerView) freeBinding2.matteRecycler).setVisibility(0);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }

                    // The same menu for the multi-fit screen, using its color, gradient and matte
                    // views.
                    default -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        switch (itemIndex) {
                            case 0 -> {
                                MultiFitBackgroundHelper helper = ((FitFragment) fragment).listener;
                                if (helper != null) {
                                    helper.setBackColor("#ffffff");
                                }
                            }

                            case 1 -> {
                                MultiFitBackgroundHelper helper = ((FitFragment) fragment).listener;
                                if (helper != null) {
                                    helper.setBackColor("#000000");
                                }
                            }

                            case 2 -> {
                                FitFragment fitFragment = (FitFragment) fragment;
                                fitFragment.showPlaceholder();
                                FitBinding binding = fitFragment.binding;
                                if (binding != null) {
                                    binding.colorView.setVisibility(0);
                                    FitBinding fitBinding2 = fitFragment.binding;
                                    if (fitBinding2 != null) {
                                        fitBinding2.titleText.setText("Color");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }

                            case 3 -> {
                                FitFragment fitFragment = (FitFragment) fragment;
                                fitFragment.showPlaceholder();
                                FitBinding binding = fitFragment.binding;
                                if (binding != null) {
                                    binding.gradientView.setVisibility(0);
                                    FitBinding fitBinding2 = fitFragment.binding;
                                    if (fitBinding2 != null) {
                                        fitBinding2.titleText.setText("Gradient");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }

                            case 4 -> {
                                FitFragment fitFragment = (FitFragment) fragment;
                                fitFragment.showPlaceholder();
                                FitBinding binding = fitFragment.binding;
                                if (binding != null) {
                                    binding.titleText.setText("Matte");
                                    FitBinding fitBinding2 = fitFragment.binding;
                                    if (fitBinding2 != null) {
                                        fitBinding2.matteView.setVisibility(0);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }


                        }
                    }
                }


                // Redraws the menu for both screens after the chosen entry is handled.
                adapter.notifyDataSetChanged();
            }
            // Applies a named image filter to freestyle photos.
            case 8 -> {
                FilterAdapter adapter = (FilterAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // This FilterAdapter holds the selector in toolList, preview bitmaps in filters
                // and filter strings in dataList. The filter string at the clicked position drives
                // the effect.
                StickerBackgroundSelector selector = (StickerBackgroundSelector) adapter.toolList;
                Intrinsics.checkNotNull(selector);
                Intrinsics.checkNotNull(view);
                Object bgRaw = ((ArrayList<?>) adapter.filters).get(itemIndex);
                Intrinsics.checkNotNullExpressionValue(bgRaw, "get(...)");
                Bitmap filteredBitmap = (Bitmap) bgRaw;
                String tag = ((String[]) adapter.dataList)[itemIndex];
                Intrinsics.checkNotNullParameter(tag, "s");
                FreeStyleActivity activity = selector.activity;

                // While a sticker is in edit mode, only that sticker is filtered; otherwise every
                // selected photo is.
                if (activity.getStickerView().getInEdit()) {
                    // The source bitmap is historyItems at the sticker view's id, so that id must
                    // be a valid index into historyItems.
                    Bitmap[] inputImages = new Bitmap[]{(Bitmap) activity.historyItems.get(activity.getStickerView().getId())};

                    String[] arrName = new String[]{""};
                    arrName[0] = tag;
                    // Filtering starts from the stored history bitmap, not the one on screen, so
                    // picking filters one after another does not stack them. 0.5 is the strength
                    // passed to the native filter call.
                    Bitmap processedImage = CGENativeLibrary.cgeFilterImage_MultipleEffects(inputImages[0], arrName[0], 0.5F);
                    inputImages[0] = processedImage;
                    activity.getStickerView().setFilterBitmap(inputImages[0]);
                    // pendingText records the filter string that was just applied.
                    activity.pendingText = tag;

                    // When selectedTag is not empty, it is applied on top of the new filter at
                    // activity.scale, and that result replaces the bitmap just set.
                    if (!Intrinsics.areEqual(activity.selectedTag, "")) {
                        Bitmap layeredBitmap = CGENativeLibrary.cgeFilterImage_MultipleEffects(inputImages[0], activity.selectedTag, activity.scale);
                        activity.getStickerView().setFilterBitmap(layeredBitmap);
                    }
                } else {
                    // The counter is advanced before use, so the first selected photo reads
                    // historyItems at 0, the second at 1, and so on; selectedItems and
                    // historyItems must share the same order.
                    int index = 0;
                    Iterator<?> iterator = activity.selectedItems.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        ++index;
                        FreeStyleImageView imageView = (FreeStyleImageView) item;
                        Bitmap[] inputImages = new Bitmap[]{(Bitmap) activity.historyItems.get(index - 1)};
                        String[] arrName = new String[]{""};
                        arrName[0] = tag;
                        Bitmap processedImage = CGENativeLibrary.cgeFilterImage_MultipleEffects(inputImages[0], arrName[0], 0.5F);
                        inputImages[0] = processedImage;
                        imageView.setFilterBitmap(inputImages[0]);
                        if (!Intrinsics.areEqual(activity.selectedTag, "")) {
                            Bitmap finalImage = CGENativeLibrary.cgeFilterImage_MultipleEffects(inputImages[0], activity.selectedTag, activity.scale);
                            imageView.setFilterBitmap(finalImage);
                        }
                    }

                    // Set once, after every selected photo has been filtered.
                    activity.pendingText = tag;
                }

                // The selection moves only after the filter has been applied, and then all rows
                // redraw.
                adapter.selectedPosition = itemIndex;
                adapter.notifyDataSetChanged();
            }
            // Applies an integer resource: a sticker resource on the freestyle side, or a gradient
            // on the multi-fit side.
            case 9 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                ShapePanelState uiState = (ShapePanelState) adapter.items;
                Intrinsics.checkNotNull(uiState);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                FragmentHolder holder = (FragmentHolder) uiState;
                int paneVariant = holder.index;
                Fragment fragment = holder.fragment;
                switch (paneVariant) {
                    case 0 -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        StickerBackgroundSelector selector = ((BackgroundFragment) fragment).bgSelectorHandler;
                        if (selector != null) {
                            Object selectedValue = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(selectedValue, "get(...)");
                            // Values arrive boxed in the list and are unboxed through Number.
                            selector.setStickerResource(((Number) selectedValue).intValue());
                        }
                    }

                    default -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        MultiFitBackgroundHelper helper = ((FitFragment) fragment).listener;
                        if (helper != null) {
                            Object selected = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                            helper.setGradient(((Number) selected).intValue());
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }

            // Arranges the selected freestyle photos according to a layout template.
            case 10 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                StickerBackgroundSelector helper = (StickerBackgroundSelector) adapter.items;
                Intrinsics.checkNotNull(helper);
                Intrinsics.checkNotNull(view);
                // The template read from the adapter is only null-checked. The positions come from
                // activity.layoutPojos at the same index, so both lists must line up.
                LayoutPojo layoutPojo = ((ArrayList<LayoutPojo>) adapter.data).get(itemIndex);
                Intrinsics.checkNotNullParameter(layoutPojo.getLocation(), "itemm");
                FreeStyleActivity activity = helper.activity;
                int fileCount = ((LayoutPojo) activity.layoutPojos.get(itemIndex)).getLocation().size();
                ArrayList<LocationData> data = ((LayoutPojo) activity.layoutPojos.get(itemIndex)).getLocation();
                // The layout applies only when the number of selected photos equals its number of
                // slots. For example, a three-slot layout with two photos selected only moves the
                // highlight.
                if (activity.selectedItems.size() == fileCount) {
                    for (int i = 0; i < fileCount; ++i) {
                        // The canvas is resized to the 3:4 size returned by calculateItemSize and
                        // centered in its parent; rule 13 is CENTER_IN_PARENT.
                        Pair<Integer, Integer> sizes = helper.activity.calculateItemSize(3, 4);
                        helper.activity.itemWidth = sizes.getFirst().intValue();
                        helper.activity.itemHeight = sizes.getSecond().intValue();
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(helper.activity.itemWidth, helper.activity.itemHeight);
                        params.addRule(13);
                        helper.activity.getBinding().canvasLayout.setLayoutParams(params);
                        // Layout positions are stored as percentages of the canvas size.
                        float canvasWidth = (float) helper.activity.itemWidth;
                        // Example: x 25 on a 900-pixel-wide canvas gives left 225, and y 10 on a
                        // 1200-pixel-tall canvas gives top 120.
                        float left = (data.get(i).getX() * canvasWidth) / (float) 100;
                        float canvasHeight = (float) helper.activity.itemHeight;
                        float top = (data.get(i).getY() * canvasHeight) / (float) 100;
                        FreeStyleImageView imageView = (FreeStyleImageView) activity.selectedItems.get(i);
                        int rotate = data.get(i).getRotate();
                        // The view's own matrix is changed in place. reset drops any earlier
                        // scale, move or rotation, and the unit scale leaves the size unchanged.
                        // Rotation pivots on the translated top-left point, so the photo turns
                        // about its slot position.
                        Matrix matrix = imageView.imageMatrix;
                        matrix.reset();
                        matrix.postScale(1.0F, 1.0F);
                        matrix.postTranslate(left, top);
                        matrix.postRotate(rotate, left, top);
                        // Requests a redraw so the view paints with the new matrix.
                        imageView.invalidate();
                    }
                }

                adapter.notifyDataSetChanged();
            }

            // Uses the same color routing as kind 5, for an adapter whose items hold a
            // ColorPanelSource.
            case 11 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                ColorPanelSource source = (ColorPanelSource) adapter.items;
                Intrinsics.checkNotNull(source);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                FragmentHolder holder = (FragmentHolder) source;
                int mode = holder.index;
                Fragment fragment = holder.fragment;
                switch (mode) {
                    case 0 -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        StickerBackgroundSelector selector = ((BackgroundFragment) fragment).bgSelectorHandler;
                        if (selector != null) {
                            Object selectedColor = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(selectedColor, "get(...)");
                            selector.setStickerColor((String) selectedColor);
                        }
                    }

                    default -> {
                        Intrinsics.checkNotNullParameter(data, "item");
                        MultiFitBackgroundHelper helper = ((FitFragment) fragment).listener;
                        if (helper != null) {
                            Object selected = data.get(itemIndex);
                            Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                            helper.setBackColor((String) selected);
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }

            // Applies a named filter to every photo on the multi-fit screen.
            case 12 -> {
                PhotoAdapter adapter = (PhotoAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // adapter.listener must be the multi-fit helper; the filter string comes from tags
                // at the clicked position.
                MultiFitBackgroundHelper listener = (MultiFitBackgroundHelper) adapter.listener;
                Intrinsics.checkNotNull(listener);
                Intrinsics.checkNotNull(view);
                String tag = ((String[]) adapter.tags)[itemIndex];
                Intrinsics.checkNotNullParameter(tag, "s");
                MultiFitActivity activity = listener.activity;
                int validSelections = 0;

                // Each ProcessedImage is filtered from the bitmap its getBitmap returns, at 0.5
                // strength, and the output is handed to setFilter. An empty selection skips the
                // loop and only refreshes.
                for (int totalItems = activity.selectedItems.size(); validSelections < totalItems; ++validSelections) {
                    float intensity = 1.0F;
                    String[] arrName = new String[]{""};
                    float[] arrIntensity = new float[]{intensity};
                    arrName[0] = tag;
                    intensity = 0.5F;
                    arrIntensity[0] = intensity;
                    ((ProcessedImage) activity.selectedItems.get(validSelections)).setFilter(CGENativeLibrary.cgeFilterImage_MultipleEffects(((ProcessedImage) activity.selectedItems.get(validSelections)).getBitmap(), arrName[0], arrIntensity[0]));
                }

                // A single refresh after the loop redraws all photos together; the highlight moves
                // afterwards.
                MultiFitManager.getInstance().refresh();
                adapter.selectedPosition = itemIndex;
                adapter.notifyDataSetChanged();
            }

            // Changes the freestyle canvas to the clicked aspect ratio.
            case 13 -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.selectedPosition = itemIndex;
                FrameWrapper holder = (FrameWrapper) adapter.items;
                Intrinsics.checkNotNull(holder);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                Intrinsics.checkNotNullParameter(data, "item");
                // The selector is reached through the FrameWrapper's adapter's clickListener; a
                // null there throws.
                StickerBackgroundSelector helper = holder.adapter.clickListener;
                Intrinsics.checkNotNull(helper);
                Intrinsics.checkNotNullParameter(((RatioItem) data.get(itemIndex)).getName(), "s");
                // The ratio's width and height parts go to calculateItemSize, which returns the
                // pixel size. The canvas layout takes that size and is centered with rule 13,
                // CENTER_IN_PARENT.
                int w = ((RatioItem) data.get(itemIndex)).getRRatioWidth();
                int h = ((RatioItem) data.get(itemIndex)).getRRatioHeight();
                FreeStyleActivity activity = helper.activity;
                Pair<Integer, Integer> sizes = activity.calculateItemSize(w, h);
                int width = sizes.getFirst().intValue();
                int height = sizes.getSecond().intValue();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                params.addRule(13);
                helper.activity.getBinding().canvasLayout.setLayoutParams(params);
                adapter.notifyDataSetChanged();
            }

            // Sets the border color of freestyle photos.
            case 14 -> {
                FilterAdapter callback = (FilterAdapter) owner;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                callback.selectedPosition = itemIndex;
                StickerBackgroundSelector helper = (StickerBackgroundSelector) callback.toolList;
                Intrinsics.checkNotNull(helper);
                Intrinsics.checkNotNull(view);
                // The colors are read from filters; dataList is only checked for null.
                ArrayList<?> colors = (ArrayList<?>) callback.dataList;
                ArrayList<?> colors2 = (ArrayList<?>) callback.filters;
                Intrinsics.checkNotNullParameter(colors, "dataList");
                Intrinsics.checkNotNullParameter(colors2, "colorList");
                FreeStyleActivity activity = helper.activity;
                // Position 0 means no border and uses Color.TRANSPARENT. In edit mode only the
                // active sticker changes; otherwise every selected photo does.
                if (itemIndex == 0) {
                    if (activity.getStickerView().getInEdit()) {
                        activity.getStickerView().setBorderColor(Color.TRANSPARENT);
                    } else {
                        Iterator<?> iterator = activity.selectedItems.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            FreeStyleImageView imageView = (FreeStyleImageView) item;
                            imageView.setBorderColor(Color.TRANSPARENT);
                        }
                    }
                } else {
                    String colorHex;

                    if (activity.getStickerView().getInEdit()) {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException for text it cannot read. For example,
                        // "#ff0000" gives opaque red.
                        colorHex = (String) colors2.get(itemIndex);
                        int color = Color.parseColor(colorHex);
                        activity.getStickerView().setBorderColor(color);
                    } else {
                        Iterator<?> iterator = activity.selectedItems.iterator();
                        while (iterator.hasNext()) {
                            int color;
                            Object item = iterator.next();
                            FreeStyleImageView imageView = (FreeStyleImageView) item;
                            // The same color string is parsed again for each selected photo.
                            colorHex = (String) colors2.get(itemIndex);
                            color = Color.parseColor(colorHex);
                            imageView.setBorderColor(color);
                        }
                    }
                }

                // Redraws the color list so the clicked swatch shows as selected.
                callback.notifyDataSetChanged();
            }

            // Any other kind adds an image file from the sticker list as a new sticker on the
            // freestyle canvas.
            default -> {
                ModeAdapter adapter = (ModeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StickerFragmentHolder holder = (StickerFragmentHolder) adapter.items;
                Intrinsics.checkNotNull(holder);
                Intrinsics.checkNotNull(view);
                ArrayList<?> data = (ArrayList<?>) adapter.data;
                Intrinsics.checkNotNullParameter(data, "item");
                // The fragment's interaction listener must be the FreeStyleActivity, since it is
                // cast to that type below.
                OnFragmentInteractionListener host = holder.fragment.interactionListener;
                Intrinsics.checkNotNull(host);
                Object filepath = data.get(itemIndex);
                Intrinsics.checkNotNullExpressionValue(filepath, "get(...)");
                String path = (String) filepath;
                FreeStyleActivity activity = (FreeStyleActivity) host;
                // The file is decoded at full size, wrapped in a BitmapDrawable using the
                // activity's resources, and then wrapped in a StickerDrawable.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Bitmap icon = bitmap;
                FreeStyleBinding binding = activity.getBinding();
                Resources resources = activity.getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, icon);
                StickerDrawable stickerDrawable = new StickerDrawable(drawable);
                BeutyStickerView stickerView = binding.stickerView;
                // getClass on the view throws a NullPointerException if the binding has no sticker
                // view, before any sticker is added.
                stickerView.getClass();
                // Until the view has been laid out, adding is deferred to the view's message queue.
                if (stickerView.isLaidOut()) {
                    // The immediate path and the deferred path both hand over the same drawable
                    // and the value 1.
                    stickerView.addSticker(stickerDrawable, 1);
                } else {
                    stickerView.post(new PostedAction(stickerView, stickerDrawable, 1, 8, 0));
                }
            }
        }
    }
}
