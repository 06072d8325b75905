/*
 * Wraps an inflated image cell whose ConstraintLayout root holds two RoundImageViews from the
 * app's utils package and a TextView. Both inflate overloads end in bind, which finds the three
 * children in order and then calls the private constructor, so all fields are non-null. A layout
 * missing any of them makes bind throw, naming the first one not found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;

public final class CellProjectImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ImgPic;

  @NonNull
  public final RoundImageView imgMp4;

  /**
   * Bound to the resource ID picnum_pd; the field name is that ID converted to camel case.
   */
  @NonNull
  public final TextView picnumPd;

  private CellProjectImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ImgPic, @NonNull RoundImageView imgMp4,
      @NonNull TextView picnumPd) {
    this.rootView = rootView;
    this.ImgPic = ImgPic;
    this.imgMp4 = imgMp4;
    this.picnumPd = picnumPd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the cell root is returned; addView attaches it on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_project_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id holds the ID being looked up, so a break reports that view. If imgMp4 is missing, the
    // message names imgMp4 and picnum_pd is not checked.
    missingId: {
      id = R.id.ImgPic;
      // Assigning to RoundImageView casts the result, so a plain ImageView with this ID throws
      // ClassCastException instead of being reported as missing.
      RoundImageView ImgPic = rootView.findViewById(id);
      if (ImgPic == null) {
        break missingId;
      }

      id = R.id.imgMp4;
      RoundImageView imgMp4 = rootView.findViewById(id);
      if (imgMp4 == null) {
        break missingId;
      }

      id = R.id.picnum_pd;
      TextView picnumPd = rootView.findViewById(id);
      if (picnumPd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the three lookups succeed.
      return new CellProjectImgBinding((ConstraintLayout) rootView, ImgPic, imgMp4, picnumPd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
