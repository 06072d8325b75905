/*
 * Binds fragment_staff_kanban_page, a layout whose top element is itself the RecyclerView. bind
 * does no child lookup; it casts the root, so both fields hold the same object. inflate builds the
 * tree and passes it through bind.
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

public final class FragmentStaffKanbanPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and recyclerView receive the same reference, since bind passes the root twice.
   */
  private FragmentStaffKanbanPageBinding(@NonNull RecyclerView rootView,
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
  public static FragmentStaffKanbanPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffKanbanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_staff_kanban_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffKanbanPageBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, because casting null succeeds, and
    // would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. This replaces the by-ID
    // lookup that other bindings use.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentStaffKanbanPageBinding((RecyclerView) rootView, recyclerView);
  }
}
