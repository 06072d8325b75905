/*
 * Exposes lineView, typed as a plain View, and the txtSelect TextView from the
 * custom_down_list_txt layout's LinearLayout root. Both inflate overloads run through bind. Views
 * built there and views inflated by other code pass the same ID checks.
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

public final class CustomDownListTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView txtSelect;

  private CustomDownListTxtBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownListTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownListTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added with addView when asked, so the parent
    // only sets layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_down_list_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownListTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // This lookup is reached only once lineView was found, so a missing txtSelect alone gives a
      // message naming txtSelect.
      id = R.id.txtSelect;
      TextView txtSelect = rootView.findViewById(id);
      if (txtSelect == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new CustomDownListTxtBinding((LinearLayout) rootView, lineView, txtSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
