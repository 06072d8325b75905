/*
 * Gives typed access to the six child views of R.layout.cell_lr_company, three ImageViews and
 * three TextViews, under a ConstraintLayout root. The inflate overloads produce the view tree and
 * optionally add it to a parent, then delegate to bind. bind finds each child in the order its
 * fields are declared and either constructs the binding or throws naming the first absent ID.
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

public final class CellLrCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout IDs exactly, imageView3 and imageView4 included, so renaming an
   * ID in the layout renames the field.
   */
  @NonNull
  public final ImageView imageCheck;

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

  /**
   * Private constructor: every field it assigns has already passed the null checks in bind.
   */
  private CellLrCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCheck,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView txtBizType,
      @NonNull TextView txtCompanyName, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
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
  public static CellLrCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLrCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cell_lr_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLrCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup writes its ID into id first, so the error path knows which one failed.
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CellLrCompanyBinding((ConstraintLayout) rootView, imageCheck, imageView3,
          imageView4, txtBizType, txtCompanyName, txtCount);
    }
    // For example, if txtCount alone is missing, every earlier lookup succeeds, id ends as
    // R.id.txtCount, and the message ends in id/txtCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
