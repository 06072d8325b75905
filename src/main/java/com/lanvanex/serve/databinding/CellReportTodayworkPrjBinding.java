/*
 * Binds the cell_report_todaywork_prj layout, a LinearLayout root with a single TextView,
 * itemContent. inflate builds the tree, and bind checks that one child directly, without the
 * labeled block the multi-view bindings use.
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

public final class CellReportTodayworkPrjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView itemContent;

  private CellReportTodayworkPrjBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportTodayworkPrjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportTodayworkPrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the cell root and not the parent is what bind receives.
    View root = inflater.inflate(R.layout.cell_report_todaywork_prj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportTodayworkPrjBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup and becomes both rootView and constraintLayout, so a
    // non-LinearLayout root fails here first.
    LinearLayout constraintLayout = (LinearLayout) rootView;

    TextView itemContent = rootView.findViewById(R.id.itemContent);
    // A null result throws with the resource name of R.id.itemContent, the only id this binding
    // needs.
    if (itemContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.itemContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellReportTodayworkPrjBinding((LinearLayout) rootView, constraintLayout, itemContent);
  }
}
