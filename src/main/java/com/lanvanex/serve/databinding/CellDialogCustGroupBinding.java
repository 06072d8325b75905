/*
 * Binds the cell_dialog_cust_group layout to a holder with three text views. inflate produces the
 * tree and delegates to bind. bind searches the root and its descendants for each id and either
 * returns the holder or reports the first absent id through a NullPointerException.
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
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views of the one tree it was built from.
 */
public final class CellDialogCustGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActiveMonth;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtGroupName;

  private CellDialogCustGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActiveMonth, @NonNull TextView txtCount,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.txtActiveMonth = txtActiveMonth;
    this.txtCount = txtCount;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogCustGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogCustGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_dialog_cust_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogCustGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left early, id holds
      // exactly the id that failed.
      id = R.id.txtActiveMonth;
      TextView txtActiveMonth = rootView.findViewById(id);
      if (txtActiveMonth == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      return new CellDialogCustGroupBinding((LinearLayout) rootView, txtActiveMonth, txtCount,
          txtGroupName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // txtCount yields a message ending in id/txtCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
