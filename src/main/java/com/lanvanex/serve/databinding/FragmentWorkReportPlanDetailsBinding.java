/*
 * Binds the fragment_work_report_plan_details layout, whose root is a RelativeLayout, to seventeen
 * typed child views. They are seven LinearLayouts, seven RecyclerViews and three TextViews,
 * several of them in numbered 1 and 2 pairs. The inflate overloads build the view tree, and bind
 * fills the holder in one pass. bind looks up every ID in field order under the root and stops at
 * the first one it cannot find. A binding that is returned therefore has all seventeen references
 * set, each pointing into the one tree it was bound from.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * {@link ViewBinding} class for the layout R.layout.fragment_work_report_plan_details
 */
public final class FragmentWorkReportPlanDetailsBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, so getRoot() returns that type, and bind's cast needs the
     * layout file's top element to be a RelativeLayout too.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout planContentLayout;

    /**
     * prj1Layout and prj2Layout, like the other numbered pairs below, are separate views with
     * their own IDs; the number is the only difference between each pair's field names.
     */
    @NonNull
    public final LinearLayout prj1Layout;

    @NonNull
    public final LinearLayout prj2Layout;

    @NonNull
    public final LinearLayout recordLayout;

    /**
     * Seven RecyclerView fields come next. They share one type, so the compiler cannot catch code
     * that uses the wrong one; only the field name sets which list gets which adapter.
     */
    @NonNull
    public final RecyclerView recyclerViewAnnex1;

    @NonNull
    public final RecyclerView recyclerViewAnnex2;

    @NonNull
    public final RecyclerView recyclerViewPrj1;

    @NonNull
    public final RecyclerView recyclerViewPrj2;

    @NonNull
    public final RecyclerView recyclerViewRecord;

    @NonNull
    public final RecyclerView recyclerViewVisitors1;

    @NonNull
    public final RecyclerView recyclerViewVisitors2;

    /**
     * reportContentLayout and planContentLayout are separate containers, each with its own
     * TextView field (txtReportContent and txtPlanContent).
     */
    @NonNull
    public final LinearLayout reportContentLayout;

    @NonNull
    public final TextView txtEvaluate;

    @NonNull
    public final TextView txtPlanContent;

    @NonNull
    public final TextView txtReportContent;

    @NonNull
    public final LinearLayout visitors1Layout;

    @NonNull
    public final LinearLayout visitors2Layout;

    /**
     * Private, with one parameter per field in declaration order; the assignments below copy each
     * one straight across, so the binding keeps references and never copies views.
     */
    private FragmentWorkReportPlanDetailsBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull LinearLayout planContentLayout,
                                                 @NonNull LinearLayout prj1Layout,
                                                 @NonNull LinearLayout prj2Layout,
                                                 @NonNull LinearLayout recordLayout,
                                                 @NonNull RecyclerView recyclerViewAnnex1,
                                                 @NonNull RecyclerView recyclerViewAnnex2,
                                                 @NonNull RecyclerView recyclerViewPrj1,
                                                 @NonNull RecyclerView recyclerViewPrj2,
                                                 @NonNull RecyclerView recyclerViewRecord,
                                                 @NonNull RecyclerView recyclerViewVisitors1,
                                                 @NonNull RecyclerView recyclerViewVisitors2,
                                                 @NonNull LinearLayout reportContentLayout,
                                                 @NonNull TextView txtEvaluate,
                                                 @NonNull TextView txtPlanContent,
                                                 @NonNull TextView txtReportContent,
                                                 @NonNull LinearLayout visitors1Layout,
                                                 @NonNull LinearLayout visitors2Layout) {
        this.rootView = rootView;
        this.planContentLayout = planContentLayout;
        this.prj1Layout = prj1Layout;
        this.prj2Layout = prj2Layout;
        this.recordLayout = recordLayout;
        this.recyclerViewAnnex1 = recyclerViewAnnex1;
        this.recyclerViewAnnex2 = recyclerViewAnnex2;
        this.recyclerViewPrj1 = recyclerViewPrj1;
        this.recyclerViewPrj2 = recyclerViewPrj2;
        this.recyclerViewRecord = recyclerViewRecord;
        this.recyclerViewVisitors1 = recyclerViewVisitors1;
        this.recyclerViewVisitors2 = recyclerViewVisitors2;
        this.reportContentLayout = reportContentLayout;
        this.txtEvaluate = txtEvaluate;
        this.txtPlanContent = txtPlanContent;
        this.txtReportContent = txtReportContent;
        this.visitors1Layout = visitors1Layout;
        this.visitors2Layout = visitors2Layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkReportPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root keeps only the layout parameters the inflater can
        // build on its own; the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkReportPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here on purpose. With true, inflate would return the parent, and
        // the RelativeLayout cast in bind would fail whenever the parent is some other class.
        View root = inflater.inflate(R.layout.fragment_work_report_plan_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkReportPlanDetailsBinding bind(@NonNull View rootView) {
        // After any break, this holds the failing ID. For example, if recordLayout and txtEvaluate
        // are both missing, the break happens at recordLayout, so only that name is reported.
        int id;
        missingId: {
            // Each step sets id, searches rootView's subtree with findViewById, and breaks on
            // null; a view of the wrong class under the expected ID fails with ClassCastException
            // at the assignment instead.
            id = R.id.planContentLayout;
            LinearLayout planContentLayout = rootView.findViewById(id);
            if (planContentLayout == null) {
                break missingId;
            }

            id = R.id.prj1Layout;
            LinearLayout prj1Layout = rootView.findViewById(id);
            if (prj1Layout == null) {
                break missingId;
            }

            id = R.id.prj2Layout;
            LinearLayout prj2Layout = rootView.findViewById(id);
            if (prj2Layout == null) {
                break missingId;
            }

            id = R.id.recordLayout;
            LinearLayout recordLayout = rootView.findViewById(id);
            if (recordLayout == null) {
                break missingId;
            }

            id = R.id.recyclerViewAnnex1;
            // Annex, Prj and Visitors lists are each looked up twice, once per numbered ID; both
            // must exist even if one list is meant to stay empty or hidden.
            RecyclerView recyclerViewAnnex1 = rootView.findViewById(id);
            if (recyclerViewAnnex1 == null) {
                break missingId;
            }

            id = R.id.recyclerViewAnnex2;
            RecyclerView recyclerViewAnnex2 = rootView.findViewById(id);
            if (recyclerViewAnnex2 == null) {
                break missingId;
            }

            id = R.id.recyclerViewPrj1;
            RecyclerView recyclerViewPrj1 = rootView.findViewById(id);
            if (recyclerViewPrj1 == null) {
                break missingId;
            }

            id = R.id.recyclerViewPrj2;
            RecyclerView recyclerViewPrj2 = rootView.findViewById(id);
            if (recyclerViewPrj2 == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecord;
            RecyclerView recyclerViewRecord = rootView.findViewById(id);
            if (recyclerViewRecord == null) {
                break missingId;
            }

            id = R.id.recyclerViewVisitors1;
            RecyclerView recyclerViewVisitors1 = rootView.findViewById(id);
            if (recyclerViewVisitors1 == null) {
                break missingId;
            }

            id = R.id.recyclerViewVisitors2;
            RecyclerView recyclerViewVisitors2 = rootView.findViewById(id);
            if (recyclerViewVisitors2 == null) {
                break missingId;
            }

            id = R.id.reportContentLayout;
            LinearLayout reportContentLayout = rootView.findViewById(id);
            if (reportContentLayout == null) {
                break missingId;
            }

            id = R.id.txtEvaluate;
            TextView txtEvaluate = rootView.findViewById(id);
            if (txtEvaluate == null) {
                break missingId;
            }

            id = R.id.txtPlanContent;
            TextView txtPlanContent = rootView.findViewById(id);
            if (txtPlanContent == null) {
                break missingId;
            }

            id = R.id.txtReportContent;
            TextView txtReportContent = rootView.findViewById(id);
            if (txtReportContent == null) {
                break missingId;
            }

            id = R.id.visitors1Layout;
            LinearLayout visitors1Layout = rootView.findViewById(id);
            if (visitors1Layout == null) {
                break missingId;
            }

            id = R.id.visitors2Layout;
            LinearLayout visitors2Layout = rootView.findViewById(id);
            if (visitors2Layout == null) {
                break missingId;
            }

            // Eighteen positional arguments, in the same order as the constructor. Because most
            // types repeat (seven LinearLayouts, seven RecyclerViews, three TextViews), swapping
            // two of the same type compiles but binds the wrong view to a field.
            return new FragmentWorkReportPlanDetailsBinding((RelativeLayout) rootView, planContentLayout,
                    prj1Layout, prj2Layout, recordLayout, recyclerViewAnnex1, recyclerViewAnnex2,
                    recyclerViewPrj1, recyclerViewPrj2, recyclerViewRecord, recyclerViewVisitors1,
                    recyclerViewVisitors2, reportContentLayout, txtEvaluate, txtPlanContent,
                    txtReportContent, visitors1Layout, visitors2Layout);
        }
        // Runs only after a break; it builds the message from the full resource name of the ID
        // that failed and throws, so bind never returns a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
