/*
 * Binds the fragment_model_num layout, rooted in a ConstraintLayout, to a search field, a floating
 * action button, a LinearLayout, a RecyclerView, a toolbar and an included refresh layout. bind
 * looks up the views by id in order. For the included layout it finds the root view and hands it
 * to CustomRefreshLayoutBinding.bind, storing the nested binding instead of the raw view. Any
 * missing id ends binding with a NullPointerException that names it.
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

public final class FragmentModelNumBinding implements ViewBinding {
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
   * Holds the nested binding for the included refresh layout, so its inner views are reached
   * through that object's fields rather than through a View.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentModelNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearchBom, @NonNull FloatingActionButton floatingActionButton,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rcvProTab,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull Toolbar toolbar) {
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
  public static FragmentModelNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root its layout parameters
    // without attaching it. Attachment happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_model_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // The included layout is looked up as a plain View, since only its root is needed here; the
      // nested bind that follows works with it from there.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // This call comes before the toolbar lookup, so anything it throws surfaces ahead of a
      // missing toolbar.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The nested binding, not the raw refresh
      // view, is passed to the constructor.
      return new FragmentModelNumBinding((ConstraintLayout) rootView, editSearchBom,
          floatingActionButton, linearLayout4, rcvProTab, binding_refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
