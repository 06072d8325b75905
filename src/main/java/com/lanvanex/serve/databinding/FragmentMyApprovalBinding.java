/*
 * Binds the fragment_my_approval layout, whose root is a LinearLayout, to an EditText, a
 * RadioGroup, three RadioButtons and a CustomRefreshLayoutBinding. inflate builds the view tree
 * and delegates to bind, the one place where views are looked up. bind searches for them in field
 * order and throws NullPointerException naming the first absent ID. Fields are final and are set
 * only by the private constructor, so callers reach the views through these fields and reach the
 * root through getRoot.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentMyApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RadioGroup rdgApproval;

  @NonNull
  public final RadioButton rdoCopyMe;

  @NonNull
  public final RadioButton rdoPending;

  @NonNull
  public final RadioButton rdoProcessed;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentMyApprovalBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtSearch,
      @NonNull RadioGroup rdgApproval, @NonNull RadioButton rdoCopyMe,
      @NonNull RadioButton rdoPending, @NonNull RadioButton rdoProcessed,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.rdgApproval = rdgApproval;
    this.rdoCopyMe = rdoCopyMe;
    this.rdoPending = rdoPending;
    this.rdoProcessed = rdoProcessed;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false stops it
    // from attaching, so root is the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.fragment_my_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView itself and its descendants. The generic result is cast to
      // the declared local type, so a view with this ID but a different class fails here with
      // ClassCastException instead of reaching the null check.
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.rdgApproval;
      RadioGroup rdgApproval = rootView.findViewById(id);
      if (rdgApproval == null) {
        break missingId;
      }

      id = R.id.rdoCopyMe;
      RadioButton rdoCopyMe = rootView.findViewById(id);
      if (rdoCopyMe == null) {
        break missingId;
      }

      id = R.id.rdoPending;
      RadioButton rdoPending = rootView.findViewById(id);
      if (rdoPending == null) {
        break missingId;
      }

      id = R.id.rdoProcessed;
      RadioButton rdoProcessed = rootView.findViewById(id);
      if (rdoProcessed == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentMyApprovalBinding((LinearLayout) rootView, etxtSearch, rdgApproval,
          rdoCopyMe, rdoPending, rdoProcessed, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
