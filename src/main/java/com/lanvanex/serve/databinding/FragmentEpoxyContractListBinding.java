/*
 * Binds the fragment_epoxy_contract_list layout by inflating it or taking a view tree, then
 * finding the search field etxtSearch and the refreshLayout container. The container is stored as
 * a nested CustomRefreshLayoutBinding, so callers reach that included layout's views through it.
 * Inflation follows the same steps as the other bindings here and ends in bind.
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

public final class FragmentEpoxyContractListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentEpoxyContractListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEpoxyContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_epoxy_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyContractListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up as a plain View because only its presence is checked here. Its concrete type is
      // left to the nested binding built from it.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested bind runs only once refreshLayout is known to be non-null. Whatever the nested
      // binding requires of that subtree is checked inside CustomRefreshLayoutBinding.bind, not
      // here.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentEpoxyContractListBinding((ConstraintLayout) rootView, etxtSearch,
          binding_refreshLayout);
    }
    // id still holds R.id.etxtSearch or R.id.refreshLayout, whichever lookup came back null first,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
