/*
 * Wraps the cell_pwo_radio_file layout: a ConstraintLayout root holding two RoundImageView
 * children from the project's utils package. inflate produces the tree and bind looks up both
 * images by id. It returns a binding only when both are present, and otherwise throws naming the
 * missing one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;

public final class CellPwoRadioFileBinding implements ViewBinding {
    /**
     * A ConstraintLayout, unlike the LinearLayout roots used by most bindings here, so bind casts
     * its argument to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ImgPic;

    @NonNull
    public final RoundImageView imgMp4;

    /**
     * Reached only from bind once both image views are confirmed to be non-null.
     */
    private CellPwoRadioFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ImgPic, @NonNull RoundImageView imgMp4) {
        this.rootView = rootView;
        this.ImgPic = ImgPic;
        this.imgMp4 = imgMp4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPwoRadioFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPwoRadioFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done during inflation. addView below handles it and throws if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.cell_pwo_radio_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellPwoRadioFileBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // ImgPic is checked before imgMp4, so when both are absent the exception names ImgPic.
        missingId: {
            id = R.id.ImgPic;
            RoundImageView ImgPic = rootView.findViewById(id);
            if (ImgPic == null) {
                break missingId;
            }

            id = R.id.imgMp4;
            RoundImageView imgMp4 = rootView.findViewById(id);
            if (imgMp4 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups have passed.
            return new CellPwoRadioFileBinding((ConstraintLayout) rootView, ImgPic, imgMp4);
        }
        // The id that failed is converted into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
