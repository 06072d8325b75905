/*
 * Binds the views of the fragment_add_project_cost layout, whose root is a LinearLayout, to typed
 * fields. inflate loads the layout and calls bind. bind looks up each required id under the root,
 * throws naming the first one it cannot find, and otherwise passes them all to the private
 * constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Built only by bind, so each field refers to a view already checked for null.
 */
public final class FragmentAddProjectCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout eqFallureLayout;

  @NonNull
  public final EditText etxtMoney;

  @NonNull
  public final EditText etxtRemark;

  @NonNull
  public final TextView txtAccountDate;

  @NonNull
  public final TextView txtSubject;

  private FragmentAddProjectCostBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout eqFallureLayout, @NonNull EditText etxtMoney,
      @NonNull EditText etxtRemark, @NonNull TextView txtAccountDate, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.eqFallureLayout = eqFallureLayout;
    this.etxtMoney = etxtMoney;
    this.etxtRemark = etxtRemark;
    this.txtAccountDate = txtAccountDate;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no parent-derived layout params and must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  public static FragmentAddProjectCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProjectCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, which bind casts to LinearLayout;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_add_project_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProjectCostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break names the view that failed; with btnSubmit absent,
      // the message ends in id/btnSubmit.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.eqFallureLayout;
      LinearLayout eqFallureLayout = rootView.findViewById(id);
      if (eqFallureLayout == null) {
        break missingId;
      }

      id = R.id.etxtMoney;
      EditText etxtMoney = rootView.findViewById(id);
      if (etxtMoney == null) {
        break missingId;
      }

      id = R.id.etxtRemark;
      EditText etxtRemark = rootView.findViewById(id);
      if (etxtRemark == null) {
        break missingId;
      }

      id = R.id.txtAccountDate;
      TextView txtAccountDate = rootView.findViewById(id);
      if (txtAccountDate == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root of another class throws
      // ClassCastException here.
      return new FragmentAddProjectCostBinding((LinearLayout) rootView, btnSubmit,
          eqFallureLayout, etxtMoney, etxtRemark, txtAccountDate, txtSubject);
    }
    // Reached only through a break, with id holding the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
