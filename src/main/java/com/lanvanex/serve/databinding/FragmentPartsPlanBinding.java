/*
 * Binds the fragment_parts_plan layout, a ConstraintLayout root holding a FloatingActionButton, a
 * RecyclerView, a SwipeRefreshLayout and a TextView, each exposed as a final field. inflate
 * creates the view tree and passes its root to bind, or callers can call bind on a tree they
 * already have. bind checks the four children in a fixed order and throws a NullPointerException
 * naming the first missing id. Otherwise it builds the object. The SwipeRefreshLayout here is a
 * plain view field, not a nested binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPartsPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found directly by id and typed as SwipeRefreshLayout, so callers use its own API on this
   * field, such as setting a refresh listener, with no nested binding in between.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtIncomplete;

  private FragmentPartsPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtIncomplete) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtIncomplete = txtIncomplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parts_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still set to the failing view, so the first
    // absent view in the order floatingActionButton, recyclerView, swipeRefreshLayout,
    // txtIncomplete is the one reported.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtIncomplete;
      TextView txtIncomplete = rootView.findViewById(id);
      if (txtIncomplete == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPartsPlanBinding((ConstraintLayout) rootView, floatingActionButton,
          recyclerView, swipeRefreshLayout, txtIncomplete);
    }
    // The id is converted to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
