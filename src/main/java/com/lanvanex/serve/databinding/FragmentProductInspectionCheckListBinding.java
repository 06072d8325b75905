/*
 * Binds the fragment_product_inspection_check_list layout, whose ConstraintLayout root has one
 * required child: the view with the refreshLayout id, which is wrapped in its own
 * CustomRefreshLayoutBinding. The inflate overloads inflate the layout and hand its root to bind.
 * bind either returns the binding or throws a NullPointerException naming the missing id.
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

public final class FragmentProductInspectionCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with the refreshLayout id, not that view itself.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentProductInspectionCheckListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentProductInspectionCheckListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInspectionCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root even when a parent is given;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_product_inspection_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInspectionCheckListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Fetched as a plain View because it is only handed on to the nested binding.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentProductInspectionCheckListBinding((ConstraintLayout) rootView,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
