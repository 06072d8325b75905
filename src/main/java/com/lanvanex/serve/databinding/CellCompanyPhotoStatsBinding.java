/*
 * Holds the four text views of a row layout under a LinearLayout root. All construction goes
 * through bind, which both inflate overloads call. bind requires every one of the four IDs and
 * throws, naming the first that is missing.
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

public final class CellCompanyPhotoStatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every text field is guaranteed non-null by the checks in bind.
     */
    @NonNull
    public final TextView txtCumulativePhoto;

    @NonNull
    public final TextView txtPraisePhoto;

    @NonNull
    public final TextView txtPrjCode;

    @NonNull
    public final TextView txtUserAuto;

    /**
     * Private constructor; instances exist only through bind.
     */
    private CellCompanyPhotoStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCumulativePhoto,
                                         @NonNull TextView txtPraisePhoto, @NonNull TextView txtPrjCode,
                                         @NonNull TextView txtUserAuto) {
        this.rootView = rootView;
        this.txtCumulativePhoto = txtCumulativePhoto;
        this.txtPraisePhoto = txtPraisePhoto;
        this.txtPrjCode = txtPrjCode;
        this.txtUserAuto = txtUserAuto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCompanyPhotoStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCompanyPhotoStatsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always deferred to the addView below, so inflate returns the root rather
        // than parent. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.cell_company_photo_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCompanyPhotoStatsBinding bind(@NonNull View rootView) {
        int id;
        // The block ends in a return, so code after it runs only when a break signals a missing
        // view.
        missingId: {
            id = R.id.txtCumulativePhoto;
            TextView txtCumulativePhoto = rootView.findViewById(id);
            if (txtCumulativePhoto == null) {
                break missingId;
            }

            id = R.id.txtPraisePhoto;
            TextView txtPraisePhoto = rootView.findViewById(id);
            if (txtPraisePhoto == null) {
                break missingId;
            }

            id = R.id.txtPrjCode;
            TextView txtPrjCode = rootView.findViewById(id);
            if (txtPrjCode == null) {
                break missingId;
            }

            id = R.id.txtUserAuto;
            TextView txtUserAuto = rootView.findViewById(id);
            if (txtUserAuto == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, since this binding
            // fixes the root type.
            return new CellCompanyPhotoStatsBinding((LinearLayout) rootView, txtCumulativePhoto, txtPraisePhoto,
                    txtPrjCode, txtUserAuto);
        }
        // Example: if txtPraisePhoto is absent, the first lookup passes and the second breaks, so
        // the message carries the name of R.id.txtPraisePhoto.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
