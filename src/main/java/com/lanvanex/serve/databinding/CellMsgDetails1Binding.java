/*
 * Wraps the cell_msg_details1 layout so callers reach its root LinearLayout and three text views
 * through typed fields instead of repeated lookups. Either inflate overload feeds bind, which
 * finds each child by id in a fixed order and builds the instance through the private constructor.
 * bind can also be called directly on a view inflated elsewhere.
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

public final class CellMsgDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgCreateTime;

  @NonNull
  public final TextView tvMsgIntro;

  @NonNull
  public final TextView tvMsgIntroDot;

  private CellMsgDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMsgCreateTime, @NonNull TextView tvMsgIntro,
      @NonNull TextView tvMsgIntroDot) {
    this.rootView = rootView;
    this.tvMsgCreateTime = tvMsgCreateTime;
    this.tvMsgIntro = tvMsgIntro;
    this.tvMsgIntroDot = tvMsgIntroDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMsgDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMsgDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_msg_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMsgDetails1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvMsgCreateTime;
      TextView tvMsgCreateTime = rootView.findViewById(id);
      if (tvMsgCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMsgIntro;
      TextView tvMsgIntro = rootView.findViewById(id);
      if (tvMsgIntro == null) {
        break missingId;
      }

      id = R.id.tvMsgIntroDot;
      TextView tvMsgIntroDot = rootView.findViewById(id);
      if (tvMsgIntroDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails here with a ClassCastException,
      // after all three lookups have succeeded.
      return new CellMsgDetails1Binding((LinearLayout) rootView, tvMsgCreateTime, tvMsgIntro,
          tvMsgIntroDot);
    }
    // getResourceName returns a name in package:type/entry form, so a missing tvMsgIntroDot gives
    // a message ending in id/tvMsgIntroDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
