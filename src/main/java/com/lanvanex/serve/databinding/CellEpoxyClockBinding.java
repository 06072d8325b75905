/*
 * Binds the cell_epoxy_clock layout to five text views inside a LinearLayout root. inflate builds
 * the tree and, when asked, adds it to the parent before passing the root to bind. bind resolves
 * each id and aborts at the first miss with the resource name in a NullPointerException. Otherwise
 * it returns a holder whose fields callers fill directly.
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

public final class CellEpoxyClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialBrand;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialSpec;

  @NonNull
  public final TextView refPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * All five views are TextViews, so the compiler cannot catch two arguments swapped in the call
   * from bind. The order here must match that call.
   */
  private CellEpoxyClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialBrand, @NonNull TextView materialName,
      @NonNull TextView materialSpec, @NonNull TextView refPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.materialBrand = materialBrand;
    this.materialName = materialName;
    this.materialSpec = materialSpec;
    this.refPrice = refPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root instead of the parent, so bind gets the same
    // input whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.cell_epoxy_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyClockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Five lookups run in field order. For instance, if only refPrice were missing, the first
      // three lookups succeed and the message names refPrice.
      id = R.id.materialBrand;
      TextView materialBrand = rootView.findViewById(id);
      if (materialBrand == null) {
        break missingId;
      }

      id = R.id.materialName;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.materialSpec;
      TextView materialSpec = rootView.findViewById(id);
      if (materialSpec == null) {
        break missingId;
      }

      id = R.id.refPrice;
      TextView refPrice = rootView.findViewById(id);
      if (refPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CellEpoxyClockBinding((LinearLayout) rootView, materialBrand, materialName,
          materialSpec, refPrice, tvStatus);
    }
    // The exception type is NullPointerException even though no null was dereferenced. Callers
    // that catch it find the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
