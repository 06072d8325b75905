/*
 * Binds the fragment_msg_details_list_auditing layout, whose root must be a ConstraintLayout, to a
 * single CustomRefreshLayoutBinding field. Both inflate overloads build the view tree and hand it
 * to bind, which finds the refreshLayout view, wraps it, and calls the private constructor. If the
 * view is absent, bind throws NullPointerException naming its resource.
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

public final class FragmentMsgDetailsListAuditingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentMsgDetailsListAuditingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMsgDetailsListAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgDetailsListAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root, while false stops it
    // from attaching, so root is the inflated layout itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_msg_details_list_auditing, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgDetailsListAuditingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything CustomRefreshLayoutBinding.bind throws passes
      // out of this method unchanged.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentMsgDetailsListAuditingBinding((ConstraintLayout) rootView,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
