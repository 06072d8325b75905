/*
 * Binds the fragment_work_report_write layout, whose root is a RelativeLayout, to eight typed
 * views: a submit Button, a CustomCalendarView, a RecyclerView, two LinearLayouts and three
 * TextViews. Callers either inflate the layout through inflate or wrap an existing tree with bind.
 * Both paths run bind's single ordered lookup, which returns a complete holder or throws naming
 * the first missing ID. These field names also appear in FragmentWorkReportLookDetailsBinding, and
 * they resolve to the same resource IDs; each binding still finds views only under its own root.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.widget.CustomCalendarView;

/**
 * {@link ViewBinding} class for the layout R.layout.fragment_work_report_write
 */
public final class FragmentWorkReportWriteBinding implements ViewBinding {
    /**
     * Returned by getRoot() with its concrete RelativeLayout type, so callers can use
     * RelativeLayout-specific APIs on it without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * Must be a CustomCalendarView or a subclass; bind's assignment from findViewById casts to
     * this type.
     */
    @NonNull
    public final CustomCalendarView calendarView;

    @NonNull
    public final RecyclerView recyclerView;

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
     * Only bind calls this, after checking each view for null, so every field is non-null from the
     * moment it is set.
     */
    private FragmentWorkReportWriteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
                                           @NonNull CustomCalendarView calendarView,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull LinearLayout reportPersonnelLayout,
                                           @NonNull LinearLayout submitLayout,
                                           @NonNull TextView txtReportCCTo, @NonNull TextView txtReportTo,
                                           @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.reportPersonnelLayout = reportPersonnelLayout;
        this.submitLayout = submitLayout;
        this.txtReportCCTo = txtReportCCTo;
        this.txtReportTo = txtReportTo;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkReportWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; use the three-argument overload when the
        // container is known, so that LayoutParams match its type.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkReportWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams; attaching is done afterwards, so that
        // bind always gets the RelativeLayout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_work_report_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkReportWriteBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            // Lookups run in field-declaration order and stop at the first miss; for example, if
            // btnSubmit is absent, none of the remaining seven IDs are searched.
            id = R.id.btnSubmit;
            // findViewById searches the root and its whole subtree, so views inside nested
            // containers are found too; with a duplicate ID, only the first match found is bound.
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CustomCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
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

            // The positional order must match the constructor; the three TextView arguments share
            // a type, so swapping them compiles but binds the wrong text fields.
            return new FragmentWorkReportWriteBinding((RelativeLayout) rootView, btnSubmit, calendarView,
                    recyclerView, reportPersonnelLayout, submitLayout, txtReportCCTo, txtReportTo,
                    txtTime);
        }
        // Reached only via break; it resolves the integer ID to its full resource name so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
