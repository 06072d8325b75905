/*
 * Binds the cell_plan layout, whose root is a ConstraintLayout rather than a LinearLayout. Inside
 * it are three TextViews for content, maintenance way and name, and a LinearLayout child with the
 * id view. Both inflate overloads go through bind, which finds the four children in order and
 * stops at the first absent one. getRoot is typed ConstraintLayout, so callers get the constraint
 * API without casting.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtMaintWays;

  @NonNull
  public final TextView txtName;

  /**
   * A child LinearLayout whose id is literally view; it is not the root.
   */
  @NonNull
  public final LinearLayout view;

  private CellPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtContent,
      @NonNull TextView txtMaintWays, @NonNull TextView txtName, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtMaintWays = txtMaintWays;
    this.txtName = txtName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent shape the layout params without adding the view; the explicit
    // addView below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order is txtContent, txtMaintWays, txtName, view; if txtName and view are both missing, the
    // message names txtName.
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtMaintWays;
      TextView txtMaintWays = rootView.findViewById(id);
      if (txtMaintWays == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all four children were found.
      return new CellPlanBinding((ConstraintLayout) rootView, txtContent, txtMaintWays, txtName,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
