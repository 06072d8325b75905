/*
 * Wraps the cell_cust_group layout, whose LinearLayout root holds four TextViews, in typed fields.
 * inflate produces the tree and delegates to bind. bind resolves the four ids in field order and
 * returns a binding only after all of them are found; any gap ends in a NullPointerException that
 * names the missing id.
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

public final class CellCustGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActiveMonth;

  @NonNull
  public final TextView txtActiveTotal;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtGroupName;

  private CellCustGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView txtActiveMonth,
      @NonNull TextView txtActiveTotal, @NonNull TextView txtCount, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.txtActiveMonth = txtActiveMonth;
    this.txtActiveTotal = txtActiveTotal;
    this.txtCount = txtCount;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent may be given only to shape the root's layout params; the inflater never attaches
    // here, because attachment is decided by the next check.
    View root = inflater.inflate(R.layout.cell_cust_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below it, while
    // the success path returns from inside. For example, with txtActiveMonth and txtActiveTotal
    // present but txtCount absent, id equals R.id.txtCount at the break and txtGroupName is never
    // searched.
    missingId: {
      id = R.id.txtActiveMonth;
      TextView txtActiveMonth = rootView.findViewById(id);
      if (txtActiveMonth == null) {
        break missingId;
      }

      id = R.id.txtActiveTotal;
      TextView txtActiveTotal = rootView.findViewById(id);
      if (txtActiveTotal == null) {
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

      return new CellCustGroupBinding((LinearLayout) rootView, txtActiveMonth, txtActiveTotal,
          txtCount, txtGroupName);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
