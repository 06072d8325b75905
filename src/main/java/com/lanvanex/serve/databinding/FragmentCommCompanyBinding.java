/*
 * Inflates or binds the fragment_comm_company layout and keeps typed references to its search
 * EditText, its floating action button and a nested binding for the refreshLayout view. Both
 * inflate overloads end in bind. bind finds each required view by ID under the root, wraps the
 * refreshLayout view with CustomRefreshLayoutBinding.bind and passes everything to the private
 * constructor. If any view is absent, bind throws a NullPointerException that names its ID.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCommCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentCommCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.floatingActionButton = floatingActionButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the inflated
    // root itself is returned for bind. Attaching, when asked, happens through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comm_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the first missing view's ID. If both etxtSearch and refreshLayout are absent, the message
    // names etxtSearch.
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCommCompanyBinding((ConstraintLayout) rootView, etxtSearch,
          floatingActionButton, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
