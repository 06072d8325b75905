/*
 * Binds the fragment_contacts_select layout: a root ConstraintLayout holding a search EditText and
 * an included refresh layout. The included layout is exposed as its own
 * CustomRefreshLayoutBinding, not as a raw view. inflate builds the tree and defers to bind. bind
 * resolves etxtSearch first, then the refreshLayout view, and only then wraps that view in the
 * nested binding.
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

public final class FragmentContactsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  /**
   * Inner views of the included layout are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentContactsSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This is looked up as a plain View because CustomRefreshLayoutBinding.bind does the typed
      // lookups inside it.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind passes straight out of this method, so the id-based
      // message below does not cover it.
      CustomRefreshLayoutBinding binding__refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentContactsSelectBinding((ConstraintLayout) rootView, etxtSearch,
          binding__refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
