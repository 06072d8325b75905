/*
 * Wraps the execute layout, whose root view is a RecyclerView, in a binding that exposes that
 * list. Inflating delegates to bind, which only rejects null and casts, because the layout has no
 * child views to resolve.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProjectKanbanExecuteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProjectKanbanExecuteBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectKanbanExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectKanbanExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done by hand below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_kanban_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectKanbanExecuteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and list are one object, cast once per field; a non-RecyclerView root throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentProjectKanbanExecuteBinding((RecyclerView) rootView, recyclerView);
  }
}
