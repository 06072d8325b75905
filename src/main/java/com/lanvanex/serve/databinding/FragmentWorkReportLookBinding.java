/*
 * Binds the fragment_work_report_look layout, whose root is a LinearLayout, to six typed fields: a
 * container, a search EditText, an ImageView, two lists and a CustomSwipeRefreshLayout. Both
 * inflate overloads funnel into bind. bind resolves the IDs in field order and either returns a
 * fully populated, immutable holder or throws on the first ID it cannot find. The instance creates
 * no state of its own; it only keeps references into the view tree it was given, so it is valid
 * only as long as that tree is in use.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;

/**
 * {@link ViewBinding} class for the layout R.layout.fragment_work_report_look
 */
public final class FragmentWorkReportLookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dropLayout;

    @NonNull
    public final EditText etxtSearch;

    @NonNull
    public final ImageView imgScreen;

    /**
     * Declared as CustomRecyclerView, not plain RecyclerView, so the view under R.id.recyclerView
     * in this layout must be of that class or a subclass of it.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewTab;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    private FragmentWorkReportLookBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout dropLayout, @NonNull EditText etxtSearch,
                                          @NonNull ImageView imgScreen,
                                          @NonNull CustomRecyclerView recyclerView,
                                          @NonNull RecyclerView recyclerViewTab,
                                          @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.dropLayout = dropLayout;
        this.etxtSearch = etxtSearch;
        this.imgScreen = imgScreen;
        this.recyclerView = recyclerView;
        this.recyclerViewTab = recyclerViewTab;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkReportLookBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment; the LayoutParams of the returned
        // root come only from the layout file's defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkReportLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so bind sees the layout root; attaching happens afterwards,
        // only when asked for.
        View root = inflater.inflate(R.layout.fragment_work_report_look, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkReportLookBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup that fails breaks out to the throw below, so later IDs are
        // never searched once one is missing.
        missingId: {
            id = R.id.dropLayout;
            // findViewById searches rootView and all its descendants, so the views may sit at any
            // depth; if an ID appears more than once, only the first match found is bound.
            LinearLayout dropLayout = rootView.findViewById(id);
            if (dropLayout == null) {
                break missingId;
            }

            id = R.id.etxtSearch;
            EditText etxtSearch = rootView.findViewById(id);
            if (etxtSearch == null) {
                break missingId;
            }

            id = R.id.imgScreen;
            ImageView imgScreen = rootView.findViewById(id);
            if (imgScreen == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The generic findViewById result is cast at this assignment, so a view of the wrong
            // class under this ID throws ClassCastException rather than being reported as missing.
            CustomRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewTab;
            RecyclerView recyclerViewTab = rootView.findViewById(id);
            if (recyclerViewTab == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Arguments are passed by position, in the constructor's parameter order; the two
            // RecyclerView-typed parameters would still compile if swapped, so that order must be
            // kept when editing.
            return new FragmentWorkReportLookBinding((LinearLayout) rootView, dropLayout, etxtSearch,
                    imgScreen, recyclerView, recyclerViewTab, swipeRefreshLayout);
        }
        // Reached only through a break, with id holding the first ID that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
