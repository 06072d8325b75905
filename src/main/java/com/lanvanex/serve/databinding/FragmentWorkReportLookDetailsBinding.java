/*
 * Binds the fragment_work_report_look_details layout, whose root is a NestedScrollView, to
 * thirteen typed child views: layouts, a submit Button, a CustomCalendarView, an EditText, a
 * RatingBar, two RecyclerViews and three TextViews. Instances come from inflate or from bind on an
 * existing tree; both paths end in bind. bind looks up each ID in the order the fields are
 * declared and returns a holder only when all thirteen are found. If one is missing, it throws a
 * NullPointerException that names the missing resource. The fields are final, so a binding always
 * points at the one tree it was built from.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.widget.CustomCalendarView;

/**
 * {@link ViewBinding} class for the layout R.layout.fragment_work_report_look_details
 */
public final class FragmentWorkReportLookDetailsBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot() returns the scroll container itself; since a
     * NestedScrollView accepts only one direct child, every bound view below lives under that
     * single child.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout appraiseLayout;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CustomCalendarView calendarView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText etxtContent;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * recyclerView and recyclerViewRecord are both plain RecyclerViews; only their resource IDs
     * tell them apart, so code that uses them must pick the right field.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewRecord;

    @NonNull
    public final LinearLayout reportPersonnelLayout;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final TextView txtReportCCTo;

    @NonNull
    public final TextView txtReportTo;

    @NonNull
    public final TextView txtTime;

    /**
     * Private: the only way to build an instance is bind, which makes sure that no argument is
     * null before getting here.
     */
    private FragmentWorkReportLookDetailsBinding(@NonNull NestedScrollView rootView,
                                                 @NonNull LinearLayout appraiseLayout, @NonNull Button btnSubmit,
                                                 @NonNull CustomCalendarView calendarView,
                                                 @NonNull LinearLayout contentLayout,
                                                 @NonNull EditText etxtContent,
                                                 @NonNull RatingBar ratingBar,
                                                 @NonNull RecyclerView recyclerView,
                                                 @NonNull RecyclerView recyclerViewRecord,
                                                 @NonNull LinearLayout reportPersonnelLayout,
                                                 @NonNull LinearLayout submitLayout,
                                                 @NonNull TextView txtReportCCTo,
                                                 @NonNull TextView txtReportTo, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.appraiseLayout = appraiseLayout;
        this.btnSubmit = btnSubmit;
        this.calendarView = calendarView;
        this.contentLayout = contentLayout;
        this.etxtContent = etxtContent;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.recyclerViewRecord = recyclerViewRecord;
        this.reportPersonnelLayout = reportPersonnelLayout;
        this.submitLayout = submitLayout;
        this.txtReportCCTo = txtReportCCTo;
        this.txtReportTo = txtReportTo;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkReportLookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is a detached tree
        // that the caller must add to a hierarchy or set as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkReportLookDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that bind always gets the NestedScrollView; if
        // attachToParent is true, the root is then added to the parent by hand.
        View root = inflater.inflate(R.layout.fragment_work_report_look_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkReportLookDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies exactly the view whose lookup
        // returned null.
        int id;
        missingId: {
            // The lookup order follows the field declarations; when several IDs are missing, the
            // error reports only the first of them in this sequence.
            id = R.id.appraiseLayout;
            // findViewById walks the whole subtree under rootView, so these views can be nested
            // inside the scroll view's single child at any depth.
            LinearLayout appraiseLayout = rootView.findViewById(id);
            if (appraiseLayout == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.calendarView;
            // If the view with this ID is not a CustomCalendarView, the implicit cast from
            // findViewById throws ClassCastException here, not the missing-view exception.
            CustomCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.etxtContent;
            EditText etxtContent = rootView.findViewById(id);
            if (etxtContent == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // R.id.recyclerView is a single integer for the whole app, so the same name in another
            // layout resolves to the same ID; only the root passed in here decides which view is
            // found.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecord;
            RecyclerView recyclerViewRecord = rootView.findViewById(id);
            if (recyclerViewRecord == null) {
                break missingId;
            }

            id = R.id.reportPersonnelLayout;
            LinearLayout reportPersonnelLayout = rootView.findViewById(id);
            if (reportPersonnelLayout == null) {
                break missingId;
            }

            id = R.id.submitLayout;
            LinearLayout submitLayout = rootView.findViewById(id);
            if (submitLayout == null) {
                break missingId;
            }

            id = R.id.txtReportCCTo;
            TextView txtReportCCTo = rootView.findViewById(id);
            if (txtReportCCTo == null) {
                break missingId;
            }

            id = R.id.txtReportTo;
            TextView txtReportTo = rootView.findViewById(id);
            if (txtReportTo == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            // Thirteen positional arguments, several sharing a type (four LinearLayouts, two
            // RecyclerViews, three TextViews); a swap between same-typed arguments would compile,
            // so their order has to match the constructor exactly.
            return new FragmentWorkReportLookDetailsBinding((NestedScrollView) rootView, appraiseLayout,
                    btnSubmit, calendarView, contentLayout, etxtContent, ratingBar, recyclerView,
                    recyclerViewRecord, reportPersonnelLayout, submitLayout, txtReportCCTo, txtReportTo,
                    txtTime);
        }
        // getResourceName turns the int back into its full name for the message; like any resource
        // lookup, it needs the ID to exist in the resources of rootView's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
