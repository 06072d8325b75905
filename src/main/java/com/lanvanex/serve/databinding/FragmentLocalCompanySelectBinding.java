/*
 * Binds the fragment_local_company_select tree: an EditText plus a refreshLayout child wrapped in
 * CustomRefreshLayoutBinding, under a ConstraintLayout root. inflate builds the tree, and bind
 * checks both children, in that order, before constructing the binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentLocalCompanySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  /**
   * Holds the nested binding, not the view found by id refreshLayout.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentLocalCompanySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_local_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalCompanySelectBinding bind(@NonNull View rootView) {
    int id;
    // If etxtSearch is missing, the block exits before refreshLayout is searched, so the message
    // names etxtSearch even when both are absent.
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentLocalCompanySelectBinding((ConstraintLayout) rootView, etxtSearch,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
