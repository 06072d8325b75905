/*
 * Binds the work order cell, exposing eight text views over a LinearLayout root:
 * proPlanFacilityName and seven fields prefixed tv. Both inflate overloads end in bind, which
 * looks up each view by id in constructor order. The first missing view ends the search and
 * produces a NullPointerException naming its id, so a returned binding always has all eight fields
 * set. No state is kept beyond these view references.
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

public final class CellEpoxyPWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proPlanFacilityName;

  @NonNull
  public final TextView tvEpoxyPrjType;

  @NonNull
  public final TextView tvPGCode;

  @NonNull
  public final TextView tvPlanEndTimeName;

  @NonNull
  public final TextView tvPlanStartTimeName;

  @NonNull
  public final TextView tvPrjPsn;

  @NonNull
  public final TextView tvPrjPsnStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * All eight view arguments are TextViews, so the compiler cannot catch two being swapped. bind
   * passes them in the same order as the fields are declared.
   */
  private CellEpoxyPWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView proPlanFacilityName, @NonNull TextView tvEpoxyPrjType,
      @NonNull TextView tvPGCode, @NonNull TextView tvPlanEndTimeName,
      @NonNull TextView tvPlanStartTimeName, @NonNull TextView tvPrjPsn,
      @NonNull TextView tvPrjPsnStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.proPlanFacilityName = proPlanFacilityName;
    this.tvEpoxyPrjType = tvEpoxyPrjType;
    this.tvPGCode = tvPGCode;
    this.tvPlanEndTimeName = tvPlanEndTimeName;
    this.tvPlanStartTimeName = tvPlanStartTimeName;
    this.tvPrjPsn = tvPrjPsn;
    this.tvPrjPsnStatus = tvPrjPsnStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyPWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyPWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attach false lets the root take layout params from the
    // parent but still returns the root itself, which bind needs. attachToParent is honoured
    // separately by addView.
    View root = inflater.inflate(R.layout.cell_epoxy_p_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyPWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break carries the failing id out of the
    // block. For example, with tvPrjPsn absent, the message names tvPrjPsn, and tvPrjPsnStatus and
    // tvStatus are never searched.
    missingId: {
      id = R.id.proPlanFacilityName;
      TextView proPlanFacilityName = rootView.findViewById(id);
      if (proPlanFacilityName == null) {
        break missingId;
      }

      id = R.id.tvEpoxyPrjType;
      TextView tvEpoxyPrjType = rootView.findViewById(id);
      if (tvEpoxyPrjType == null) {
        break missingId;
      }

      id = R.id.tvPGCode;
      TextView tvPGCode = rootView.findViewById(id);
      if (tvPGCode == null) {
        break missingId;
      }

      id = R.id.tvPlanEndTimeName;
      TextView tvPlanEndTimeName = rootView.findViewById(id);
      if (tvPlanEndTimeName == null) {
        break missingId;
      }

      id = R.id.tvPlanStartTimeName;
      TextView tvPlanStartTimeName = rootView.findViewById(id);
      if (tvPlanStartTimeName == null) {
        break missingId;
      }

      id = R.id.tvPrjPsn;
      TextView tvPrjPsn = rootView.findViewById(id);
      if (tvPrjPsn == null) {
        break missingId;
      }

      id = R.id.tvPrjPsnStatus;
      TextView tvPrjPsnStatus = rootView.findViewById(id);
      if (tvPrjPsnStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CellEpoxyPWorkOrderBinding((LinearLayout) rootView, proPlanFacilityName,
          tvEpoxyPrjType, tvPGCode, tvPlanEndTimeName, tvPlanStartTimeName, tvPrjPsn,
          tvPrjPsnStatus, tvStatus);
    }
    // Turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
