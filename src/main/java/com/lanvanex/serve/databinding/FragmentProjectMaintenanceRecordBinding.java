/*
 * Wraps the fragment_project_maintenance_record layout, a LinearLayout root holding one
 * RecyclerView with the id recyclerView. Both inflate overloads end in bind, which either returns
 * a binding holding that list or throws naming the missing id. The binding's fields are final, so
 * a new binding is needed for each newly inflated view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Has the same shape as other single-list bindings, but it is tied to its own layout resource, so
 * it cannot bind views inflated from a different layout.
 */
public final class FragmentProjectMaintenanceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProjectMaintenanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectMaintenanceRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectMaintenanceRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the root view and never the parent, which keeps the
    // returned binding rooted at the layout itself.
    View root = inflater.inflate(R.layout.fragment_project_maintenance_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectMaintenanceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new FragmentProjectMaintenanceRecordBinding((LinearLayout) rootView, recyclerView);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // "com.lanvanex.serve:id/recyclerView", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
