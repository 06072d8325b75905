/*
 * Binds the cell_finance_control_list layout, a LinearLayout root with four TextViews:
 * FinanceControlAmount, FinanceControlDate, FinanceControlNum and FinanceControlType. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks the four views up in that
 * order and throws at the first absent one, so no instance exists with a missing field.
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

public final class CellFinanceControlListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FinanceControlAmount;

  @NonNull
  public final TextView FinanceControlDate;

  @NonNull
  public final TextView FinanceControlNum;

  @NonNull
  public final TextView FinanceControlType;

  private CellFinanceControlListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView FinanceControlAmount, @NonNull TextView FinanceControlDate,
      @NonNull TextView FinanceControlNum, @NonNull TextView FinanceControlType) {
    this.rootView = rootView;
    this.FinanceControlAmount = FinanceControlAmount;
    this.FinanceControlDate = FinanceControlDate;
    this.FinanceControlNum = FinanceControlNum;
    this.FinanceControlType = FinanceControlType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFinanceControlListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFinanceControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent matters only for layout params; attaching
    // happens through addView when the flag is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_finance_control_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFinanceControlListBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break carries the failing id to the throw. For
    // example, with Amount and Date present but Num missing, id is R.id.FinanceControlNum, Type is
    // never looked up, and the message names FinanceControlNum.
    int id;
    missingId: {
      id = R.id.FinanceControlAmount;
      TextView FinanceControlAmount = rootView.findViewById(id);
      if (FinanceControlAmount == null) {
        break missingId;
      }

      id = R.id.FinanceControlDate;
      TextView FinanceControlDate = rootView.findViewById(id);
      if (FinanceControlDate == null) {
        break missingId;
      }

      id = R.id.FinanceControlNum;
      TextView FinanceControlNum = rootView.findViewById(id);
      if (FinanceControlNum == null) {
        break missingId;
      }

      id = R.id.FinanceControlType;
      TextView FinanceControlType = rootView.findViewById(id);
      if (FinanceControlType == null) {
        break missingId;
      }

      // Reached only after all four views resolved; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CellFinanceControlListBinding((LinearLayout) rootView, FinanceControlAmount,
          FinanceControlDate, FinanceControlNum, FinanceControlType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
