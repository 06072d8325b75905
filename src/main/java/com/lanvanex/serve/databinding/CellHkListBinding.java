/*
 * Binds the cell_hk_list layout, a LinearLayout root holding six TextViews, and keeps final
 * references to them so each inflated row is looked up once. Both inflate overloads inflate the
 * layout without attaching, add it to the parent only when asked, and hand the root to bind. bind
 * resolves each TextView in a fixed order and fails with a NullPointerException naming the first
 * ID it cannot find.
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

public final class CellHkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppliedKPDate;

  @NonNull
  public final TextView tvKPAmount;

  @NonNull
  public final TextView tvKPCompany;

  @NonNull
  public final TextView tvKPConnectedPrj;

  @NonNull
  public final TextView tvKPManager;

  @NonNull
  public final TextView tvKPStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private CellHkListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppliedKPDate,
      @NonNull TextView tvKPAmount, @NonNull TextView tvKPCompany,
      @NonNull TextView tvKPConnectedPrj, @NonNull TextView tvKPManager,
      @NonNull TextView tvKPStatus) {
    this.rootView = rootView;
    this.tvAppliedKPDate = tvAppliedKPDate;
    this.tvKPAmount = tvKPAmount;
    this.tvKPCompany = tvKPCompany;
    this.tvKPConnectedPrj = tvKPConnectedPrj;
    this.tvKPManager = tvKPManager;
    this.tvKPStatus = tvKPStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the root's layout attributes are not turned into
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.cell_hk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both tvKPCompany and
      // tvKPStatus are absent the error names tvKPCompany.
      id = R.id.tvAppliedKPDate;
      TextView tvAppliedKPDate = rootView.findViewById(id);
      if (tvAppliedKPDate == null) {
        break missingId;
      }

      id = R.id.tvKPAmount;
      TextView tvKPAmount = rootView.findViewById(id);
      if (tvKPAmount == null) {
        break missingId;
      }

      id = R.id.tvKPCompany;
      TextView tvKPCompany = rootView.findViewById(id);
      if (tvKPCompany == null) {
        break missingId;
      }

      id = R.id.tvKPConnectedPrj;
      TextView tvKPConnectedPrj = rootView.findViewById(id);
      if (tvKPConnectedPrj == null) {
        break missingId;
      }

      id = R.id.tvKPManager;
      TextView tvKPManager = rootView.findViewById(id);
      if (tvKPManager == null) {
        break missingId;
      }

      id = R.id.tvKPStatus;
      TextView tvKPStatus = rootView.findViewById(id);
      if (tvKPStatus == null) {
        break missingId;
      }

      return new CellHkListBinding((LinearLayout) rootView, tvAppliedKPDate, tvKPAmount,
          tvKPCompany, tvKPConnectedPrj, tvKPManager, tvKPStatus);
    }
    // id still holds the ID of the failing lookup; getResourceName turns it into its full resource
    // name so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
