/*
 * Binds the views of a row whose root is a LinearLayout, giving one final field per child view.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing root to
 * bind; both routes reach bind. bind looks up eight IDs in declaration order and stops at the
 * first one not found, throwing NullPointerException with that ID's resource name. A successful
 * bind always yields a fully populated instance.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellCommCompanyContactsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that was inflated or passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Matches R.id.creatBy as it stands in the layout; bind looks this ID up first, so a layout
     * lacking it fails before any other check.
     */
    @NonNull
    public final TextView creatBy;

    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final ImageView imageHeardPortrait;

    @NonNull
    public final TextView txtCompany;

    @NonNull
    public final TextView txtDepartment;

    @NonNull
    public final TextView txtFirstLetter;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPhone;

    /**
     * Only bind calls this, after all eight views are confirmed non-null.
     */
    private CellCommCompanyContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView creatBy,
                                           @NonNull ImageView imageCheck, @NonNull ImageView imageHeardPortrait,
                                           @NonNull TextView txtCompany, @NonNull TextView txtDepartment,
                                           @NonNull TextView txtFirstLetter, @NonNull TextView txtName,
                                           @NonNull TextView txtPhone) {
        this.rootView = rootView;
        this.creatBy = creatBy;
        this.imageCheck = imageCheck;
        this.imageHeardPortrait = imageHeardPortrait;
        this.txtCompany = txtCompany;
        this.txtDepartment = txtDepartment;
        this.txtFirstLetter = txtFirstLetter;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommCompanyContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommCompanyContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row's own root, which bind needs. When parent is
        // given, it only supplies layout params until addView below attaches the root.
        View root = inflater.inflate(R.layout.cell_comm_company_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommCompanyContactsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path after the block can report which ID was
        // last tried.
        int id;
        missingId: {
            id = R.id.creatBy;
            TextView creatBy = rootView.findViewById(id);
            if (creatBy == null) {
                break missingId;
            }

            id = R.id.imageCheck;
            ImageView imageCheck = rootView.findViewById(id);
            if (imageCheck == null) {
                break missingId;
            }

            id = R.id.imageHeardPortrait;
            ImageView imageHeardPortrait = rootView.findViewById(id);
            if (imageHeardPortrait == null) {
                break missingId;
            }

            id = R.id.txtCompany;
            TextView txtCompany = rootView.findViewById(id);
            if (txtCompany == null) {
                break missingId;
            }

            id = R.id.txtDepartment;
            TextView txtDepartment = rootView.findViewById(id);
            if (txtDepartment == null) {
                break missingId;
            }

            id = R.id.txtFirstLetter;
            TextView txtFirstLetter = rootView.findViewById(id);
            if (txtFirstLetter == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView txtPhone = rootView.findViewById(id);
            if (txtPhone == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a different root type throws
            // ClassCastException here.
            return new CellCommCompanyContactsBinding((LinearLayout) rootView, creatBy, imageCheck,
                    imageHeardPortrait, txtCompany, txtDepartment, txtFirstLetter, txtName, txtPhone);
        }
        // Example: a root containing every view except txtPhone passes seven checks, then breaks
        // with id equal to R.id.txtPhone, so the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
