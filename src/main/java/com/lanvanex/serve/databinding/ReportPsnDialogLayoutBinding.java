/*
 * Wraps the report_psn_dialog_layout layout and exposes its RecyclerView child, rcvTempPsn, under
 * a LinearLayout root. Inflating through either overload ends in bind, which finds the child by id
 * and throws naming the id if it is missing, so the field is never null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class ReportPsnDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTempPsn;

  private ReportPsnDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTempPsn) {
    this.rootView = rootView;
    this.rcvTempPsn = rcvTempPsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPsnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root to parent only when asked. Parent must
   * be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ReportPsnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_psn_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPsnDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcvTempPsn;
      RecyclerView rcvTempPsn = rootView.findViewById(id);
      if (rcvTempPsn == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top view to be one; any other type throws
      // ClassCastException.
      return new ReportPsnDialogLayoutBinding((LinearLayout) rootView, rcvTempPsn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
