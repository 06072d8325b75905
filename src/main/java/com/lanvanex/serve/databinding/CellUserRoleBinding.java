/*
 * Binds cell_user_role, a LinearLayout root with one ImageView and two TextViews. inflate creates
 * the tree and defers to bind, which resolves all three children by id before building the holder,
 * so a returned binding never has an unresolved field.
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

public final class CellUserRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView txtIdentity;

  @NonNull
  public final TextView txtName;

  private CellUserRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull TextView txtIdentity, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.txtIdentity = txtIdentity;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done separately by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_user_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserRoleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageCheck, then txtIdentity, then txtName. On the first miss id keeps that
    // identifier: if txtIdentity is absent, the error names txtIdentity and txtName is never
    // searched.
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.txtIdentity;
      TextView txtIdentity = rootView.findViewById(id);
      if (txtIdentity == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new CellUserRoleBinding((LinearLayout) rootView, imageCheck, txtIdentity, txtName);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
