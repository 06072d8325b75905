/*
 * Binds the cell_home_search layout: a LinearLayout root with a RecyclerView and two TextViews.
 * The inflate overloads funnel into bind, which resolves the three views in order, recyclerView
 * first, and throws a NullPointerException naming the first ID it cannot find. Only after all
 * three resolve does it cast the root and build the binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as-is; this class sets no adapter or layout manager, so the caller must attach both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  private CellHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_home_search, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is another view type;
      // it runs only after every lookup has succeeded.
      return new CellHomeSearchBinding((LinearLayout) rootView, recyclerView, txtCount, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
