/*
 * Binds fragment_dining_menu, a LinearLayout root holding a tab list, a nested refresh-layout
 * holder and three labels. inflate builds the tree and hands it to bind. bind resolves the views
 * in order, wraps the refreshLayout view in its own binding, and returns the holder once all five
 * parts are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentDiningMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * Holds the nested binding built from the view with id refreshLayout, not the view itself.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBeginTime;

  @NonNull
  public final TextView txtEndTime;

  private FragmentDiningMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTab, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull TextView txtAddress, @NonNull TextView txtBeginTime, @NonNull TextView txtEndTime) {
    this.rootView = rootView;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.txtAddress = txtAddress;
    this.txtBeginTime = txtBeginTime;
    this.txtEndTime = txtEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiningMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiningMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params without adding the root;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dining_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiningMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerViewTab is looked up first, so it is reported ahead of any other absent view.
      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested binding is built before the three labels are looked up, so an error raised
      // inside it comes ahead of any missing-label error.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // id is reassigned after the nested bind, so a later break names one of this layout's
      // labels, for example R.id.txtBeginTime.
      id = R.id.txtAddress;
      TextView txtAddress = (TextView) rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBeginTime;
      TextView txtBeginTime = (TextView) rootView.findViewById(id);
      if (txtBeginTime == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = (TextView) rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new FragmentDiningMenuBinding((LinearLayout) rootView, recyclerViewTab,
          binding_refreshLayout, txtAddress, txtBeginTime, txtEndTime);
    }
    // id holds whichever id's lookup returned null, and getResourceName turns it into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
