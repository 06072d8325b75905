/*
 * Wraps the views of the R.layout.cell_kp_list row so callers reach its seven TextViews through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, and a root that is
 * already inflated can go to bind directly. bind looks up each child by ID and throws at the first
 * one that is absent, so a returned instance has every field set.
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

public final class CellKpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppliedKPDate;

  @NonNull
  public final TextView tvApplyCode;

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

  private CellKpListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppliedKPDate,
      @NonNull TextView tvApplyCode, @NonNull TextView tvKPAmount, @NonNull TextView tvKPCompany,
      @NonNull TextView tvKPConnectedPrj, @NonNull TextView tvKPManager,
      @NonNull TextView tvKPStatus) {
    this.rootView = rootView;
    this.tvAppliedKPDate = tvAppliedKPDate;
    this.tvApplyCode = tvApplyCode;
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
  public static CellKpListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams for the
    // root; the addView below does any attaching, so the inflated root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.cell_kp_list, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKpListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips the later
    // lookups, while full success returns from inside it.
    missingId: {
      // id is updated before each lookup so that after a break it still holds the ID of the view
      // that was not found.
      id = R.id.tvAppliedKPDate;
      TextView tvAppliedKPDate = rootView.findViewById(id);
      if (tvAppliedKPDate == null) {
        break missingId;
      }

      id = R.id.tvApplyCode;
      TextView tvApplyCode = rootView.findViewById(id);
      if (tvApplyCode == null) {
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

      return new CellKpListBinding((LinearLayout) rootView, tvAppliedKPDate, tvApplyCode,
          tvKPAmount, tvKPCompany, tvKPConnectedPrj, tvKPManager, tvKPStatus);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing tvApplyCode
    // yields a message ending in id/tvApplyCode. The local shares the label's name, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
