/*
 * Binds the cell_report_client_list layout to three TextView fields under a LinearLayout root.
 * inflate produces the tree and defers to bind, which resolves tvClient, tvClientCorp and
 * tvClientTel in that order. It builds the binding only when all three are found; otherwise it
 * throws a NullPointerException carrying the resource name of the first one absent.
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

public final class CellReportClientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvClientCorp;

  @NonNull
  public final TextView tvClientTel;

  private CellReportClientListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClient,
      @NonNull TextView tvClientCorp, @NonNull TextView tvClientTel) {
    this.rootView = rootView;
    this.tvClient = tvClient;
    this.tvClientCorp = tvClientCorp;
    this.tvClientTel = tvClientTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false.
   */
  @NonNull
  public static CellReportClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_report_client_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportClientListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with tvClient present and tvClientCorp absent, id is left at R.id.tvClientCorp, the
    // break skips tvClientTel, and the message names tvClientCorp even if tvClientTel is also
    // gone.
    missingId: {
      id = R.id.tvClient;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvClientCorp;
      TextView tvClientCorp = rootView.findViewById(id);
      if (tvClientCorp == null) {
        break missingId;
      }

      id = R.id.tvClientTel;
      TextView tvClientTel = rootView.findViewById(id);
      if (tvClientTel == null) {
        break missingId;
      }

      return new CellReportClientListBinding((LinearLayout) rootView, tvClient, tvClientCorp,
          tvClientTel);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
