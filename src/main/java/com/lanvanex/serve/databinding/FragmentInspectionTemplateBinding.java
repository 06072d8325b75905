/*
 * Binds the fragment_inspection_template layout, whose only required child is an included refresh
 * layout. inflate inflates the layout and delegates to bind. bind finds that subtree by id and
 * wraps it in a CustomRefreshLayoutBinding, or throws a NullPointerException naming the id if it
 * is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentInspectionTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included refresh subtree; callers reach its children through this
   * object.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentInspectionTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_inspection_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only name refreshLayout if the block is left early.
      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // The cast requires the layout's top element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentInspectionTemplateBinding((ConstraintLayout) rootView,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
