/*
 * Binds the fragment_part_list layout, a ConstraintLayout root holding an EditText and an included
 * refresh layout that is wrapped in its own CustomRefreshLayoutBinding. inflate builds the tree
 * and passes its root to bind. bind finds each child by id and stops at the first missing one with
 * an exception naming it. Otherwise it returns an object whose final fields point at those views.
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

public final class FragmentPartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  /**
   * A nested binding rather than a plain view; it comes from CustomRefreshLayoutBinding.bind
   * applied to the view found under R.id.refreshLayout.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentPartListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etxtSearch,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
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
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root rather than parent.
    // Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up as a plain View because only its presence is checked here; the view is then
      // handed to CustomRefreshLayoutBinding.bind, whose result becomes the refreshLayout field.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentPartListBinding((ConstraintLayout) rootView, etxtSearch,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
