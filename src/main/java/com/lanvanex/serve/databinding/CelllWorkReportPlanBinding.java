/*
 * Holds typed references to the views of the celll_work_report_plan layout, whose root is a
 * LinearLayout, so callers can reach its four nested layouts and eight text views without repeated
 * ID lookups. An instance comes either from one of the two inflate methods, which build the view
 * tree and pass its root on, or from calling bind on a root that already exists. bind does all
 * lookups once, and the final fields keep those references for the life of the object. A layout
 * that lacks any required ID makes bind throw, so a partial binding is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Instances are created only through bind, since the constructor is private, so every field has
 * already passed bind's null check.
 */
public final class CelllWorkReportPlanBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout implementFatherLayout;

    @NonNull
    public final LinearLayout implementLayout;

    @NonNull
    public final RelativeLayout planFatherLayout;

    @NonNull
    public final LinearLayout planLayout;

    @NonNull
    public final TextView txtAddImplement;

    @NonNull
    public final TextView txtAddPlan;

    @NonNull
    public final TextView txtCommentCount;

    @NonNull
    public final TextView txtExeAttCount;

    @NonNull
    public final TextView txtPlanAttCount;

    @NonNull
    public final TextView txtPlanContent;

    @NonNull
    public final TextView txtPlanDate;

    @NonNull
    public final TextView txtReportContent;

    /**
     * Only stores the views that bind has already found and checked; it does no checking of its
     * own.
     */
    private CelllWorkReportPlanBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout implementFatherLayout, @NonNull LinearLayout implementLayout,
            @NonNull RelativeLayout planFatherLayout, @NonNull LinearLayout planLayout,
            @NonNull TextView txtAddImplement, @NonNull TextView txtAddPlan,
            @NonNull TextView txtCommentCount, @NonNull TextView txtExeAttCount,
            @NonNull TextView txtPlanAttCount, @NonNull TextView txtPlanContent,
            @NonNull TextView txtPlanDate, @NonNull TextView txtReportContent) {
        this.rootView = rootView;
        this.implementFatherLayout = implementFatherLayout;
        this.implementLayout = implementLayout;
        this.planFatherLayout = planFatherLayout;
        this.planLayout = planLayout;
        this.txtAddImplement = txtAddImplement;
        this.txtAddPlan = txtAddPlan;
        this.txtCommentCount = txtCommentCount;
        this.txtExeAttCount = txtExeAttCount;
        this.txtPlanAttCount = txtPlanAttCount;
        this.txtPlanContent = txtPlanContent;
        this.txtPlanDate = txtPlanDate;
        this.txtReportContent = txtReportContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the new root gets no layout params from a container at
     * inflation time and is left detached; the caller must place it in a hierarchy itself.
     */
    @NonNull
    public static CelllWorkReportPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it is handed to the inflater only so the layout root's attributes
     * become layout params for that parent; attaching is done separately below. parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static CelllWorkReportPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater.inflate returns the
        // parent rather than the new root, and bind needs the inflated layout's own root.
        View root = inflater.inflate(R.layout.celll_work_report_plan, parent, false);
        // Adding after inflation attaches the view just as the inflater would, while root keeps
        // pointing at the new view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twelve child views in field order, and the first one not found stops the search
     * and is reported by name. It works on any root that contains these IDs, including one
     * inflated by other code.
     */
    @NonNull
    public static CelllWorkReportPlanBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found; the block otherwise ends in a return, so the code after it runs only on a
        // miss.
        missingId: {
            // findViewById searches rootView and its descendants; a view of another class under
            // this ID fails with ClassCastException at the assignment and never reaches the null
            // check.
            id = R.id.implementFatherLayout;
            RelativeLayout implementFatherLayout = rootView.findViewById(id);
            if (implementFatherLayout == null) {
                break missingId;
            }

            id = R.id.implementLayout;
            LinearLayout implementLayout = rootView.findViewById(id);
            if (implementLayout == null) {
                break missingId;
            }

            id = R.id.planFatherLayout;
            RelativeLayout planFatherLayout = rootView.findViewById(id);
            if (planFatherLayout == null) {
                break missingId;
            }

            id = R.id.planLayout;
            LinearLayout planLayout = rootView.findViewById(id);
            if (planLayout == null) {
                break missingId;
            }

            // Lookups run in order, so if both txtAddImplement and txtPlanDate were missing, id
            // would be R.id.txtAddImplement at the break and only that name would appear in the
            // message.
            id = R.id.txtAddImplement;
            TextView txtAddImplement = rootView.findViewById(id);
            if (txtAddImplement == null) {
                break missingId;
            }

            id = R.id.txtAddPlan;
            TextView txtAddPlan = rootView.findViewById(id);
            if (txtAddPlan == null) {
                break missingId;
            }

            id = R.id.txtCommentCount;
            TextView txtCommentCount = rootView.findViewById(id);
            if (txtCommentCount == null) {
                break missingId;
            }

            id = R.id.txtExeAttCount;
            TextView txtExeAttCount = rootView.findViewById(id);
            if (txtExeAttCount == null) {
                break missingId;
            }

            id = R.id.txtPlanAttCount;
            TextView txtPlanAttCount = rootView.findViewById(id);
            if (txtPlanAttCount == null) {
                break missingId;
            }

            id = R.id.txtPlanContent;
            TextView txtPlanContent = rootView.findViewById(id);
            if (txtPlanContent == null) {
                break missingId;
            }

            id = R.id.txtPlanDate;
            TextView txtPlanDate = rootView.findViewById(id);
            if (txtPlanDate == null) {
                break missingId;
            }

            id = R.id.txtReportContent;
            TextView txtReportContent = rootView.findViewById(id);
            if (txtReportContent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new CelllWorkReportPlanBinding((LinearLayout) rootView, implementFatherLayout,
                    implementLayout, planFatherLayout, planLayout, txtAddImplement, txtAddPlan,
                    txtCommentCount, txtExeAttCount, txtPlanAttCount, txtPlanContent, txtPlanDate,
                    txtReportContent);
        }
        // getResourceName turns the numeric ID into its full resource name in the form
        // package:id/name, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning means a layout file that disagrees with this binding fails
        // at bind time, not at some later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
