/*
 * Binds the five TextViews of R.layout.cell_kp_prj0 to final fields, which are filled only after
 * every one has been found under the row's root. Callers obtain an instance from either inflate
 * overload or from bind on an existing view, then set text through the fields and place the view
 * returned by getRoot.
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

public final class CellKpPrj0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKPPrjAmount;

  @NonNull
  public final TextView tvKPPrjCode;

  @NonNull
  public final TextView tvKPPrjIsAll;

  @NonNull
  public final TextView tvKPPrjManager;

  @NonNull
  public final TextView tvKPPrjName;

  /**
   * Private, so only bind creates instances and no field can be set to a view it has not checked.
   */
  private CellKpPrj0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvKPPrjAmount,
      @NonNull TextView tvKPPrjCode, @NonNull TextView tvKPPrjIsAll,
      @NonNull TextView tvKPPrjManager, @NonNull TextView tvKPPrjName) {
    this.rootView = rootView;
    this.tvKPPrjAmount = tvKPPrjAmount;
    this.tvKPPrjCode = tvKPPrjCode;
    this.tvKPPrjIsAll = tvKPPrjIsAll;
    this.tvKPPrjManager = tvKPPrjManager;
    this.tvKPPrjName = tvKPPrjName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKpPrj0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKpPrj0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets LayoutInflater size the root with the parent's
    // LayoutParams type.
    View root = inflater.inflate(R.layout.cell_kp_prj0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKpPrj0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants. Lookups run in field order, so
      // if both tvKPPrjCode and tvKPPrjName are absent, only tvKPPrjCode is reported.
      id = R.id.tvKPPrjAmount;
      TextView tvKPPrjAmount = rootView.findViewById(id);
      if (tvKPPrjAmount == null) {
        break missingId;
      }

      id = R.id.tvKPPrjCode;
      TextView tvKPPrjCode = rootView.findViewById(id);
      if (tvKPPrjCode == null) {
        break missingId;
      }

      id = R.id.tvKPPrjIsAll;
      TextView tvKPPrjIsAll = rootView.findViewById(id);
      if (tvKPPrjIsAll == null) {
        break missingId;
      }

      id = R.id.tvKPPrjManager;
      TextView tvKPPrjManager = rootView.findViewById(id);
      if (tvKPPrjManager == null) {
        break missingId;
      }

      id = R.id.tvKPPrjName;
      TextView tvKPPrjName = rootView.findViewById(id);
      if (tvKPPrjName == null) {
        break missingId;
      }

      // Reached only when all five lookups return views. The cast needs the layout's top element
      // to be a LinearLayout, or it throws ClassCastException.
      return new CellKpPrj0Binding((LinearLayout) rootView, tvKPPrjAmount, tvKPPrjCode,
          tvKPPrjIsAll, tvKPPrjManager, tvKPPrjName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
