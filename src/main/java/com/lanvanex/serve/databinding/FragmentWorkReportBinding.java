/*
 * Holds typed references to the four TextViews of the fragment_work_report layout, whose root must
 * be a LinearLayout. Callers get an instance in one of two ways: call an inflate overload to build
 * the layout, or call bind on a view tree that already exists. Both paths end in bind, which looks
 * up each child once and stores it in a final field. If a lookup comes back null, binding stops
 * with a NullPointerException, so any binding that is returned has every field set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * {@link ViewBinding} class for the layout R.layout.fragment_work_report
 */
public final class FragmentWorkReportBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot(), so callers reach the root through the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtRedDot;

    @NonNull
    public final TextView txtReportLook;

    @NonNull
    public final TextView txtReportStats;

    @NonNull
    public final TextView txtReportWrite;

    private FragmentWorkReportBinding(@NonNull LinearLayout rootView, @NonNull TextView txtRedDot,
                                      @NonNull TextView txtReportLook, @NonNull TextView txtReportStats,
                                      @NonNull TextView txtReportWrite) {
        this.rootView = rootView;
        this.txtRedDot = txtRedDot;
        this.txtReportLook = txtReportLook;
        this.txtReportStats = txtReportStats;
        this.txtReportWrite = txtReportWrite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new tree gets no container-specific LayoutParams and stays
        // detached; the caller must place getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams that match its type.
        // Attaching is left to the branch below, because inflating with attach set to true returns
        // the parent rather than the layout's own root, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_work_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkReportBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; when a break leaves the labelled block, this
        // still names the view that was not found.
        int id;
        missingId: {
            id = R.id.txtRedDot;
            TextView txtRedDot = rootView.findViewById(id);
            if (txtRedDot == null) {
                break missingId;
            }

            id = R.id.txtReportLook;
            TextView txtReportLook = rootView.findViewById(id);
            if (txtReportLook == null) {
                break missingId;
            }

            id = R.id.txtReportStats;
            TextView txtReportStats = rootView.findViewById(id);
            if (txtReportStats == null) {
                break missingId;
            }

            id = R.id.txtReportWrite;
            TextView txtReportWrite = rootView.findViewById(id);
            if (txtReportWrite == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of reaching the null path.
            return new FragmentWorkReportBinding((LinearLayout) rootView, txtRedDot, txtReportLook,
                    txtReportStats, txtReportWrite);
        }
        // Turns the int ID into its full resource name; for example, a missing txtReportLook gives
        // a message that ends in "id/txtReportLook".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
