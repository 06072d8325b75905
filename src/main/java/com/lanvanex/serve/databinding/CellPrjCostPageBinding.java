/*
 * Holds the views of the cell_prj_cost_page layout: a LinearLayout root containing editLayout,
 * imgEdit and three TextViews. inflate creates the views from the layout resource and forwards the
 * root to bind. bind resolves each ID, stores the result in a public final field, and throws if
 * any of the five cannot be found.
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

public final class CellPrjCostPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtPredictMoney;

  @NonNull
  public final TextView txtSubject;

  private CellPrjCostPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editLayout,
      @NonNull ImageView imgEdit, @NonNull TextView txtMoney, @NonNull TextView txtPredictMoney,
      @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.imgEdit = imgEdit;
    this.txtMoney = txtMoney;
    this.txtPredictMoney = txtPredictMoney;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjCostPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjCostPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_prj_cost_page, parent, false);
    // Attaching here, instead of in the inflater call, keeps root pointing at the inflated view;
    // with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjCostPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are checked in declaration order. The first null breaks out here with id left at
    // that ID, which the code after the block resolves to a name.
    missingId: {
      id = R.id.editLayout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtPredictMoney;
      TextView txtPredictMoney = rootView.findViewById(id);
      if (txtPredictMoney == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      return new CellPrjCostPageBinding((LinearLayout) rootView, editLayout, imgEdit, txtMoney,
          txtPredictMoney, txtSubject);
    }
    // This point is reached only through a break, so id always names a view for which findViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
