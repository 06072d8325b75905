/*
 * Binds the fragment_project_working layout: a ConstraintLayout root holding a
 * DragFloatActionButton, a LinearLayout, a TextView and an included refresh layout. bind finds
 * each by ID in turn. For the refresh layout it finds the included root view, hands it to
 * CustomRefreshLayoutBinding.bind and stores that nested binding instead of the view. If any of
 * the four IDs is absent, a NullPointerException names the first one in lookup order.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.widget.DragFloatActionButton;

public final class FragmentProjectWorkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragFloatActionButton floatingActionButton;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * Holds the result of CustomRefreshLayoutBinding.bind on the view with ID refreshLayout, not
   * that view itself.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final TextView txtAvailableHours;

  private FragmentProjectWorkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatActionButton floatingActionButton,
      @NonNull LinearLayout linearLayout12,
      @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull TextView txtAvailableHours) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.linearLayout12 = linearLayout12;
    this.refreshLayout = refreshLayout;
    this.txtAvailableHours = txtAvailableHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectWorkingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      DragFloatActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Typed as plain View because only its presence is checked here; the nested bind below takes
      // the view as it is.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs before txtAvailableHours is looked up, so the nested bind happens even when that last
      // ID then turns out to be absent and the whole call throws.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.txtAvailableHours;
      TextView txtAvailableHours = rootView.findViewById(id);
      if (txtAvailableHours == null) {
        break missingId;
      }

      // Receives the nested binding in place of the refresh view; rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentProjectWorkingBinding((ConstraintLayout) rootView, floatingActionButton,
          linearLayout12, binding_refreshLayout, txtAvailableHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
