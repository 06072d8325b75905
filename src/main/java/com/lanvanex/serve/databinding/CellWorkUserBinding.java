/*
 * Binds cell_work_user, a LinearLayout root with an ImageView (imageHeardPortrait) and two
 * TextViews, txtContext and txtName. Callers use inflate for a new tree or bind for an existing
 * one. bind resolves every child before the private constructor runs, so no field is left unset.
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

public final class CellWorkUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtName;

  private CellWorkUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull TextView txtContext,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.txtContext = txtContext;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWorkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWorkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. When attachToParent is true the root is
    // added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_work_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWorkUserBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched as imageHeardPortrait, txtContext, txtName. If txtContext is absent,
    // id stays R.id.txtContext and the exception names that view.
    missingId: {
      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = rootView.findViewById(id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CellWorkUserBinding((LinearLayout) rootView, imageHeardPortrait, txtContext,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
