/*
 * Wraps the delay layout, whose root is itself a RecyclerView, in a binding that exposes that
 * list. inflate builds the view and passes it to bind; bind has no children to look up, so it only
 * checks for null and casts.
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

public final class FragmentProjectKanbanDelayBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProjectKanbanDelayBinding(@NonNull RecyclerView rootView,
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
  public static FragmentProjectKanbanDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectKanbanDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_project_kanban_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectKanbanDelayBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and recyclerView end up as the same object; a root of another class fails here with
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentProjectKanbanDelayBinding((RecyclerView) rootView, recyclerView);
  }
}
