/*
 * Wraps the cell_model_detail_w layout in an object with final references to its LinearLayout root
 * and four TextViews. It uses the same four IDs as the binding for cell_model_detail, and bind
 * checks only those IDs and the root type, not which layout the view came from. Both inflate
 * overloads inflate the layout and delegate to bind, which fails with a NullPointerException
 * naming the first ID it cannot find.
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

public final class CellModelDetailWBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named View though it is a TextView; the android.view.View type in the method signatures still
   * resolves, because type and variable names are kept apart in Java.
   */
  @NonNull
  public final TextView View;

  @NonNull
  public final TextView isPublic;

  @NonNull
  public final TextView tvModelDetailParameter;

  @NonNull
  public final TextView tvModelDetailParameterValue;

  private CellModelDetailWBinding(@NonNull LinearLayout rootView, @NonNull TextView View,
      @NonNull TextView isPublic, @NonNull TextView tvModelDetailParameter,
      @NonNull TextView tvModelDetailParameterValue) {
    this.rootView = rootView;
    this.View = View;
    this.isPublic = isPublic;
    this.tvModelDetailParameter = tvModelDetailParameter;
    this.tvModelDetailParameterValue = tvModelDetailParameterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelDetailWBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelDetailWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_model_detail_w, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelDetailWBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.View;
      TextView View = rootView.findViewById(id);
      if (View == null) {
        break missingId;
      }

      id = R.id.isPublic;
      TextView isPublic = rootView.findViewById(id);
      if (isPublic == null) {
        break missingId;
      }

      id = R.id.tvModelDetailParameter;
      TextView tvModelDetailParameter = rootView.findViewById(id);
      if (tvModelDetailParameter == null) {
        break missingId;
      }

      id = R.id.tvModelDetailParameterValue;
      TextView tvModelDetailParameterValue = rootView.findViewById(id);
      if (tvModelDetailParameterValue == null) {
        break missingId;
      }

      return new CellModelDetailWBinding((LinearLayout) rootView, View, isPublic,
          tvModelDetailParameter, tvModelDetailParameterValue);
    }
    // id names the step that broke out: a missing isPublic after View is found reports isPublic,
    // and the two later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
