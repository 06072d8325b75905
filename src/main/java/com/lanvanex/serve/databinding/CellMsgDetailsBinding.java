/*
 * Gives typed access to the cell_msg_details layout: a root LinearLayout holding two text views,
 * tvMsgCreateTime and tvMsgIntro. inflate builds the view tree and hands it to bind, which
 * resolves both children by id and fails with the name of the first one that is absent.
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

public final class CellMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgCreateTime;

  @NonNull
  public final TextView tvMsgIntro;

  private CellMsgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMsgCreateTime, @NonNull TextView tvMsgIntro) {
    this.rootView = rootView;
    this.tvMsgCreateTime = tvMsgCreateTime;
    this.tvMsgIntro = tvMsgIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when not attaching. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cell_msg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMsgDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // If tvMsgCreateTime is absent, the break skips the tvMsgIntro lookup, so the error names only
    // the first gap.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new CellMsgDetailsBinding((LinearLayout) rootView, tvMsgCreateTime, tvMsgIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
