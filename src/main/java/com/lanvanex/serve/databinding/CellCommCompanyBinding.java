/*
 * Wraps the inflated views of a row layout so callers reach its two images and three text views by
 * field instead of by lookup. inflate produces the root view and passes it to bind. bind checks
 * five IDs in order and returns an instance only when all exist; otherwise it throws with the name
 * of the first absent ID.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellCommCompanyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public fields, assigned only after bind has found the view, so it never holds
     * null.
     */
    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView txtBizType;

    @NonNull
    public final TextView txtCompanyName;

    @NonNull
    public final TextView txtCount;

    private CellCommCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
                                   @NonNull ImageView imageView4, @NonNull TextView txtBizType,
                                   @NonNull TextView txtCompanyName, @NonNull TextView txtCount) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.txtBizType = txtBizType;
        this.txtCompanyName = txtCompanyName;
        this.txtCount = txtCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCommCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller adds getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCommCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate returning the new root, not parent; attaching is then
        // done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_comm_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCommCompanyBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere inside this labeled block skips the return below and goes to the error
        // path, with id set to the ID that failed.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.txtBizType;
            TextView txtBizType = rootView.findViewById(id);
            if (txtBizType == null) {
                break missingId;
            }

            id = R.id.txtCompanyName;
            TextView txtCompanyName = rootView.findViewById(id);
            if (txtCompanyName == null) {
                break missingId;
            }

            id = R.id.txtCount;
            TextView txtCount = rootView.findViewById(id);
            if (txtCount == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new CellCommCompanyBinding((ConstraintLayout) rootView, imageView3, imageView4, txtBizType,
                    txtCompanyName, txtCount);
        }
        // Example: with imageView3 and imageView4 present but txtBizType absent, the message names
        // the txtBizType resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
