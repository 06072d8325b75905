/*
 * Gives typed access to the cell_appoint_check layout, an AppCompatCheckBox and four TextViews
 * under a LinearLayout root. inflate creates the tree and delegates to bind, which resolves the
 * five ids in a fixed order. If any id is unresolved, bind throws a NullPointerException naming
 * the first one, so callers never get a partly filled instance. Compared with the
 * cell_appoint_check2 binding, it has tvIsSign in place of the txtCompany, txtIsThe and txtTel
 * views.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellAppointCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAppointCheck;

  @NonNull
  public final TextView tvAppointCheckPsn;

  @NonNull
  public final TextView tvAppointCheckPsnState;

  @NonNull
  public final TextView tvConceal;

  @NonNull
  public final TextView tvIsSign;

  private CellAppointCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAppointCheck, @NonNull TextView tvAppointCheckPsn,
      @NonNull TextView tvAppointCheckPsnState, @NonNull TextView tvConceal,
      @NonNull TextView tvIsSign) {
    this.rootView = rootView;
    this.cbAppointCheck = cbAppointCheck;
    this.tvAppointCheckPsn = tvAppointCheckPsn;
    this.tvAppointCheckPsnState = tvAppointCheckPsnState;
    this.tvConceal = tvConceal;
    this.tvIsSign = tvIsSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAppointCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAppointCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's top view, ready for bind and for
    // the cast there.
    View root = inflater.inflate(R.layout.cell_appoint_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAppointCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbAppointCheck;
      AppCompatCheckBox cbAppointCheck = rootView.findViewById(id);
      if (cbAppointCheck == null) {
        break missingId;
      }

      id = R.id.tvAppointCheckPsn;
      TextView tvAppointCheckPsn = rootView.findViewById(id);
      if (tvAppointCheckPsn == null) {
        break missingId;
      }

      id = R.id.tvAppointCheckPsnState;
      TextView tvAppointCheckPsnState = rootView.findViewById(id);
      if (tvAppointCheckPsnState == null) {
        break missingId;
      }

      id = R.id.tvConceal;
      TextView tvConceal = rootView.findViewById(id);
      if (tvConceal == null) {
        break missingId;
      }

      // If tvConceal and tvIsSign are both absent, the message names tvConceal, because it is
      // checked first.
      id = R.id.tvIsSign;
      TextView tvIsSign = rootView.findViewById(id);
      if (tvIsSign == null) {
        break missingId;
      }

      return new CellAppointCheckBinding((LinearLayout) rootView, cbAppointCheck, tvAppointCheckPsn,
          tvAppointCheckPsnState, tvConceal, tvIsSign);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
