/*
 * Shows one frame category page. onCreateView binds the layout by hand, reads a JSON "arraylist"
 * argument whose entries are read as Frame_Item, plus a frameEdit flag, and checks whether a
 * folder named after the first item's data path exists under the app's frame_data directory. If it
 * exists, the download area is hidden and loadFrameItems lists that folder's files, obtained from
 * the activity-scoped ItemViewModel, through a ModeAdapter. Otherwise the download area is shown
 * and the list hidden. The fragment also prepares a LoadingDialog, a non-cancelable progress
 * Dialog and an image loader, and onAttach requires the host context to implement
 * OnFragmentInteractionListener.
 */
package adjust.panel;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import download.TelephonyCallbackHolder;

import com.facebook.internal.ScreenClickListener;
import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.fragment.FrameDataFragment$initViews$typeOfObjectsList$1;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Item;

import app.adapter.ModeAdapter;
import app.cache.ImageCache;
import app.cache.ImageCacheConfig;
import util.ListUtils;
import app.listener.OnFragmentInteractionListener;
import app.loader.CachedLoader;
import kotlin.text.StringsKt;
import app.ui.dispatch.DispatchTask;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.viewmodel.ItemViewModel;
import app.views.FrameDataBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * View creation depends on the arguments: without an "arraylist" string that parses to at least
 * one entry, onCreateView throws before returning a view.
 */
public final class FrameDataFragment extends Fragment {

    public static final int FRAGMENT_TYPE = 0;

    /**
     * Assigned in onCreateView; until then it is null, and any method that reads it, including
     * loadFrameItems, throws UninitializedPropertyAccessException naming "binding".
     */
    public FrameDataBinding binding;
    /**
     * Starts as an empty list and is replaced by the parsed "arraylist" argument in onCreateView;
     * only entry 0 is read in this class.
     */
    public ArrayList frameItems;
    public final Integer defaultIndex = 0;

    /**
     * Data string of the first frame item; its last "/" segment, minus the extension, names the
     * local folder checked for downloaded frames.
     */
    public String imgPath;
    /**
     * Copied from the "frameEdit" argument, or false when the fragment has no arguments.
     */
    public boolean frameEdit;
    /**
     * Holds the result of imageLoaderBuilder.build() from onCreateView.
     */
    public androidx.appcompat.widget.r_2 loaderFactory;
    public Dialog customDialog;
    /**
     * Set in onAttach from the host context, which must implement OnFragmentInteractionListener.
     */
    public OnFragmentInteractionListener listener;

    /**
     * Obtained with the activity as owner, so every fragment asking ViewModelProvider on the same
     * activity gets this same ItemViewModel instance.
     */
    public ItemViewModel viewModel;

    public com.facebook.login.LoadingDialog loadingDialog;

    /**
     * Only initializes frameItems to an empty list; everything else is set later in onAttach and
     * onCreateView.
     */
    public FrameDataFragment() {
        super();
        ArrayList arrayList = new ArrayList();
        this.frameItems = arrayList;
    }

    /**
     * Asks the view model for the files of the given folder, turns each into its absolute path in
     * the same order, and shows those paths through a new ModeAdapter on rvFrameCat. It needs
     * viewModel and binding, both set in onCreateView, so it must not run before that.
     */
    public final void loadFrameItems(File file) {
        ItemViewModel itemViewModel = this.viewModel;
        ArrayList frameFiles = null;
        if (itemViewModel != null) {
            frameFiles = itemViewModel.getFrameFiles(file);
        } else Intrinsics.throwUninitializedPropertyAccessException("viewModel");

        ArrayList frameFilePaths = new ArrayList();

        frameFilePaths.clear();
        // An empty file list gives an empty adapter rather than an error.
        for (Object frameFile : frameFiles) {
            File currentFile = (File) frameFile;
            String absolutePath = currentFile.getAbsolutePath();
            frameFilePaths.add(absolutePath);
        }

        Context context = this.getContext();
        // getContext returns null once the fragment is detached, in which case the adapter is
        // built with a null context.
        ModeAdapter mode = new ModeAdapter(context, frameFilePaths);
        FrameDataBinding viewBinding = this.binding;

        if (viewBinding != null) ((RecyclerView) viewBinding.rvFrameCat).setAdapter(mode);
        else Intrinsics.throwUninitializedPropertyAccessException("binding");

        // The adapter's items field receives a FrameDataHolder bound to this fragment, after the
        // adapter is already attached to the RecyclerView.
        mode.items = new FrameDataHolder(this);
    }

    /**
     * Fails fast: a host that does not implement OnFragmentInteractionListener gets a
     * ClassCastException naming the context, right after super.onAttach.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) this.listener = (OnFragmentInteractionListener) context;
        else throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Builds the binding by hand, reads the arguments and prepares the dialogs and the image
     * loader. It then chooses between the download area and the frame list depending on whether
     * the frame folder exists.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.frame_data_fragment, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the code drops to
        // the end of the method and the thrown message names that view. For example, a missing
        // rvFrameCat yields "Missing required view with ID: " plus its resource name.
        int i = R.id.ivThumbbbb;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivThumbbbb);
        if (imageView != null) {
            i = R.id.lyDownload;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyDownload);
            if (relativeLayout != null) {
                i = R.id.rvFrameCat;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFrameCat);
                if (recyclerView != null) {
                    i = R.id.tvDownloadZip;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDownloadZip);
                    if (textView != null) {
                        // The inflated root itself must be a RelativeLayout; it becomes
                        // binding.root, the view this method returns.
                        RelativeLayout relativeLayout1 = (RelativeLayout) inflate;
                        this.binding = new FrameDataBinding(relativeLayout1, imageView, relativeLayout, recyclerView, textView);

                        FragmentActivity hostActivity = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");

                        // viewModel is first set here, so loadFrameItems works only after this
                        // line.
                        this.viewModel = (ItemViewModel) new ViewModelProvider(hostActivity).get(ItemViewModel.class);

                        hostActivity = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                        this.loadingDialog = new com.facebook.login.LoadingDialog(hostActivity);
                        // The progress dialog shown while a frame pack downloads and unzips.
                        this.customDialog = new Dialog(hostActivity);
                        this.customDialog.setContentView(new ProgressBar(hostActivity));
                        // setCancelable(false) keeps back presses and outside taps from dismissing
                        // the progress dialog; only code can close it.
                        this.customDialog.setCancelable(false);

                        // Image loader setup: build() combines a CachedLoader over a fresh
                        // ImageCache, the host activity, a thread count of 3 and a DispatchTask
                        // into loaderFactory.
                        ImageCache imageCache = new ImageCache(new ImageCacheConfig());
                        TelephonyCallbackHolder imageLoaderBuilder = new TelephonyCallbackHolder();
                        FragmentActivity hostActivity2 = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity2, "requireActivity(...)");

                        imageLoaderBuilder.activity = hostActivity2;
                        imageLoaderBuilder.loaderFactory = new CachedLoader(imageCache);
                        imageLoaderBuilder.threadCount = 3;
                        imageLoaderBuilder.dispatcher = new DispatchTask(11);
                        this.loaderFactory = imageLoaderBuilder.build();
                        Gson gson = new Gson();

                        Bundle args = this.getArguments();

                        String argsJson = null;
                        // Both arguments are set by FrameDynamicPagerAdapter.getItem. With no
                        // arguments, argsJson stays null and frameEdit falls back to false.
                        if (args != null) argsJson = args.getString("arraylist");

                        args = this.getArguments();

                        if (args != null) this.frameEdit = args.getBoolean("frameEdit");
                        else this.frameEdit = false;

                        // Gson parses into the generic type returned by that class's getType(). A
                        // null argsJson makes fromJson return null, and the check below then
                        // throws.
                        Type type = new FrameDataFragment$initViews$typeOfObjectsList$1().getType();
                        Object frameList = gson.fromJson(argsJson, type);
                        Intrinsics.checkNotNullExpressionValue(frameList, "fromJson(...)");

                        this.frameItems = (ArrayList) frameList;
                        // An empty parsed list makes get(0) throw IndexOutOfBoundsException.
                        this.imgPath = ((Frame_Item) this.frameItems.get(0)).getData();

                        // This gives "<app data dir>/frame_data/" for the current user, e.g.
                        // "/data/user/0/<pkg>/frame_data/" for the first user. mkdirs
                        // also creates any missing parents.
                        String dir = this.requireActivity().getApplicationInfo().dataDir + "/frame_data/";

                        File myFile = new File(dir);

                        // The folder is created only when absent, so later runs reuse it.
                        if (!myFile.exists()) myFile.mkdirs();

                        String str = this.imgPath;
                        // Reached when the first item's getData returned null; the exception names
                        // imgPath.
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgPath");
                            throw null;
                        }

                        // The folder name is the last "/" segment of imgPath without its
                        // extension. Two items whose paths end in the same file name
                        // therefore share one folder.
                        String fileName = (String) ListUtils.last(StringsKt.split(str, new String[]{"/"}, false, 0));
                        // Worked example: for imgPath "x/y/frames_01.zip" the last segment is
                        // "frames_01.zip", substringBeforeLast gives "frames_01", and dir becomes
                        // ".../frame_data/frames_01". A name with no dot, such as "frames_01", is
                        // used whole because it is its own fallback.
                        String existingFile = StringsKt.substringBeforeLast(fileName, ".", fileName);
                        dir = myFile.getAbsolutePath() + "/" + existingFile;

                        File newDirPath = new File(dir);

                        // Only existence is checked: a folder that exists counts as downloaded
                        // even if empty, and its contents are listed. setVisibility(8) hides a
                        // view (GONE) and setVisibility(0) shows it (VISIBLE).
                        if (newDirPath.exists()) {
                            FrameDataBinding viewBinding = this.binding;
                            if (viewBinding != null) {
                                ((RelativeLayout) viewBinding.lyDownload).setVisibility(8);
                                viewBinding = this.binding;
                                if (viewBinding != null) {
                                    ((RecyclerView) viewBinding.rvFrameCat).setVisibility(0);
                                    // The list is filled only here; when the folder is missing,
                                    // rvFrameCat stays hidden and empty.
                                    this.loadFrameItems(newDirPath);
                                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            FrameDataBinding viewBinding = this.binding;
                            if (viewBinding != null) {
                                ((RelativeLayout) viewBinding.lyDownload).setVisibility(0);
                                viewBinding = this.binding;
                                if (viewBinding != null) {
                                    ((RecyclerView) viewBinding.rvFrameCat).setVisibility(8);
                                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        FrameDataBinding viewBinding = this.binding;
                        if (viewBinding != null) {
                            ((TextView) viewBinding.tvDownloadZip).setSelected(true);
                            viewBinding = this.binding;
                            if (viewBinding != null) {
                                ((TextView) viewBinding.tvDownloadZip).setOnClickListener(new ScreenClickListener(this, 12));
                                viewBinding = this.binding;
                                if (viewBinding != null) {
                                    // Normal exit: the root RelativeLayout of the binding built
                                    // above.
                                    return (RelativeLayout) viewBinding.root;
                                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else Intrinsics.throwUninitializedPropertyAccessException("binding");

                    }
                }
            }
        }

        // Reached only when one of the four required child views was not found; i identifies it,
        // and a NullPointerException carries its resource name.
        String resName = inflate.getResources().getResourceName(i);

        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }
}
