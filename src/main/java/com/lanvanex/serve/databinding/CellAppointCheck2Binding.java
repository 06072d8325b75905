/*
 * Binds the cell_appoint_check2 layout: an AppCompatCheckBox and six TextViews beneath a
 * LinearLayout root. Its first four ids match those of the cell_appoint_check binding, but
 * findViewById only searches the tree passed in, so the two layouts do not interfere. bind checks
 * all seven views in declaration order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id absent. inflate only creates the tree and forwards it
 * to bind.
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

public final class CellAppointCheck2Binding implements ViewBinding {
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
  public final TextView txtCompany;

  @NonNull
  public final TextView txtIsThe;

  @NonNull
  public final TextView txtTel;

  /**
   * Private; every field is final and is assigned exactly once here.
   */
  private CellAppointCheck2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAppointCheck, @NonNull TextView tvAppointCheckPsn,
      @NonNull TextView tvAppointCheckPsnState, @NonNull TextView tvConceal,
      @NonNull TextView txtCompany, @NonNull TextView txtIsThe, @NonNull TextView txtTel) {
    this.rootView = rootView;
    this.cbAppointCheck = cbAppointCheck;
    this.tvAppointCheckPsn = tvAppointCheckPsn;
    this.tvAppointCheckPsnState = tvAppointCheckPsnState;
    this.tvConceal = tvConceal;
    this.txtCompany = txtCompany;
    this.txtIsThe = txtIsThe;
    this.txtTel = txtTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAppointCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAppointCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root, not the parent, and the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.cell_appoint_check2, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAppointCheck2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById's generic return type takes AppCompatCheckBox from the variable, so a view of
      // some other class under this id fails with a ClassCastException before the null check.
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

      id = R.id.txtCompany;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtIsThe;
      TextView txtIsThe = rootView.findViewById(id);
      if (txtIsThe == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the constructor call below.
      id = R.id.txtTel;
      TextView txtTel = rootView.findViewById(id);
      if (txtTel == null) {
        break missingId;
      }

      return new CellAppointCheck2Binding((LinearLayout) rootView, cbAppointCheck, tvAppointCheckPsn,
          tvAppointCheckPsnState, tvConceal, txtCompany, txtIsThe, txtTel);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
