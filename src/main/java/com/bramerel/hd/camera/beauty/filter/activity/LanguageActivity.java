/*
 * Lets the user choose the app language from a fixed list and, at startup, also serves as a
 * first-run screen. onCreate applies the language saved under "check_language" in the
 * "language_change" preferences, inflates and verifies the layout, and builds a list of seven
 * LanguageModel entries. That list is shown through a MediaListAdapter that preselects the saved
 * code, or "en" when nothing is saved. LocaleHelper.startMode set to 10 changes the screen in two
 * places: onCreate hides the back control and labels the save button "next", and onBackPressed
 * ends the whole process instead of going back. The bottom native ad slot follows the same
 * network-and-cache rules as the intro screens.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import insets.InsetsListener;

import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.nativead.NativeAd;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.LanguageModel;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import app.listeners.EmptyCallback;
import app.listeners.LanguageActivityHolder;
import app.listeners.LanguageClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.MediaListAdapter;

import jobs.LocaleHelper;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.ads2.AdManager;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import language.LanguageBinding;

import androidx.viewbinding.ViewBindings;

public final class LanguageActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /**
     * Assigned once in onCreate after every required view is found. Reads go through guards that
     * throw UninitializedPropertyAccessException naming "binding".
     */
    public LanguageBinding binding;
    /**
     * Editor for the "language_change" preferences, created in onCreate. Nothing in this class
     * writes through it or commits it.
     */
    public SharedPreferences.Editor editor;
    /**
     * The seven LanguageModel entries in display order. The adapter receives this same list.
     */
    public ArrayList languageList;
    /**
     * Receives a LanguageActivityHolder as its holder right after it is attached to the
     * RecyclerView.
     */
    public MediaListAdapter languagesAdapter;
    /**
     * Fetched twice in onCreate from the same "language_change" file, first to apply the saved
     * locale and then to find the preselected code.
     */
    public SharedPreferences sharedPreferences;

    @Override
    public final void onBackPressed() {
        // When startMode is 10, the same value that hides the back control in onCreate, back does
        // not return to a previous screen. It clears every activity in the task and then stops the
        // process.
        if (LocaleHelper.startMode == 10) {
            finishAffinity();
            System.exit(0);
            // Only reached if System.exit were to return, so in normal operation nothing after it
            // runs.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lays the content out behind the system bars. The insets listener installed on R.id.main
        // after setContentView is what handles the bar areas.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        SharedPreferences sharedPreferences2 = getSharedPreferences("language_change", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        this.sharedPreferences = sharedPreferences2;
        // Defaults to "" when no language has been saved, and that value is handed unchanged to
        // LocaleHelper.setLocale below.
        String string = sharedPreferences2.getString("check_language", "");
        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 != null) {
            // The stored boolean is read but its value is not used.
            sharedPreferences3.getBoolean("checkkk", false);
            // Applied before the layout is inflated, so the inflation further down runs with the
            // locale already set.
            LocaleHelper.setLocale(this, string);
            View inflate = getLayoutInflater().inflate(R.layout.activity_langugage, null, false);
            // i holds the ID of each lookup in turn, so a missing view makes the nested ifs fall
            // through to the throw that names it. For example, a layout without R.id.tvSave fails
            // with tvSave's resource name in the message.
            int i = R.id.appBar;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.appBar);
            if (relativeLayout != null) {
                i = R.id.destinyNativeAds;
                NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(inflate, R.id.destinyNativeAds);
                if (nativeAdView != null) {
                    i = R.id.ivBack;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                    if (relativeLayout2 != null) {
                        i = R.id.iv_back;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                        if (appCompatImageView != null) {
                            i = R.id.languageListView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.languageListView);
                            if (recyclerView != null) {
                                i = R.id.lyAddss;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyAddss);
                                if (relativeLayout3 != null) {
                                    i = R.id.relative_bottom1;
                                    // The inflated root itself is a RelativeLayout. It is passed
                                    // to LanguageBinding twice, as the root and again in a later
                                    // slot, and it is also what setContentView receives.
                                    RelativeLayout relativeLayout4 = (RelativeLayout) inflate;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relative_bottom1);
                                    if (frameLayout != null) {
                                        i = R.id.tvSave;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSave);
                                        if (textView != null) {
                                            i = R.id.tvToolbarName;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvToolbarName);
                                            if (textView2 != null) {
                                                this.binding = new LanguageBinding(relativeLayout4, relativeLayout, nativeAdView, relativeLayout2, appCompatImageView, recyclerView, relativeLayout3, relativeLayout4, frameLayout, textView, textView2, 1);
                                                setContentView(relativeLayout4);
                                                // R.id.main is looked up on the activity after
                                                // setContentView. findViewById would find nothing
                                                // before the content is set.
                                                View mainView = findViewById(R.id.main);
                                                InsetsListener insetsListener = new InsetsListener(6);
                                                ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                                                // Order here is the order the languages appear on
                                                // screen. Each entry pairs a display name with a
                                                // code string and a flag drawable, and the saved
                                                // preference is compared against those code strings
                                                // by exact value.
                                                ArrayList arrayList = new ArrayList();
                                                this.languageList = arrayList;
                                                arrayList.add(new LanguageModel("English", "en", R.drawable.ic_english));
                                                arrayList.add(new LanguageModel("Hindi", "hi", R.drawable.ic_hindi));
                                                arrayList.add(new LanguageModel("Spanish", "es", R.drawable.ic_spanish));
                                                arrayList.add(new LanguageModel("French", "fr", R.drawable.ic_french));
                                                arrayList.add(new LanguageModel("Indonesian", "in", R.drawable.ic_indonesian));
                                                arrayList.add(new LanguageModel("Portuguese", "pt", R.drawable.ic_portuguese));
                                                arrayList.add(new LanguageModel("German", "de", R.drawable.ic_german));
                                                // startMode 10 drives the first-run variant: the
                                                // back control is hidden and the save button reads
                                                // R.string.next. Any other value wires the back
                                                // control with selector 0 and labels the button
                                                // R.string.done.
                                                if (LocaleHelper.startMode == 10) {
                                                    // The back control is hidden and never gets a click
                                                    // listener in this mode.
                                                    findViewById(R.id.ivBack).setVisibility(8);
                                                    LanguageBinding languageBinding = this.binding;
                                                    if (languageBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) languageBinding.tvSave).setText(getResources().getString(R.string.next));
                                                } else {
                                                    // Selector 0 of LanguageClickListener is used for
                                                    // the back control. Selector 1 is used for the save
                                                    // button further down.
                                                    findViewById(R.id.ivBack).setOnClickListener(new LanguageClickListener(this, 0));
                                                    LanguageBinding languageBinding2 = this.binding;
                                                    if (languageBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) languageBinding2.tvSave).setText(getResources().getString(R.string.done));
                                                }
                                                // A vertical LinearLayoutManager must be set before
                                                // the adapter, or the RecyclerView lays out no rows.
                                                LanguageBinding languageBinding3 = this.binding;
                                                if (languageBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) languageBinding3.languageListView).setLayoutManager(new LinearLayoutManager(this));
                                                // Reads the same preferences file and key again.
                                                // This time a null result is turned into "" so the
                                                // empty check below works.
                                                SharedPreferences sharedPreferences4 = getSharedPreferences("language_change", 0);
                                                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                                                this.sharedPreferences = sharedPreferences4;
                                                String string2 = sharedPreferences4.getString("check_language", "");
                                                if (string2 == null) {
                                                    string2 = "";
                                                }
                                                SharedPreferences sharedPreferences5 = this.sharedPreferences;
                                                if (sharedPreferences5 != null) {
                                                    // An editor is created and stored here before the
                                                    // adapter is built, but onCreate never commits it.
                                                    SharedPreferences.Editor edit = sharedPreferences5.edit();
                                                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                                                    this.editor = edit;
                                                    // No saved language yet: English is preselected
                                                    String selectedLanguage = string2.length() == 0 ? "en" : string2;
                                                    // Throws if the language list field is null. It was
                                                    // filled a few steps above.
                                                    Intrinsics.checkNotNull(this.languageList);
                                                    // The adapter receives the list, the code to
                                                    // preselect and this activity. For example, a saved
                                                    // "fr" preselects French, and an empty value arrives
                                                    // as "en".
                                                    MediaListAdapter mediaListAdapter = new MediaListAdapter(this.languageList, selectedLanguage, this);
                                                    this.languagesAdapter = mediaListAdapter;
                                                    LanguageBinding languageBinding4 = this.binding;
                                                    if (languageBinding4 != null) {
                                                        ((RecyclerView) languageBinding4.languageListView).setAdapter(mediaListAdapter);
                                                        MediaListAdapter mediaListAdapter2 = this.languagesAdapter;
                                                        if (mediaListAdapter2 != null) {
                                                            // The holder is attached after setAdapter, so the
                                                            // adapter already holds the list by the time it gets
                                                            // the LanguageActivityHolder.
                                                            mediaListAdapter2.holder = new LanguageActivityHolder(this);
                                                            LanguageBinding languageBinding5 = this.binding;
                                                            if (languageBinding5 != null) {
                                                                ((TextView) languageBinding5.tvSave).setOnClickListener(new LanguageClickListener(this, 1));
                                                                // Ad handling only runs with a network connection.
                                                                // Offline, control drops to the final block that
                                                                // hides the bottom frame.
                                                                if (AdManager.isNetworkAvailable(this)) {
                                                                    // The bottom frame is shown only when the ad unit id
                                                                    // literal is non-empty. Otherwise the block after
                                                                    // this if hides it.
                                                                    if (!Intrinsics.areEqual("ca-app-pub-0000000000000000/0000000000", "")) {
                                                                        LanguageBinding languageBinding6 = this.binding;
                                                                        if (languageBinding6 != null) {
                                                                            ((FrameLayout) languageBinding6.relativeBottom1).setVisibility(0);
                                                                            // Uses the native ad AdManager keeps at class level.
                                                                            // A cached ad is shown immediately and no new
                                                                            // request is made.
                                                                            NativeAd nativeAd = AdManager.nativeAd;
                                                                            if (nativeAd == null) {
                                                                                LanguageBinding languageBinding7 = this.binding;
                                                                                if (languageBinding7 != null) {
                                                                                    ((NativeAdView) languageBinding7.destinyNativeAds).loadAd(this, new EmptyCallback(2));
                                                                                    return;
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                            LanguageBinding languageBinding8 = this.binding;
                                                                            if (languageBinding8 != null) {
                                                                                ((NativeAdView) languageBinding8.destinyNativeAds).showNativeAd(this, nativeAd);
                                                                                return;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Reached only for an empty ad unit id literal: the
                                                                    // bottom frame is hidden.
                                                                    LanguageBinding languageBinding9 = this.binding;
                                                                    if (languageBinding9 != null) {
                                                                        ((FrameLayout) languageBinding9.relativeBottom1).setVisibility(8);
                                                                        return;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                                // Offline path: the ad frame is hidden, so no empty
                                                                // ad space remains.
                                                                LanguageBinding languageBinding10 = this.binding;
                                                                if (languageBinding10 != null) {
                                                                    ((FrameLayout) languageBinding10.relativeBottom1).setVisibility(8);
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            // Each of these trailing throws matches one guard
                                                            // above. The message names the field that was null:
                                                            // binding, languagesAdapter or sharedPreferences.
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a view lookup returned null. The message ends with the resource
            // name of the ID left in i.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // Guard for the first sharedPreferences read. The field was assigned just before that
        // read.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @Override
    public final void onResume() {
        // Nothing beyond the AppCompatActivity behaviour happens on resume. In particular the
        // saved language is not re-applied here, only in onCreate.
        super.onResume();
    }
}
