/*
 * Binds the cell_plan_draft layout: a LinearLayout root holding an ImageView and three TextViews
 * for description, item name and rate of work. inflate creates the views and calls bind. bind
 * resolves each child by id and only then builds the instance, so a returned binding has no null
 * fields. It shares the id names and view types of cell_plan_execut, apart from the ProgressBar,
 * but the two bindings are separate types and cannot be swapped.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPlanDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtRateOfWork;

  private CellPlanDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView txtDec, @NonNull TextView txtItemName, @NonNull TextView txtRateOfWork) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.txtDec = txtDec;
    this.txtItemName = txtItemName;
    this.txtRateOfWork = txtRateOfWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlanDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlanDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards gives the root the parent's layout
    // params. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.cell_plan_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlanDraftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run imgPic, txtDec, txtItemName, txtRateOfWork; a layout missing txtDec and
    // txtRateOfWork reports txtDec.
    missingId: {
      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.txtDec;
      TextView txtDec = rootView.findViewById(id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtRateOfWork;
      TextView txtRateOfWork = rootView.findViewById(id);
      if (txtRateOfWork == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CellPlanDraftBinding((LinearLayout) rootView, imgPic, txtDec, txtItemName,
          txtRateOfWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
