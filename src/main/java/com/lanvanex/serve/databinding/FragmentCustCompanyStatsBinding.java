/*
 * Binds fragment_cust_company_stats, whose only tracked child is an included refresh layout under
 * a LinearLayout root, exposed as a CustomRefreshLayoutBinding. inflate builds the tree and calls
 * bind. bind finds the refreshLayout view and wraps it in the nested binding, or throws naming
 * that id if it is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustCompanyStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the single child binding; its inner views are reached through it.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentCustCompanyStatsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustCompanyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustCompanyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_cust_company_stats, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustCompanyStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // If the nested bind fails, its exception passes straight out of this method.
      CustomRefreshLayoutBinding binding__refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentCustCompanyStatsBinding((LinearLayout) rootView, binding__refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
