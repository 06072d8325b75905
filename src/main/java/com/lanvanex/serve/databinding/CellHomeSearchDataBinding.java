/*
 * Binds the cell_home_search_data layout, a LinearLayout root containing one ImageView and two
 * TextViews. Callers either inflate it, optionally attaching it to a parent, or pass an existing
 * root straight to bind. Both paths resolve imageHeardPortrait, txtName and txtOwner in that order
 * and throw a NullPointerException with the resource name of the first one not found.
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

public final class CellHomeSearchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  /**
   * R.id.txtName is also used by CellHomeSearchBinding, so both bindings search for the identical
   * ID value, each within its own root.
   */
  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOwner;

  private CellHomeSearchDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull TextView txtName,
      @NonNull TextView txtOwner) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.txtName = txtName;
    this.txtOwner = txtOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller is expected to add it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_home_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeSearchDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOwner;
      TextView txtOwner = rootView.findViewById(id);
      if (txtOwner == null) {
        break missingId;
      }

      // Arguments follow constructor order; txtName and txtOwner share a type, so swapping them
      // would still compile and bind the wrong views.
      return new CellHomeSearchDataBinding((LinearLayout) rootView, imageHeardPortrait, txtName,
          txtOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
