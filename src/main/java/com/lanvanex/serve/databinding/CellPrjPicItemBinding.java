/*
 * Binds the cell_prj_pic_item layout: a ConstraintLayout root containing the ImageViews imgMp4 and
 * imgPic and the TextViews txtLikeCount and txtTreadCount. inflate creates the tree, and bind
 * looks each view up by ID. bind returns a binding with all four fields set, or throws with the
 * name of the first missing view.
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

public final class CellPrjPicItemBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns it with that type, and bind's cast
   * requires the root to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMp4;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtTreadCount;

  private CellPrjPicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMp4,
      @NonNull ImageView imgPic, @NonNull TextView txtLikeCount, @NonNull TextView txtTreadCount) {
    this.rootView = rootView;
    this.imgMp4 = imgMp4;
    this.imgPic = imgPic;
    this.txtLikeCount = txtLikeCount;
    this.txtTreadCount = txtTreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's view; attaching is done separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_prj_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjPicItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgMp4, imgPic, txtLikeCount, txtTreadCount; the first null breaks
    // out with id still holding its ID.
    missingId: {
      id = R.id.imgMp4;
      ImageView imgMp4 = rootView.findViewById(id);
      if (imgMp4 == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = rootView.findViewById(id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtTreadCount;
      TextView txtTreadCount = rootView.findViewById(id);
      if (txtTreadCount == null) {
        break missingId;
      }

      return new CellPrjPicItemBinding((ConstraintLayout) rootView, imgMp4, imgPic, txtLikeCount,
          txtTreadCount);
    }
    // Converts id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
