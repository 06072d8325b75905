/*
 * Wraps an inflated reason cell, a LinearLayout root holding two TextViews, and exposes both as
 * fields. Inflation always runs through bind, which looks up each child by ID before calling the
 * private constructor. An instance therefore never holds a null view, and a layout missing either
 * view fails at bind time instead of later.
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

public final class CellPrjReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrjReasonName;

  @NonNull
  public final TextView tvState;

  private CellPrjReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrjReasonName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvPrjReasonName = tvPrjReasonName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the cell root, then attaches it by hand
    // when asked; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_prj_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // On a break, id is the ID that was not found. If tvPrjReasonName is absent, tvState is never
    // checked and the message names tvPrjReasonName.
    missingId: {
      id = R.id.tvPrjReasonName;
      TextView tvPrjReasonName = rootView.findViewById(id);
      if (tvPrjReasonName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new CellPrjReasonBinding((LinearLayout) rootView, tvPrjReasonName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
