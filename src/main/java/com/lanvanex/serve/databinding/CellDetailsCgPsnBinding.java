/*
 * Gives typed access to the views of the cell_details_cg_psn layout. inflate builds the view tree,
 * attaches it when asked, and hands the root to bind. bind looks up each required child by id and
 * either returns a holder of direct references or throws if one is absent. Callers then use the
 * public fields and getRoot instead of repeated lookups.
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

public final class CellDetailsCgPsnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both arguments.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView tvPsnCode;

  @NonNull
  public final TextView tvPsnName;

  private CellDetailsCgPsnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextView tvPsnCode,
      @NonNull TextView tvPsnName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvPsnCode = tvPsnCode;
    this.tvPsnName = tvPsnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDetailsCgPsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDetailsCgPsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes it
    // return the cell root rather than the parent, so bind always gets the cell.
    View root = inflater.inflate(R.layout.cell_details_cg_psn, parent, false);
    // A true flag needs a non-null parent, or addView throws. The one-argument inflate passes
    // false, so its null parent is never used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDetailsCgPsnBinding bind(@NonNull View rootView) {
    // The root layout doubles as the constraintLayout view.
    LinearLayout constraintLayout = (LinearLayout) rootView;

    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.tvPsnCode;
      TextView tvPsnCode = rootView.findViewById(id);
      if (tvPsnCode == null) {
        break missingId;
      }

      id = R.id.tvPsnName;
      TextView tvPsnName = rootView.findViewById(id);
      if (tvPsnName == null) {
        break missingId;
      }

      return new CellDetailsCgPsnBinding((LinearLayout) rootView, constraintLayout, tvPsnCode,
          tvPsnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
