/*
 * Wraps fragment_device_list, whose ConstraintLayout root holds a search field and a nested
 * refresh-layout subtree. bind resolves etxtSearch first, then finds the view with id
 * refreshLayout. It passes that view to CustomRefreshLayoutBinding.bind, so callers reach the
 * nested views through the refreshLayout field.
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

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  /**
   * This field is a binding rather than a view; the children under the refreshLayout id are
   * accessed through it.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = (EditText) rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view is fetched as a plain View because only its presence is checked here; its
      // children are resolved by the nested binding.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from this call, not as this method's
      // missing-id message.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentDeviceListBinding((ConstraintLayout) rootView, etxtSearch,
          binding_refreshLayout);
    }
    // id can only be R.id.etxtSearch or R.id.refreshLayout, the two lookups this method makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
