/*
 * Gives typed access to the views of the fragment_client_contact layout, a ConstraintLayout root
 * with an EditText, a FloatingActionButton, a Toolbar and an included refresh section. The inflate
 * overloads build the tree and delegate to bind. bind finds each id in order and turns the
 * refreshLayout view into a nested CustomRefreshLayoutBinding before looking for the toolbar. Any
 * missing id ends bind with an exception naming it.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentClientContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Stores the nested binding made from the refreshLayout view, so callers go through this object
   * rather than a raw View.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentClientContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.floatingActionButton = floatingActionButton;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. attachToParent true makes the addView below
    // run, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      EditText etxtSearch = rootView.findViewById(R.id.etxtSearch);
      if (etxtSearch == null) {
        id = R.id.etxtSearch;
        break missingId;
      }
      FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floatingActionButton);
      if (floatingActionButton == null) {
        id = R.id.floatingActionButton;
        break missingId;
      }
      View refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      // Called before the toolbar is checked, so the nested bind runs even when the toolbar lookup
      // then fails and this method throws.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Every argument here has passed its null check, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentClientContactBinding((ConstraintLayout) rootView, etxtSearch,
          floatingActionButton, binding_refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
