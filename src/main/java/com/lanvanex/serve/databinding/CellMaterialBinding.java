/*
 * Wraps the cell_material layout, a LinearLayout root with two TextViews and an ImageView, in an
 * object holding final typed references to them. Both inflate overloads build the hierarchy and
 * hand its root to bind, which can also be called on a view inflated elsewhere. bind finds every
 * child before calling the private constructor, so a returned instance never holds a null view.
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

public final class CellMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final ImageView materialPic;

  @NonNull
  public final TextView materialPrice;

  private CellMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView materialName,
      @NonNull ImageView materialPic, @NonNull TextView materialPrice) {
    this.rootView = rootView;
    this.materialName = materialName;
    this.materialPic = materialPic;
    this.materialPrice = materialPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.cell_material, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.materialName;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.materialPic;
      ImageView materialPic = rootView.findViewById(id);
      if (materialPic == null) {
        break missingId;
      }

      id = R.id.materialPrice;
      TextView materialPrice = rootView.findViewById(id);
      if (materialPrice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CellMaterialBinding((LinearLayout) rootView, materialName, materialPic,
          materialPrice);
    }
    // id still holds the lookup that failed: if materialName and materialPic are found but
    // materialPrice is not, the message names materialPrice's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
