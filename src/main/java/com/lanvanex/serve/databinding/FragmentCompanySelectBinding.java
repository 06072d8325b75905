/*
 * Inflates or binds the fragment_company_select layout, exposing its search EditText and a
 * CustomRefreshLayoutBinding built from the refreshLayout view. bind checks the two IDs in order
 * and throws a NullPointerException with the resource name of the first one missing. Otherwise it
 * wraps the ConstraintLayout root and both children in a new holder whose fields are final.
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

public final class FragmentCompanySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentCompanySelectBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block reaches the throw below with id holding the failing lookup, so
    // etxtSearch is reported ahead of refreshLayout when both are absent.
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
      // The refreshLayout view is stored only through its own binding class, never as a raw View
      // field.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentCompanySelectBinding((ConstraintLayout) rootView, etxtSearch,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
