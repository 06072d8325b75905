/*
 * Binds the fragment_clock_in_record layout, whose ConstraintLayout root must contain a child with
 * id refreshLayout. Instead of storing that view, bind passes it to
 * CustomRefreshLayoutBinding.bind and keeps the nested binding that call returns. A missing
 * refreshLayout view ends binding with an exception naming the id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentClockInRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentClockInRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clock_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // The lookup asks only for a plain View; it is handed on to the nested binding rather than
      // kept as a field.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs only after the null check above; anything CustomRefreshLayoutBinding.bind throws is
      // not caught and leaves this method unchanged.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // The root is cast to ConstraintLayout only after the child has been bound.
      return new FragmentClockInRecordBinding((ConstraintLayout) rootView, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
