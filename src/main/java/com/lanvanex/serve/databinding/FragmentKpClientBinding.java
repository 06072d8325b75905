/*
 * Gives typed access to the fragment_kp_client view tree: an EditText, a LinearLayout, a
 * RecyclerView, a Toolbar and a nested refreshLayout binding. Both inflate variants build the tree
 * and pass its root to bind. bind looks up each child by id and calls the private constructor only
 * when every lookup has succeeded. A missing child makes bind throw before any instance exists, so
 * every constructed binding holds non-null references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentKpClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchKPClient;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rcvProTab;

  /**
   * Holds the binding wrapped around the refreshLayout view rather than the view itself, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentKpClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearchKPClient, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView rcvProTab, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearchKPClient = editSearchKPClient;
    this.linearLayout4 = linearLayout4;
    this.rcvProTab = rcvProTab;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kp_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpClientBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it still holds the id of the first view
    // that was not found.
    missingId: {
      id = R.id.editSearchKPClient;
      EditText editSearchKPClient = rootView.findViewById(id);
      if (editSearchKPClient == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rcvProTab;
      RecyclerView rcvProTab = rootView.findViewById(id);
      if (rcvProTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentKpClientBinding((ConstraintLayout) rootView, editSearchKPClient,
          linearLayout4, rcvProTab, binding_refreshLayout, toolbar);
    }
    // getResourceName gives the readable name of that id, so a layout lacking only the toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
