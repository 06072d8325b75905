/*
 * Binds fragment_cust_auth_group_details: a RelativeLayout root with a select-all CheckBox, a
 * search EditText, a nested operateLayout, an included refresh layout, and cancel and move
 * TextViews. bind resolves the six ids in field order, turning the included layout into a
 * CustomRefreshLayoutBinding as soon as its view is found. Any absent id aborts with a
 * NullPointerException naming the earliest one missing. Fields are public, final and set once by
 * the private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustAuthGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkSelectAll;

  @NonNull
  public final EditText etxtSearch;

  /**
   * operateLayout is itself a RelativeLayout inside the root; findViewById searches the whole
   * subtree, so it is found at any depth.
   */
  @NonNull
  public final RelativeLayout operateLayout;

  /**
   * This is the nested binding of the included layout rather than its raw view.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtMove;

  private FragmentCustAuthGroupDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkSelectAll, @NonNull EditText etxtSearch,
      @NonNull RelativeLayout operateLayout, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull TextView txtCancel, @NonNull TextView txtMove) {
    this.rootView = rootView;
    this.chkSelectAll = chkSelectAll;
    this.etxtSearch = etxtSearch;
    this.operateLayout = operateLayout;
    this.refreshLayout = refreshLayout;
    this.txtCancel = txtCancel;
    this.txtMove = txtMove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustAuthGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustAuthGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is handled by the flag.
    View root = inflater.inflate(R.layout.fragment_cust_auth_group_details, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustAuthGroupDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if etxtSearch and txtMove are both missing, lookup stops at etxtSearch, and the
    // exception names it.
    missingId: {
      id = R.id.chkSelectAll;
      CheckBox chkSelectAll = rootView.findViewById(id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.operateLayout;
      RelativeLayout operateLayout = rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested binding is created before txtCancel and txtMove are checked, so it is built
      // even when bind later fails on one of them.
      CustomRefreshLayoutBinding binding__refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtMove;
      TextView txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentCustAuthGroupDetailsBinding((RelativeLayout) rootView, chkSelectAll,
          etxtSearch, operateLayout, binding__refreshLayout, txtCancel, txtMove);
    }
    // At this point id is the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
