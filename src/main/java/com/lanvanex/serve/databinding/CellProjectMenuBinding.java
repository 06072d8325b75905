/*
 * Binds the cell_project_menu layout, a LinearLayout root holding the ImageView imgMenu and the
 * TextView txtMenu, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves both children or throws, so a returned binding never holds a null view.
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

public final class CellProjectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtMenu;

  private CellProjectMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull TextView txtMenu) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.txtMenu = txtMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate sends a null parent and false, so there the root is inflated
    // detached and without parent-derived layout parameters.
    View root = inflater.inflate(R.layout.cell_project_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = (ImageView) rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      TextView txtMenu = (TextView) rootView.findViewById(id);
      if (txtMenu == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a root of another type
      // raises ClassCastException instead of the missing-view error.
      return new CellProjectMenuBinding((LinearLayout) rootView, imgMenu, txtMenu);
    }
    // getResourceName yields the ID in package:type/entry form, so the message ends with
    // id/imgMenu when the image is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
