/*
 * Maps a row layout rooted in a LinearLayout to six typed view fields. inflate creates the root,
 * optionally adds it to a parent, and hands it to bind. bind finds each child by ID in a set order
 * and builds the object only when none is missing; otherwise it reports the first missing ID
 * through a NullPointerException.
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

public final class CellContactsSelectBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout, not a generic View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so a layout without this ID fails immediately regardless of the
     * other views.
     */
    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final ImageView imageHeardPortrait;

    @NonNull
    public final TextView txtCompany;

    @NonNull
    public final TextView txtDepartment;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPhone;

    /**
     * Receives only views bind has already checked, keeping every field non-null.
     */
    private CellContactsSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
                                      @NonNull ImageView imageHeardPortrait, @NonNull TextView txtCompany,
                                      @NonNull TextView txtDepartment, @NonNull TextView txtName,
                                      @NonNull TextView txtPhone) {
        this.rootView = rootView;
        this.imageCheck = imageCheck;
        this.imageHeardPortrait = imageHeardPortrait;
        this.txtCompany = txtCompany;
        this.txtDepartment = txtDepartment;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the row's root itself, and parent only shapes its layout
        // params. Attaching happens next only if asked, and that needs parent to be non-null.
        View root = inflater.inflate(R.layout.cell_contacts_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellContactsSelectBinding bind(@NonNull View rootView) {
        // Carries the current lookup's ID out of the labeled block for the error message.
        int id;
        missingId: {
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

            // A root that is not a LinearLayout fails this cast with ClassCastException, even when
            // all six views exist.
            return new CellContactsSelectBinding((LinearLayout) rootView, imageCheck, imageHeardPortrait,
                    txtCompany, txtDepartment, txtName, txtPhone);
        }
        // Example: if the first four views are found and txtName is missing, id equals
        // R.id.txtName and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
