/*
 * Binds the cell_piece_fault_describe layout, a LinearLayout root holding one TextView for a
 * description. The inflate overloads create the view and pass it to bind. bind finds txtDescribe
 * by id and fails with NullPointerException naming the id if it is missing.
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

public final class CellPieceFaultDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescribe;

  private CellPieceFaultDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescribe) {
    this.rootView = rootView;
    this.txtDescribe = txtDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPieceFaultDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPieceFaultDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.cell_piece_fault_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPieceFaultDescribeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With a single child, the id reported on failure can only be txtDescribe. The root must also
    // be a LinearLayout or the cast throws ClassCastException.
    missingId: {
      id = R.id.txtDescribe;
      TextView txtDescribe = rootView.findViewById(id);
      if (txtDescribe == null) {
        break missingId;
      }

      return new CellPieceFaultDescribeBinding((LinearLayout) rootView, txtDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
