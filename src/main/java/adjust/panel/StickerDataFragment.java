/*
 * Shows one sticker pack. The arguments carry a zip URL, and onCreateView derives a local folder
 * from it under the app's data directory. If that folder exists, the download row is hidden and
 * showStickers lists the folder's files, obtained through StickerViewModel, in a ModeAdapter on
 * rvStickerCat; otherwise the list is hidden and the download row is shown. The download text gets
 * a ScreenClickListener built around this fragment, and a loader is built from an OkHttp client, a
 * limit of 3 and a TaskHandler. onAttach requires the host to implement
 * OnFragmentInteractionListener.
 */
package adjust.panel;

import android.app.Dialog;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ModeAdapter;
import app.viewmodel.StickerViewModel;

import okhttp3.OkHttpClient;

import com.facebook.internal.ScreenClickListener;
import com.bramerel.hd.camera.beauty.filter.R;

import download.TelephonyCallbackHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listener.OnFragmentInteractionListener;
import androidx.lifecycle.ViewModelProvider;
import stickers.StickerBinding;
import kotlin.text.StringsKt;
import util.ListUtils;

public final class StickerDataFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public StickerBinding binding;
    public StickerViewModel viewModel;
    public com.facebook.login.LoadingDialog loadingDialog;
    public OnFragmentInteractionListener interactionListener;
    /**
     * Taken from the "zip" argument in onCreateView, and null when the fragment has no arguments.
     */
    public String zipUrl;
    /**
     * Set at the end of each onCreateView from TelephonyCallbackHolder.build.
     */
    public androidx.appcompat.widget.r_2 loader;
    public Dialog customDialog;

    public StickerDataFragment() {
        new ArrayList<>();
    }

    /**
     * Turns each File that viewModel.listFiles returns for the folder into its absolute path,
     * keeping listFiles' order, and shows those strings through a new ModeAdapter. It reads
     * viewModel and binding, so it may only run after onCreateView has set both.
     */
    public final void showStickers(File itemName) {
        itemName.getAbsolutePath();
        StickerViewModel model = this.viewModel;
        ArrayList templateList = model.listFiles(itemName);
        ArrayList stringTemplateList = new ArrayList();
        stringTemplateList.clear();
        Iterable files = (Iterable)templateList;
        Iterator iterator = files.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            File it = (File)element;
            stringTemplateList.add(it.getAbsolutePath());
        }

        Context activity = this.requireActivity();
        ModeAdapter adapter = new ModeAdapter(13, activity, stringTemplateList);
        RecyclerView stickerList = (RecyclerView)this.binding.rvStickerCat;
        stickerList.setAdapter(adapter);
        // Each call installs a fresh adapter in place of any earlier one; StickerFragmentHolder
        // carries this fragment into it.
        adapter.items = new StickerFragmentHolder(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here at attach time rather than at
        // first use.
        if (context instanceof OnFragmentInteractionListener) {
            this.interactionListener = (OnFragmentInteractionListener)context;
        } else {
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_sticker_data_fragment, container, false);
        int id = R.id.lyDownload;
        RelativeLayout lyDownload = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (lyDownload != null) {
            id = R.id.rvStickerCat;
            RecyclerView rvStickerCat = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (rvStickerCat != null) {
                id = R.id.tvDownloadZip;
                TextView tvDownloadZip = (TextView)ViewBindings.findChildViewById(view, id);
                if (tvDownloadZip != null) {
                    RelativeLayout root = (RelativeLayout)view;
                    this.binding = new StickerBinding(root, lyDownload, rvStickerCat, tvDownloadZip);
                    FragmentActivity activity = this.requireActivity();
                    // The provider is scoped to the activity, so every sticker fragment in the
                    // same activity shares one StickerViewModel instance.
                    this.viewModel = (StickerViewModel)(new ViewModelProvider((ViewModelStoreOwner)activity)).get(StickerViewModel.class);
                    activity = this.requireActivity();
                    this.loadingDialog = new com.facebook.login.LoadingDialog(activity);
                    // The progress dialog shown while a sticker pack downloads and unzips.
                    this.customDialog = new Dialog(activity);
                    this.customDialog.setContentView(new ProgressBar(activity));
                    // Because it is not cancelable, back presses and outside taps cannot close it;
                    // it has to be dismissed in code.
                    this.customDialog.setCancelable(false);
                    Bundle arguments = this.getArguments();
                    Object previewImage = arguments != null ? arguments.getString("preview_image") : null;
                    Bundle zipArguments = this.getArguments();
                    if (zipArguments != null) {
                        this.zipUrl = zipArguments.getString("zip");
                    } else {
                        this.zipUrl = null;
                    }

                    // Packs live under <app data directory>/sticker_data/. The folder is created
                    // the first time it is missing.
                    StringBuilder pathBuilder = (new StringBuilder()).append(this.requireActivity().getApplicationInfo().dataDir);
                    activity = this.requireActivity();
                    String stickerPath = pathBuilder.append("/sticker_data/").toString();
                    File stickerDir = new File(stickerPath);
                    if (!stickerDir.exists()) {
                        stickerDir.mkdirs();
                    }

                    // Stickers are unpacked into a folder named after the last segment of the zip path
                    String zip = this.zipUrl;
                    Object pathParts = StringsKt.split(zip, new String[]{"/"}, false, 0);
                    // The last '/' segment loses everything from its last '.' onward, and if it
                    // has no dot, substringBeforeLast returns it whole. For example,
                    // "a/b/cats.zip" gives sticker_data/cats, "a/b/cats.v2.zip" gives
                    // sticker_data/cats.v2, and "cats" gives sticker_data/cats.
                    File itemName = new File(stickerDir.getAbsolutePath() + "/" + StringsKt.substringBeforeLast((String)ListUtils.last((List)pathParts), ".", (String)ListUtils.last((List)pathParts)));
                    RecyclerView stickerList;
                    RelativeLayout downloadLayout;
                    // Whether the folder exists is the only test for a downloaded pack; its
                    // contents are not checked here.
                    if (itemName.exists()) {
                        downloadLayout = (RelativeLayout)this.binding.lyDownload;
                        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the download row
                        // and the sticker list is visible in each branch.
                        downloadLayout.setVisibility(8);
                        stickerList = (RecyclerView)this.binding.rvStickerCat;
                        stickerList.setVisibility(0);
                        this.showStickers(itemName);
                    } else {
                        downloadLayout = (RelativeLayout)this.binding.lyDownload;
                        downloadLayout.setVisibility(0);
                        stickerList = (RecyclerView)this.binding.rvStickerCat;
                        stickerList.setVisibility(8);
                    }

                    TextView downloadText = (TextView)this.binding.tvDownloadZip;
                    downloadText.setSelected(true);
                    TextView downloadButton = (TextView)this.binding.tvDownloadZip;
                    downloadButton.setOnClickListener(new ScreenClickListener(this, 14));
                    // A default OkHttp client, with nothing configured here, is wrapped in
                    // ClientDownloader for the loader.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    OkHttpClient client = clientBuilder.build();
                    TelephonyCallbackHolder retryFactory = new TelephonyCallbackHolder();
                    FragmentActivity loaderActivity = this.requireActivity();
                    retryFactory.context = loaderActivity;
                    retryFactory.downloader = new network.ClientDownloader(client);
                    // All four holder fields are set before build is called at the next step but
                    // one.
                    retryFactory.limit = 3;
                    retryFactory.handler = new handlers.TaskHandler(12);
                    this.loader = retryFactory.build();
                    root = (RelativeLayout)this.binding.root;
                    return root;
                }
            }
        }

        // Reached only when a lookup returned null; id still names the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
