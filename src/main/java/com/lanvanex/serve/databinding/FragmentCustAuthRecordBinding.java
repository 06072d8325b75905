/*
 * Binds fragment_cust_auth_record: a RelativeLayout root holding a select-all CheckBox, a search
 * EditText, a nested operateLayout, an included refresh layout and a cancel TextView. inflate
 * builds the tree and calls bind. bind resolves the five ids in field order and wraps the included
 * layout in a CustomRefreshLayoutBinding as soon as its view is found. The first id that cannot be
 * found stops the process with a NullPointerException naming it. Once constructed, every public
 * field is final and non-null.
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

public final class FragmentCustAuthRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkSelectAll;

  @NonNull
  public final EditText etxtSearch;

  /**
   * operateLayout is a RelativeLayout nested in the root; findViewById searches the whole subtree,
   * so it is found at any depth.
   */
  @NonNull
  public final RelativeLayout operateLayout;

  /**
   * The included layout's inner views are reached through this nested binding.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final TextView txtCancel;

  private FragmentCustAuthRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkSelectAll, @NonNull EditText etxtSearch,
      @NonNull RelativeLayout operateLayout, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.chkSelectAll = chkSelectAll;
    this.etxtSearch = etxtSearch;
    this.operateLayout = operateLayout;
    this.refreshLayout = refreshLayout;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cust_auth_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustAuthRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if only txtCancel is missing, all earlier lookups and the nested bind succeed,
    // then the break leaves id = R.id.txtCancel.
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
      // An exception from the nested bind leaves this method directly and skips the id-based
      // message below.
      CustomRefreshLayoutBinding binding__refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentCustAuthRecordBinding((RelativeLayout) rootView, chkSelectAll, etxtSearch,
          operateLayout, binding__refreshLayout, txtCancel);
    }
    // This is reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
