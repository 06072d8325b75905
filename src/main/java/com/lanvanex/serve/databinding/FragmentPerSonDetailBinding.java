/*
 * Binds the fragment_per_son_detail layout, a NestedScrollView root holding two RecyclerViews
 * exposed as final fields. inflate builds the tree and calls bind. bind finds both lists by id and
 * throws a NullPointerException naming the first one missing; otherwise it returns the object.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPerSonDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like recyclerView, it gets no adapter or layout manager from this class; the caller must set
   * both.
   */
  @NonNull
  public final RecyclerView recyclerViewProjectInvoiceDetail;

  private FragmentPerSonDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewProjectInvoiceDetail) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewProjectInvoiceDetail = recyclerViewProjectInvoiceDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerSonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerSonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_per_son_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerSonDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked only after recyclerView was found, so if both are missing, the exception names
      // recyclerView.
      id = R.id.recyclerViewProjectInvoiceDetail;
      RecyclerView recyclerViewProjectInvoiceDetail = rootView.findViewById(id);
      if (recyclerViewProjectInvoiceDetail == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentPerSonDetailBinding((NestedScrollView) rootView, recyclerView,
          recyclerViewProjectInvoiceDetail);
    }
    // The stored id is turned into its resource name, so the message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
