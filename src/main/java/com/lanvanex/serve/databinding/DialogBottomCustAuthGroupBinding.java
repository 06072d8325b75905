/*
 * Binds the dialog_bottom_cust_auth_group layout, whose root is a NestedScrollView, to typed
 * fields for a content LinearLayout, a cancel ImageView and a RecyclerView. inflate builds the
 * tree and hands it to bind, which finds each child by id and passes them to the private
 * constructor. getRoot returns the scroll view itself.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class DialogBottomCustAuthGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomCustAuthGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imgCancel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgCancel = imgCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCustAuthGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCustAuthGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_cust_auth_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCustAuthGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If rootView lacks R.id.imgCancel, contentLayout is found and id becomes imgCancel. The break
    // then skips the return, the exception names that id, and the recyclerView lookup never runs.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. A different root passed to bind
      // throws ClassCastException here, after all three views were found.
      return new DialogBottomCustAuthGroupBinding((NestedScrollView) rootView, contentLayout,
          imgCancel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
