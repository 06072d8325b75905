/*
 * Wraps the cell_model_name0 layout, a LinearLayout root holding a RecyclerView and a TextView, in
 * an object with final references to both. Each inflate overload inflates the layout and passes
 * its root to bind. bind resolves the RecyclerView first and the TextView second, throwing a
 * NullPointerException that names the first missing ID.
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

public final class CellModelName0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView tvFacilityName;

  private CellModelName0Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgRecyclerView, @NonNull TextView tvFacilityName) {
    this.rootView = rootView;
    this.imgRecyclerView = imgRecyclerView;
    this.tvFacilityName = tvFacilityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelName0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelName0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so this call returns it directly; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.cell_model_name0, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelName0Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgRecyclerView;
      // findViewById's generic result is cast to RecyclerView on assignment, so a view of another
      // type under this ID throws ClassCastException rather than reaching the null check.
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFacilityName;
      TextView tvFacilityName = rootView.findViewById(id);
      if (tvFacilityName == null) {
        break missingId;
      }

      return new CellModelName0Binding((LinearLayout) rootView, imgRecyclerView, tvFacilityName);
    }
    // If imgRecyclerView is missing, id is still R.id.imgRecyclerView and tvFacilityName is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
