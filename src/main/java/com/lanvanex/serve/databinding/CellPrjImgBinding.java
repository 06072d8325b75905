/*
 * Binds the cell_prj_img layout, exposing its TextView imgCreateTime and RecyclerView
 * imgRecyclerView. Inflation goes through bind, which looks both up by ID. It builds the binding
 * only when both exist and otherwise throws a NullPointerException naming the missing one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPrjImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgCreateTime;

  @NonNull
  public final RecyclerView imgRecyclerView;

  private CellPrjImgBinding(@NonNull LinearLayout rootView, @NonNull TextView imgCreateTime,
      @NonNull RecyclerView imgRecyclerView) {
    this.rootView = rootView;
    this.imgCreateTime = imgCreateTime;
    this.imgRecyclerView = imgRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; the optional addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_prj_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjImgBinding bind(@NonNull View rootView) {
    int id;
    // If imgCreateTime is missing, the block is left before imgRecyclerView is looked up, so the
    // message names imgCreateTime.
    missingId: {
      id = R.id.imgCreateTime;
      TextView imgCreateTime = rootView.findViewById(id);
      if (imgCreateTime == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      return new CellPrjImgBinding((LinearLayout) rootView, imgCreateTime, imgRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
