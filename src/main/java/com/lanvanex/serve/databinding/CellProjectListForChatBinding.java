/*
 * Binds the cell_project_list_for_chat layout, a LinearLayout root with one ImageView and two text
 * views, to final fields. Either inflate overload creates the tree and calls bind, which checks
 * the three ids in order and throws naming the first missing one, so a returned instance always
 * has all three set.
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

public final class CellProjectListForChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCustomerUnit;

  @NonNull
  public final TextView tvProjectName;

  private CellProjectListForChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvCustomerUnit,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCustomerUnit = tvCustomerUnit;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectListForChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller receives a detached root whose layout params still come
   * from parent; with true, parent must be non-null for addView.
   */
  @NonNull
  public static CellProjectListForChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_project_list_for_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectListForChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivCover is searched first, so when it and a text view are both absent only ivCover is
      // named in the exception.
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCustomerUnit;
      TextView tvCustomerUnit = rootView.findViewById(id);
      if (tvCustomerUnit == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to hold.
      return new CellProjectListForChatBinding((LinearLayout) rootView, ivCover, tvCustomerUnit,
          tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
