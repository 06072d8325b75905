/*
 * Gives typed access to the work-order layout's toolbar, search EditText, two SleTextButton views,
 * the TextView EpoxyWO, a CustomSwipeRefreshLayout and a CustomRecyclerView. Both inflate
 * overloads turn the layout into views and pass them through bind. bind checks all seven children
 * in a fixed order and either builds the binding or throws NullPointerException naming the first
 * missing id. The binding holds references only and attaches no listeners or adapters.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.freddy.silhouette.widget.button.SleTextButton;

public final class FragmentWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView EpoxyWO;

  @NonNull
  public final SleTextButton btnPrjStatus;

  @NonNull
  public final SleTextButton btnPrjType;

  @NonNull
  public final EditText etxtSearch;

  /**
   * Declared as CustomRecyclerView, so the view at R.id.recyclerView must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException rather than reaching the
   * null check.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; a layout
   * using the platform class at this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView EpoxyWO, @NonNull SleTextButton btnPrjStatus,
      @NonNull SleTextButton btnPrjType, @NonNull EditText etxtSearch,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.EpoxyWO = EpoxyWO;
    this.btnPrjStatus = btnPrjStatus;
    this.btnPrjType = btnPrjType;
    this.etxtSearch = etxtSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that attaching is decided only by attachToParent below; either
    // way the result goes through bind.
    View root = inflater.inflate(R.layout.fragment_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss: if btnPrjType and toolbar are both
    // absent, only btnPrjType is reported.
    missingId: {
      id = R.id.EpoxyWO;
      TextView EpoxyWO = rootView.findViewById(id);
      if (EpoxyWO == null) {
        break missingId;
      }

      id = R.id.btnPrjStatus;
      SleTextButton btnPrjStatus = rootView.findViewById(id);
      if (btnPrjStatus == null) {
        break missingId;
      }

      id = R.id.btnPrjType;
      SleTextButton btnPrjType = rootView.findViewById(id);
      if (btnPrjType == null) {
        break missingId;
      }

      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new FragmentWorkOrderBinding((ConstraintLayout) rootView, EpoxyWO, btnPrjStatus,
          btnPrjType, etxtSearch, recyclerView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
