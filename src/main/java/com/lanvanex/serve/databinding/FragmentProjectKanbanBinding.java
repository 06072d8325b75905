/*
 * Binds the kanban fragment's root layout to a mobile sub-binding, a tv sub-binding and a
 * ViewSwitcher. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * each child by ID and wraps the two nested roots in their own binding classes, so a view missing
 * from a nested layout also fails here.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProjectKanbanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentProjectKanbanMobileBinding mobile;

  @NonNull
  public final FragmentProjectKanbanTvBinding tv;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentProjectKanbanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentProjectKanbanMobileBinding mobile, @NonNull FragmentProjectKanbanTvBinding tv,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.tv = tv;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectKanbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectKanbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view; adding happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_kanban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectKanbanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the first null result breaks out with id
    // naming the absent view; the code after the block turns that into the exception message and
    // later lookups are skipped.
    missingId: {
      id = R.id.mobile;
      View mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws with their ID if one is missing.
      FragmentProjectKanbanMobileBinding binding_mobile = FragmentProjectKanbanMobileBinding.bind(mobile);

      id = R.id.tv;
      View tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }
      FragmentProjectKanbanTvBinding binding_tv = FragmentProjectKanbanTvBinding.bind(tv);

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentProjectKanbanBinding((ConstraintLayout) rootView, binding_mobile,
          binding_tv, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
