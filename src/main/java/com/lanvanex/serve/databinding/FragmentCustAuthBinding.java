/*
 * Binds fragment_cust_auth: a LinearLayout root with a search EditText, an included refresh layout
 * wrapped as CustomRefreshLayoutBinding, and a count TextView. inflate builds the tree and hands
 * it to bind. bind resolves the three views in that order and builds the instance only when all
 * are present. A missing one ends in a NullPointerException that names its id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  /**
   * This is the nested binding of the included layout; its own views are reached through it.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final TextView txtCount;

  private FragmentCustAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtSearch,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.refreshLayout = refreshLayout;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; whether the root is attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_cust_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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
      // The nested binding is built before txtCount is checked, so if txtCount is missing this
      // work is discarded and the error names txtCount.
      CustomRefreshLayoutBinding binding__refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCustAuthBinding((LinearLayout) rootView, etxtSearch, binding__refreshLayout,
          txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
