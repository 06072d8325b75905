/*
 * Binds the four TextViews of R.layout.cell_man_hour_stats to public final fields under a
 * LinearLayout root. Either inflate overload or a direct bind on an existing view yields an
 * instance, and bind throws at the first child ID it cannot find, so no field is ever null.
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

public final class CellManHourStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtPrjWork;

  @NonNull
  public final TextView txtSumWork;

  @NonNull
  public final TextView txtTodayWork;

  /**
   * Private, so bind is the only caller.
   */
  private CellManHourStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPrjCode,
      @NonNull TextView txtPrjWork, @NonNull TextView txtSumWork, @NonNull TextView txtTodayWork) {
    this.rootView = rootView;
    this.txtPrjCode = txtPrjCode;
    this.txtPrjWork = txtPrjWork;
    this.txtSumWork = txtSumWork;
    this.txtTodayWork = txtTodayWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellManHourStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellManHourStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, if requested, happens next through
    // addView.
    View root = inflater.inflate(R.layout.cell_man_hour_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellManHourStatsBinding bind(@NonNull View rootView) {
    int id;
    // Only a completed pass through all four lookups reaches the return inside this block; any
    // break falls through to the throw.
    missingId: {
      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtPrjWork;
      TextView txtPrjWork = rootView.findViewById(id);
      if (txtPrjWork == null) {
        break missingId;
      }

      id = R.id.txtSumWork;
      TextView txtSumWork = rootView.findViewById(id);
      if (txtSumWork == null) {
        break missingId;
      }

      id = R.id.txtTodayWork;
      TextView txtTodayWork = rootView.findViewById(id);
      if (txtTodayWork == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one.
      return new CellManHourStatsBinding((LinearLayout) rootView, txtPrjCode, txtPrjWork,
          txtSumWork, txtTodayWork);
    }
    // A missing txtSumWork, for example, yields a message ending in id/txtSumWork.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
