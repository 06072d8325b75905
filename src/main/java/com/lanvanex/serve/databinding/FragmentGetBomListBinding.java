/*
 * Binds a layout with a ConstraintLayout root holding a search field, a LinearLayout, a
 * RecyclerView, a Toolbar and an included refresh layout. The included layout is exposed as its
 * own CustomRefreshLayoutBinding, not as a raw view. inflate builds the tree and delegates to
 * bind. bind checks each id in turn, throws naming the first one missing, and otherwise builds the
 * binding through the private constructor.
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

public final class FragmentGetBomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText SearchBOMList;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rcvProTab;

  /**
   * Nested binding for the included view with id refreshLayout. Its own children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGetBomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SearchBOMList, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView rcvProTab, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.SearchBOMList = SearchBOMList;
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
  public static FragmentGetBomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetBomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; addView does that when
    // asked. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_get_bom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetBomListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.SearchBOMList;
      EditText SearchBOMList = rootView.findViewById(id);
      if (SearchBOMList == null) {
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
      // Looked up as a plain View because only its presence is checked here.
      // CustomRefreshLayoutBinding.bind then wraps it, and anything that call throws leaves this
      // method before the toolbar is checked.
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

      // The ConstraintLayout cast means a root of another type throws ClassCastException even when
      // every child was found.
      return new FragmentGetBomListBinding((ConstraintLayout) rootView, SearchBOMList,
          linearLayout4, rcvProTab, binding_refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
