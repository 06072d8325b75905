/*
 * Wraps an inflated work-order cell and exposes its two ImageViews, a RecyclerView and two
 * TextViews as fields. Both inflate overloads end in bind, which finds the five children in a
 * fixed order and passes them to the private constructor. Because every lookup is null-checked
 * first, all fields are non-null once an instance exists, and the nested RecyclerView can be
 * configured straight from the recyclerView field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPrjWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgPrjType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtPrjName;

  /**
   * Private, so the only way to get an instance is through bind after every view has been found.
   */
  private CellPrjWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLabel,
      @NonNull ImageView imgPrjType, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtOwner, @NonNull TextView txtPrjName) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.imgPrjType = imgPrjType;
    this.recyclerView = recyclerView;
    this.txtOwner = txtOwner;
    this.txtPrjName = txtPrjName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the cell root and not the parent; addView attaches
    // it when requested, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_prj_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjWorkOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order imgLabel, imgPrjType, recyclerView, txtOwner, txtPrjName, and the
    // first miss stops the chain. For example, with both txtOwner and txtPrjName missing, only
    // txtOwner's resource name is reported, because id still holds its value at the break.
    missingId: {
      id = R.id.imgLabel;
      ImageView imgLabel = rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgPrjType;
      ImageView imgPrjType = rootView.findViewById(id);
      if (imgPrjType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so assigning its result here casts it to RecyclerView. A view
      // with this ID but of another type throws ClassCastException instead of reaching the null
      // check.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtOwner;
      TextView txtOwner = rootView.findViewById(id);
      if (txtOwner == null) {
        break missingId;
      }

      id = R.id.txtPrjName;
      TextView txtPrjName = rootView.findViewById(id);
      if (txtPrjName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's root element must be one.
      return new CellPrjWorkOrderBinding((LinearLayout) rootView, imgLabel, imgPrjType,
          recyclerView, txtOwner, txtPrjName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
