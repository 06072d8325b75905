/*
 * Inflates the cell_staff_profit layout, or wraps an existing copy, and keeps its LinearLayout
 * root and four TextViews as final fields. Callers fill these without searching the hierarchy
 * again. Both inflate overloads delegate to bind. bind looks each TextView up by ID in field order
 * and constructs the holder only when all four are present; otherwise it throws with the missing
 * ID's name.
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

public final class CellStaffProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAwardPhoto;

  @NonNull
  public final TextView txtHoursWage;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtSharingProfits;

  private CellStaffProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAwardPhoto,
      @NonNull TextView txtHoursWage, @NonNull TextView txtPrjCode,
      @NonNull TextView txtSharingProfits) {
    this.rootView = rootView;
    this.txtAwardPhoto = txtAwardPhoto;
    this.txtHoursWage = txtHoursWage;
    this.txtPrjCode = txtPrjCode;
    this.txtSharingProfits = txtSharingProfits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStaffProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params from inflation, so its layout attributes
    // are deferred until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStaffProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the inflater is told not to attach. When attachToParent
    // is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_staff_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStaffProfitBinding bind(@NonNull View rootView) {
    // Holds whichever ID is currently being resolved, so a failure can be reported by name after
    // the block.
    int id;
    missingId: {
      // Each null result breaks out immediately. For instance, a layout lacking txtHoursWage
      // yields txtAwardPhoto, then exits with id equal to R.id.txtHoursWage, never checking the
      // last two.
      id = R.id.txtAwardPhoto;
      TextView txtAwardPhoto = rootView.findViewById(id);
      if (txtAwardPhoto == null) {
        break missingId;
      }

      id = R.id.txtHoursWage;
      TextView txtHoursWage = rootView.findViewById(id);
      if (txtHoursWage == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtSharingProfits;
      TextView txtSharingProfits = rootView.findViewById(id);
      if (txtSharingProfits == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CellStaffProfitBinding((LinearLayout) rootView, txtAwardPhoto, txtHoursWage,
          txtPrjCode, txtSharingProfits);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name, which becomes
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
