/*
 * Turns one loaded data payload into screen content for one of seven hosts, chosen by type. Frame,
 * poster and template category lists become tabs plus a pager, template JSON becomes positioned
 * Glide image loads, and background lists are fed to a fragment's image setup. The constructor
 * pairs a host with a type, and onChanged casts both the host and the payload to the classes that
 * branch expects, so a mismatched pair fails with a ClassCastException. Several branches append to
 * static lists on ExitActivity that are never cleared here, so each new payload adds to what
 * earlier ones left.
 */
package app.edit;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FrameCatActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.TemplateCatActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Json_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.Json_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.Poster_Pojo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import adjust.panel.BackgroundFragment;
import adjust.panel.FitFragment;
import adjust.panel.FrameDynamicPagerAdapter;
import app.ui.holders.MultiFitAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.EditFrameBinding;
import imaging.BitmapUtils;
import screens.FrameCatBinding;
import kotlin.text.StringsKt;
import widgets.TemplateBinding;

public final class FrameDataObserver implements Observer<Object> {

    /**
     * Picks the branch in onChanged: 0 is EditFrameActivity, 1 EditTemplateActivity, 2
     * FrameCatActivity, 3 MultiFitActivity, 4 TemplateCatActivity, 5 BackgroundFragment, and any
     * other value FitFragment.
     */
    public final int type;
    /**
     * The host the branch writes into. It must be an instance of the class that type selects, and
     * a null host fails the this$0 check in every branch.
     */
    public final Object target;

    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0: {
                EditFrameActivity activity = (EditFrameActivity) target;
                Frame_Pojo frame_pojo = (Frame_Pojo) p0;
                BitmapUtils bitmapUtils = EditFrameActivity.frameConfig;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each category is added to ExitActivity.fileList and a tab is created in the same
                // pass, so the list and the tab strip gain entries in matching order. Underscores
                // in the category name become spaces before title-casing, so "wedding_frames" is
                // set as the title case of "wedding frames".
                int size = frame_pojo.getData().size();
                for (int i = 0; i < size; i++) {
                    ExitActivity.fileList.add(frame_pojo.getData().get(i).getCategory());
                    String replace = StringsKt.replace(frame_pojo.getData().get(i).getCat_name(), "_", " ", false);
                    EditFrameBinding editFrameBinding = EditFrameActivity.binding;
                    if (editFrameBinding != null) {
                        // The binding is read from a static field on EditFrameActivity. If it is
                        // null, the loop stops with an uninitialized-property exception after this
                        // item's category has already been appended to fileList.
                        TabLayout layout = (TabLayout) editFrameBinding.tabLayout;
                        TabLayout.Tab newTab = layout.newTab();
                        newTab.setText(BitmapUtils.toTitleCase(replace));
                        layout.addTab(newTab);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editFrameBinding");
                        throw null;
                    }
                }
                // The pager is built once, after all tabs exist, from the whole shared list, which
                // may also hold categories from earlier payloads. It is called even for an empty
                // payload.
                activity.setupViewPager(ExitActivity.fileList);
                return;
            }
            case 1: {
                EditTemplateActivity activity = (EditTemplateActivity) target;
                Json_Pojo json_pojo = (Json_Pojo) p0;
                com.facebook.login.LoadingDialog loadingDialog = EditTemplateActivity.loadingDialog;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // All templates are stored on the activity first, and then each one starts its
                // image loads. Glide finishes them asynchronously, so the targets may run in any
                // order.
                activity.stickerItems.addAll((Collection<? extends Json_Data>) json_pojo.getData());
                int size_ = json_pojo.getData().size();
                for (int i = 0; i < size_; i++) {
                    Integer num = activity.screenWidth;
                    Intrinsics.checkNotNull(num);
                    int i2 = num;
                    // The template height in pixels scales the declared height by screenWidth over
                    // the declared width, in integer math with the product taken first. For a
                    // 1080-wide screen and a template of width "1080" and height "1920", this
                    // gives 1080 * 1920 / 1080 = 1920. A width of "0" throws ArithmeticException,
                    // and non-numeric text throws NumberFormatException.
                    int parseInt = (i2 * Integer.parseInt(json_pojo.getData().get(i).getHeight())) / Integer.parseInt(json_pojo.getData().get(i).getWidth());
                    int size2 = json_pojo.getData().get(i).getShape_info().size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        String stringBuilder = ContentUrls.resolve("https://www.content-server.example/tl_templet" + json_pojo.getData().get(i).getShape_info().get(i3).getSp_image());
                        Integer num2 = activity.screenWidth;
                        Intrinsics.checkNotNull(num2);
                        int intValue = num2;
                        // Shape values are percentages of the template box: width and x scale by
                        // screenWidth, height and y scale by the template height, and each is
                        // divided by 100. With screenWidth 1080 and template height 1920, sp_width
                        // "50" gives 540 (divided at the constructor call), sp_height "25" gives
                        // 480 and sp_x_pos "10" gives 108.
                        float parseFloat = Float.parseFloat(json_pojo.getData().get(i).getShape_info().get(i3).getSp_width()) * intValue;
                        int i4 = 100;
                        float f = parseInt;
                        float parseFloat2 = (Float.parseFloat(json_pojo.getData().get(i).getShape_info().get(i3).getSp_height()) * f) / i4;
                        Integer num3 = activity.screenWidth;
                        Intrinsics.checkNotNull(num3);
                        int intValue2 = num3;
                        float parseFloat3 = (Float.parseFloat(json_pojo.getData().get(i).getShape_info().get(i3).getSp_x_pos()) * intValue2) / i4;
                        float parseFloat4 = (Float.parseFloat(json_pojo.getData().get(i).getShape_info().get(i3).getSp_y_pos()) * f) / i4;
                        RequestBuilder request = Glide.with(activity).load(stringBuilder);
                        // Each shape target gets i3, its index within this template's shape list,
                        // which starts again at 0 for every template. It then gets width, height,
                        // x and y in that order.
                        request.into(new TemplateImageTarget(activity, i3, parseFloat / i4, parseFloat2, parseFloat3, parseFloat4));
                    }
                    RequestManager requestManager = Glide.with(activity);
                    requestManager.getClass();
                    // The request asks for a Bitmap, so the background arrives as a Bitmap rather
                    // than a Drawable.
                    RequestBuilder bitmapRequest = requestManager.asBitmap().load(ContentUrls.resolve("https://www.content-server.example/tl_templet" + json_pojo.getData().get(i).getBack_image()));
                    Integer num4 = activity.screenWidth;
                    Intrinsics.checkNotNull(num4);
                    int intValue3 = num4;
                    // The background target receives the template height, the activity and the
                    // screen width, in that order. A null screenWidth fails at its first check,
                    // before any load for that template begins.
                    bitmapRequest.into(new TemplateBitmapTarget(parseInt, activity, intValue3));
                }
                return;
            }
            case 2: {
                FrameCatActivity frameCatActivity = (FrameCatActivity) target;
                Frame_Pojo frame_pojo = (Frame_Pojo) p0;
                ArrayList arrayList = FrameCatActivity.frameList;
                Intrinsics.checkNotNullParameter(frameCatActivity, "this$0");
                frame_pojo.getData();
                int size3 = frame_pojo.getData().size();
                for (int i = 0; i < size3; i++) {
                    // Categories go into the static FrameCatActivity.frameList and into the tab
                    // strip in the same order. contentView on this binding is the TabLayout.
                    FrameCatActivity.frameList.add(frame_pojo.getData().get(i).getCategory());
                    Objects.toString(FrameCatActivity.frameList);
                    String replace2 = StringsKt.replace(frame_pojo.getData().get(i).getCat_name(), "_", " ", false);
                    FrameCatBinding frameCatBinding = frameCatActivity.frameCatBinding;
                    if (frameCatBinding != null) {
                        TabLayout layout2 = (TabLayout) frameCatBinding.contentView;
                        TabLayout.Tab newTab2 = layout2.newTab();
                        newTab2.setText(BitmapUtils.toTitleCase(replace2));
                        layout2.addTab(newTab2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("frameCatBinding");
                        throw null;
                    }
                }
                FragmentManager supportFragmentManager = frameCatActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FrameCatBinding frameCatBinding2 = frameCatActivity.frameCatBinding;
                if (frameCatBinding2 != null) {
                    // The adapter's page count is the tab strip's full count, and the categories
                    // are passed as a Gson JSON array of the whole frameList. Both therefore
                    // include anything added by earlier payloads.
                    int tabCount = ((TabLayout) frameCatBinding2.contentView).getTabCount();
                    String json = new Gson().toJson(FrameCatActivity.frameList);
                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    FrameDynamicPagerAdapter myPagerAdapter = new FrameDynamicPagerAdapter(supportFragmentManager, tabCount, json, false);
                    FrameCatBinding frameCatBinding3 = frameCatActivity.frameCatBinding;
                    if (frameCatBinding3 != null) {
                        ((ViewPager) frameCatBinding3.viewPager).setAdapter(myPagerAdapter);
                        // Each binding access repeats the null check. A null binding at any point
                        // throws an uninitialized-property exception after the earlier steps have
                        // already taken effect.
                        FrameCatBinding frameCatBinding4 = frameCatActivity.frameCatBinding;
                        if (frameCatBinding4 != null) {
                            ((ViewPager) frameCatBinding4.viewPager).setCurrentItem(0);
                            // The offscreen limit equals the number of categories in this payload,
                            // so ViewPager keeps that many pages alive on each side of the current
                            // one. With 5 categories and no earlier entries, all 5 pages stay
                            // created.
                            FrameCatBinding frameCatBinding5 = frameCatActivity.frameCatBinding;
                            if (frameCatBinding5 != null) {
                                ((ViewPager) frameCatBinding5.viewPager).setOffscreenPageLimit(frame_pojo.getData().size());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("frameCatBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("frameCatBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("frameCatBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("frameCatBinding");
                    throw null;
                }
            }
            case 3: {
                MultiFitActivity activity = (MultiFitActivity) target;
                Frame_Pojo frame_pojo = (Frame_Pojo) p0;
                MultiFitAdapter multiFitAdapter = MultiFitActivity.sharedViewModelHolder;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same steps as the EditFrameActivity branch, appending to the same static
                // ExitActivity.fileList, but the tab strip comes from getBinding(). Because the
                // list is shared, frame categories loaded for one activity are still present when
                // the other builds its pager.
                int size = frame_pojo.getData().size();
                for (int i = 0; i < size; i++) {
                    ExitActivity.fileList.add(frame_pojo.getData().get(i).getCategory());
                    String replace = StringsKt.replace(frame_pojo.getData().get(i).getCat_name(), "_", " ", false);
                    app.camera.MultiFitBinding binding = activity.getBinding();
                    TabLayout.Tab newTab = activity.getBinding().tabLayout.newTab();
                    newTab.setText(BitmapUtils.toTitleCase(replace));
                    binding.tabLayout.addTab(newTab);
                }
                activity.setupViewPager(ExitActivity.fileList);
                return;
            }
            case 4: {
                TemplateCatActivity activity = (TemplateCatActivity) target;
                Poster_Pojo poster_pojo = (Poster_Pojo) p0;
                int i = TemplateCatActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int size = poster_pojo.getData().size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Poster categories go into ExitActivity.pendingItems, and posterList is
                    // pointed at that same list object on every pass, so the activity also sees
                    // later appends. setupViewPager then takes no list argument and reads the
                    // activity's own state.
                    ExitActivity.pendingItems.add(poster_pojo.getData().get(i2).getCategory());
                    activity.posterList = ExitActivity.pendingItems;
                    String replace2 = StringsKt.replace(poster_pojo.getData().get(i2).getCat_name(), "_", " ", false);
                    TemplateBinding templateBinding = activity.templateBinding;
                    if (templateBinding != null) {
                        TabLayout tabLayout = (TabLayout) templateBinding.tabLayout;
                        TabLayout.Tab newTab2 = tabLayout.newTab();
                        newTab2.setText(BitmapUtils.toTitleCase(replace2));
                        tabLayout.addTab(newTab2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("templateBinding");
                        throw null;
                    }
                }
                activity.setupViewPager();
                return;
            }
            case 5: {
                BackgroundFragment backgroundFragment = (BackgroundFragment) target;
                Bg_Pojo bg_pojo = (Bg_Pojo) p0;
                int i = BackgroundFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(backgroundFragment, "this$0");
                int size = bg_pojo.getData().size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Each background item is appended to the shared ExitActivity.recentItems, and
                    // setupBgImages is called inside the loop, once per item, each time with the
                    // whole list so far. Three items mean three calls, with the list one item
                    // longer each time. An empty payload makes no call at all.
                    ExitActivity.recentItems.add(bg_pojo.getData().get(i2));
                    backgroundFragment.setupBgImages(ExitActivity.recentItems);
                }
                return;
            }
            default: {
                FitFragment fitFragment = (FitFragment) target;
                Bg_Pojo bg_pojo = (Bg_Pojo) p0;
                int i = FitFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fitFragment, "this$0");
                int size = bg_pojo.getData().size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Same pattern as the BackgroundFragment branch, on the same recentItems list,
                    // so items loaded for one fragment are present when the other rebuilds its
                    // adapter.
                    ExitActivity.recentItems.add(bg_pojo.getData().get(i2));
                    fitFragment.setupBgAdapter(ExitActivity.recentItems);
                }
                return;
            }
        }
    }

    public FrameDataObserver(Object object, int i) {
        this.type = i;
        this.target = object;
    }
}
