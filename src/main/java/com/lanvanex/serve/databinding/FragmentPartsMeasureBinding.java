/*
 * Binds the fragment_parts_measure layout, a ConstraintLayout root holding a Button, a
 * LinearLayout and an included refresh layout wrapped as a CustomRefreshLayoutBinding. inflate
 * builds the tree and hands its root to bind. bind finds the three children in order. It either
 * returns the finished object or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPartsMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds the binding produced by CustomRefreshLayoutBinding.bind, not the raw view; the included
   * view is reached only through this nested object.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final LinearLayout submitLayout;

  private FragmentPartsMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.refreshLayout = refreshLayout;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root, which bind needs for its
    // lookups and cast; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_parts_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsMeasureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Bound right after its null check and before submitLayout is looked up, so a missing
      // submitLayout still ends in the exception below.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentPartsMeasureBinding((ConstraintLayout) rootView, btnSubmit,
          binding_refreshLayout, submitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
