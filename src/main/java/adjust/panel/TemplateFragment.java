/*
 * Shows one page of templates in a two-column vertical staggered grid. onCreateView parses the
 * "arraylist" argument, a JSON string, with Gson into a list and hands that list to a
 * MultiViewAdapter on rvTemplate. The binding is an EditorCallback whose host is the RecyclerView
 * and whose target is the root ConstraintLayout returned to the framework. TemplatePagerAdapter
 * supplies the argument.
 */
package adjust.panel;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.MultiViewAdapter;

import com.google.gson.Gson;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.fragment.TemplateFragment$initViews$typeOfObjectsList$1;

import callbacks.EditorCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TemplateFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public EditorCallback templateBinding;

    public TemplateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        int id = R.id.rvTemplate;
        RecyclerView rvTemplate = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if (rvTemplate != null) {
            this.templateBinding = new EditorCallback((ConstraintLayout)view, rvTemplate, 22);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Bundle arguments = this.getArguments();
            String jsonString = arguments != null ? arguments.getString("arraylist") : null;
            Type listType = (new TemplateFragment$initViews$typeOfObjectsList$1()).getType();
            ArrayList typeOfObjectsList = (ArrayList)(new Gson()).fromJson(jsonString, listType);
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            RecyclerView recycler = (RecyclerView)this.templateBinding.host;
            recycler.setLayoutManager(gridLayoutManager);
            RecyclerView cachedRecycler = (RecyclerView)this.templateBinding.host;
            // The view cache is sized to the item count, so every off-screen template keeps its
            // bound view. If the "arraylist" argument is missing, fromJson returns null for the
            // null string and size() throws.
            cachedRecycler.setItemViewCacheSize(typeOfObjectsList.size());
            Context context = this.getContext();
            MultiViewAdapter adapter = new MultiViewAdapter(context, typeOfObjectsList);
            RecyclerView adapterRecycler = (RecyclerView)this.templateBinding.host;
            adapterRecycler.setAdapter(adapter);
            // TemplateFragmentHolder carries this fragment into the adapter's tools field.
            adapter.tools = new TemplateFragmentHolder(this);
            ConstraintLayout root = (ConstraintLayout)this.templateBinding.target;
            return root;
        } else {
            // Reached only when rvTemplate is absent from the layout.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
