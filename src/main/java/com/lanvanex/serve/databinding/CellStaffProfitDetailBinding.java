/*
 * Inflates the cell_staff_profit_detail layout, or wraps an existing copy, and exposes its
 * LinearLayout root and four TextViews as final fields. Both inflate overloads end in bind. bind
 * searches for each TextView by ID in field order and creates the holder only when none is
 * missing; otherwise it throws, naming the first absent ID.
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

public final class CellStaffProfitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGross;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtPsnType;

  @NonNull
  public final TextView txtSalary;

  private CellStaffProfitDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGross,
      @NonNull TextView txtPrjCode, @NonNull TextView txtPsnType, @NonNull TextView txtSalary) {
    this.rootView = rootView;
    this.txtGross = txtGross;
    this.txtPrjCode = txtPrjCode;
    this.txtPsnType = txtPsnType;
    this.txtSalary = txtSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStaffProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStaffProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and never attaches. The explicit addView below
    // runs when attachToParent is true, and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_staff_profit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStaffProfitDetailBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so that, after a break, the failing view can be
    // identified.
    int id;
    missingId: {
      // Lookups stop at the first null. If txtPsnType is absent, txtGross and txtPrjCode resolve,
      // txtSalary is never searched, and the message names txtPsnType.
      id = R.id.txtGross;
      TextView txtGross = rootView.findViewById(id);
      if (txtGross == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtPsnType;
      TextView txtPsnType = rootView.findViewById(id);
      if (txtPsnType == null) {
        break missingId;
      }

      id = R.id.txtSalary;
      TextView txtSalary = rootView.findViewById(id);
      if (txtSalary == null) {
        break missingId;
      }

      // Built only when all four lookups return views. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new CellStaffProfitDetailBinding((LinearLayout) rootView, txtGross, txtPrjCode,
          txtPsnType, txtSalary);
    }
    // This line converts the failed ID into its full resource name and throws a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
