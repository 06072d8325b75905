/*
 * Wraps the cell_model_detail layout, a LinearLayout root with four TextViews, in an object whose
 * final fields point at them. Each inflate overload inflates the layout and ends in bind. bind
 * looks the four children up by ID and only then builds the instance, throwing a
 * NullPointerException with the resource name of the first one it cannot find.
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

public final class CellModelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This TextView field is named View; the android.view.View type used in inflate and bind is
   * still reachable, since Java resolves type names and variable names separately.
   */
  @NonNull
  public final TextView View;

  @NonNull
  public final TextView isPublic;

  @NonNull
  public final TextView tvModelDetailParameter;

  @NonNull
  public final TextView tvModelDetailParameterValue;

  private CellModelDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView View,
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
  public static CellModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only lends layout params to the root; adding the root to parent is done
    // below, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.cell_model_detail, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelDetailBinding bind(@NonNull View rootView) {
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

      // Only reached once all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new CellModelDetailBinding((LinearLayout) rootView, View, isPublic,
          tvModelDetailParameter, tvModelDetailParameterValue);
    }
    // For example, if View and isPublic exist but tvModelDetailParameter does not, id still holds
    // that ID, so the message names it and tvModelDetailParameterValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
