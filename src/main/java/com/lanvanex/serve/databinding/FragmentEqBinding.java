/*
 * Holds the views of the fragment_eq layout: a search field, a floating action button, a linear
 * layout, a recycler view and a toolbar, plus a refreshLayout view that is wrapped through
 * CustomRefreshLayoutBinding.bind. Control runs from inflate to bind, which looks up each ID in
 * order. It builds the nested binding as soon as refreshLayout is found and then continues to
 * toolbar. The private constructor is reached only after all six lookups succeed.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchBom;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rcvProTab;

  /**
   * Stores the binding made from the refreshLayout view rather than the view itself; no field
   * holds that view directly.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEqBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearchBom,
      @NonNull FloatingActionButton floatingActionButton, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView rcvProTab, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearchBom = editSearchBom;
    this.floatingActionButton = floatingActionButton;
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
  public static FragmentEqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root, while false keeps it
    // unattached, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always names the lookup under way, so a break reports that ID; if editSearchBom is
    // missing, nothing else is searched and the message names R.id.editSearchBom.
    missingId: {
      id = R.id.editSearchBom;
      EditText editSearchBom = rootView.findViewById(id);
      if (editSearchBom == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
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
      // Runs before toolbar is looked up, so the nested binding is created even when toolbar later
      // turns out to be missing and the call throws.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new FragmentEqBinding((ConstraintLayout) rootView, editSearchBom, floatingActionButton,
          linearLayout4, rcvProTab, binding_refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
