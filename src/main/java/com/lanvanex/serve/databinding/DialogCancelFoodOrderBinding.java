/*
 * Binds the dialog_cancel_food_order layout, a ConstraintLayout root, to fields for two buttons
 * (btnLeft and btnRight), a remark EditText, a Guideline, a LinearLayout, a Spinner, a TextView
 * and a plain View. inflate builds the tree and calls bind, which looks up eight ids in order and
 * passes the found views to the private constructor. The first absent id ends the lookup with a
 * NullPointerException naming it. Callers then use the public fields and getRoot.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class DialogCancelFoodOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etxtRemark;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so a view of any class at R.id.view2 passes the lookup.
   */
  @NonNull
  public final View view2;

  private DialogCancelFoodOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull EditText etxtRemark,
      @NonNull Guideline guideline, @NonNull LinearLayout linearLayout16,
      @NonNull Spinner spinner, @NonNull TextView textView, @NonNull View view2) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etxtRemark = etxtRemark;
    this.guideline = guideline;
    this.linearLayout16 = linearLayout16;
    this.spinner = spinner;
    this.textView = textView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case. parent only supplies layout params here,
    // and it must be non-null when attachToParent is true because of addView.
    View root = inflater.inflate(R.layout.dialog_cancel_food_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelFoodOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The Guideline and view2 are checked like every other id, so a layout that drops even one of
    // them makes bind throw rather than return a partial binding.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etxtRemark;
      EditText etxtRemark = rootView.findViewById(id);
      if (etxtRemark == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new DialogCancelFoodOrderBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          etxtRemark, guideline, linearLayout16, spinner, textView, view2);
    }
    // For example, with R.id.spinner absent, the first five lookups succeed, id holds
    // R.id.spinner, and this line resolves it to a name ending in id/spinner for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
