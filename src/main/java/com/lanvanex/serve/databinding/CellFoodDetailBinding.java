/*
 * Binds the cell_food_detail layout: a ConstraintLayout root with the ImageView imageFood and the
 * TextView txtFood. Both inflate overloads inflate the layout and pass it to bind, which looks up
 * imageFood and then txtFood. A missing view makes bind throw with that view's resource name.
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

public final class CellFoodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFood;

  @NonNull
  public final TextView txtFood;

  private CellFoodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFood,
      @NonNull TextView txtFood) {
    this.rootView = rootView;
    this.imageFood = imageFood;
    this.txtFood = txtFood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater; a true flag with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoodDetailBinding bind(@NonNull View rootView) {
    // id holds whichever lookup failed: if imageFood is missing, txtFood is never searched and the
    // message names imageFood.
    int id;
    missingId: {
      id = R.id.imageFood;
      ImageView imageFood = rootView.findViewById(id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.txtFood;
      TextView txtFood = rootView.findViewById(id);
      if (txtFood == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new CellFoodDetailBinding((ConstraintLayout) rootView, imageFood, txtFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
