/*
 * Wraps an inflated project-contact cell whose ConstraintLayout root holds an ImageView, five
 * TextViews for company, contact person, telephone, department and sign state, and a plain View.
 * Inflation always goes through bind, which finds the seven children in a fixed order before
 * calling the private constructor. All fields are therefore non-null on every instance. A missing
 * child makes bind throw, naming the first one not found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellProjectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtContactBy;

  @NonNull
  public final TextView txtContactTel;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtIsSign;

  /**
   * Typed only as View, so any widget with this ID satisfies the binding.
   */
  @NonNull
  public final View view4;

  private CellProjectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView txtCompany, @NonNull TextView txtContactBy,
      @NonNull TextView txtContactTel, @NonNull TextView txtDepartment,
      @NonNull TextView txtIsSign, @NonNull View view4) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.txtCompany = txtCompany;
    this.txtContactBy = txtContactBy;
    this.txtContactTel = txtContactTel;
    this.txtDepartment = txtDepartment;
    this.txtIsSign = txtIsSign;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the cell root is returned; with attachToParent true it is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_project_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run imageView2, txtCompany, txtContactBy, txtContactTel, txtDepartment, txtIsSign,
    // view4, and id is updated before each. If txtContactTel and txtIsSign are both missing, the
    // chain stops at txtContactTel and that is the name reported.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      // This assignment casts the result to TextView, so a non-text view with this ID throws
      // ClassCastException before the null check.
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtContactBy;
      TextView txtContactBy = rootView.findViewById(id);
      if (txtContactBy == null) {
        break missingId;
      }

      id = R.id.txtContactTel;
      TextView txtContactTel = rootView.findViewById(id);
      if (txtContactTel == null) {
        break missingId;
      }

      id = R.id.txtDepartment;
      TextView txtDepartment = rootView.findViewById(id);
      if (txtDepartment == null) {
        break missingId;
      }

      id = R.id.txtIsSign;
      TextView txtIsSign = rootView.findViewById(id);
      if (txtIsSign == null) {
        break missingId;
      }

      id = R.id.view4;
      // Typed as View, so this lookup cannot fail on type; only an absent ID breaks here.
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all seven lookups have
      // succeeded.
      return new CellProjectContactsBinding((ConstraintLayout) rootView, imageView2, txtCompany,
          txtContactBy, txtContactTel, txtDepartment, txtIsSign, view4);
    }
    // getResourceName converts the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
