/*
 * Gives typed access to the cell_epoxy_work_order layout: a LinearLayout root holding eleven
 * TextViews, all looked up by ID. Either inflate overload creates the view tree and passes its
 * root to bind. bind finds every TextView before building the object, so a successfully returned
 * instance never holds a null field. A missing child instead produces a NullPointerException whose
 * text names the resource. The class keeps no state beyond the references captured at bind time.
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

/**
 * Typed handles to the views of cell_epoxy_work_order.
 */
public final class CellEpoxyWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proPlanFacilityName;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvEpoxyPrjShipAddress;

  @NonNull
  public final TextView tvEpoxyPrjShipName;

  @NonNull
  public final TextView tvEpoxyPrjWOPlanStatus;

  @NonNull
  public final TextView tvEpoxyPrjWOUserName;

  @NonNull
  public final TextView tvPGCode;

  @NonNull
  public final TextView tvPGType;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that construction only happens in bind, after all eleven lookups have passed.
   */
  private CellEpoxyWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView proPlanFacilityName, @NonNull TextView tvAccept, @NonNull TextView tvEpoxyPrjShipAddress, @NonNull TextView tvEpoxyPrjShipName, @NonNull TextView tvEpoxyPrjWOPlanStatus, @NonNull TextView tvEpoxyPrjWOUserName, @NonNull TextView tvPGCode, @NonNull TextView tvPGType, @NonNull TextView tvPlanTime, @NonNull TextView tvRefuse, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.proPlanFacilityName = proPlanFacilityName;
    this.tvAccept = tvAccept;
    this.tvEpoxyPrjShipAddress = tvEpoxyPrjShipAddress;
    this.tvEpoxyPrjShipName = tvEpoxyPrjShipName;
    this.tvEpoxyPrjWOPlanStatus = tvEpoxyPrjWOPlanStatus;
    this.tvEpoxyPrjWOUserName = tvEpoxyPrjWOUserName;
    this.tvPGCode = tvPGCode;
    this.tvPGType = tvPGType;
    this.tvPlanTime = tvPlanTime;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout bind received; the TextView fields all live inside this tree.
    return rootView;
  }

  @NonNull
  public static CellEpoxyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attach false; the caller adds the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the cell root. The optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_epoxy_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyWorkOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so the error path after the block can report it.
    int id;
    missingId: {
      // Each lookup is cast to TextView by the generic findViewById, so a view of another type
      // under one of these IDs throws ClassCastException rather than the missing-view error.
      id = R.id.proPlanFacilityName;
      TextView proPlanFacilityName = rootView.findViewById(id);
      if (proPlanFacilityName == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvEpoxyPrjShipAddress;
      TextView tvEpoxyPrjShipAddress = rootView.findViewById(id);
      if (tvEpoxyPrjShipAddress == null) {
        break missingId;
      }

      id = R.id.tvEpoxyPrjShipName;
      TextView tvEpoxyPrjShipName = rootView.findViewById(id);
      if (tvEpoxyPrjShipName == null) {
        break missingId;
      }

      id = R.id.tvEpoxyPrjWOPlanStatus;
      TextView tvEpoxyPrjWOPlanStatus = rootView.findViewById(id);
      if (tvEpoxyPrjWOPlanStatus == null) {
        break missingId;
      }

      id = R.id.tvEpoxyPrjWOUserName;
      TextView tvEpoxyPrjWOUserName = rootView.findViewById(id);
      if (tvEpoxyPrjWOUserName == null) {
        break missingId;
      }

      // Order decides what is reported. If tvPGCode and tvRefuse were both missing, the break here
      // leaves id as R.id.tvPGCode and tvRefuse is never checked.
      id = R.id.tvPGCode;
      TextView tvPGCode = rootView.findViewById(id);
      if (tvPGCode == null) {
        break missingId;
      }

      id = R.id.tvPGType;
      TextView tvPGType = rootView.findViewById(id);
      if (tvPGType == null) {
        break missingId;
      }

      id = R.id.tvPlanTime;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Final lookup; passing it means every child exists and the return below runs.
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two would still
      // compile, since all are TextViews, but would wire fields to the wrong views.
      return new CellEpoxyWorkOrderBinding((LinearLayout) rootView, proPlanFacilityName, tvAccept, tvEpoxyPrjShipAddress, tvEpoxyPrjShipName, tvEpoxyPrjWOPlanStatus, tvEpoxyPrjWOUserName, tvPGCode, tvPGType, tvPlanTime, tvRefuse, tvStatus);
    }
    // Converts the integer ID to its full resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
