/*
 * Binds the fragment_kp_details0 tree: two Buttons, a RelativeLayout named rlyKPD and the
 * kpDetails child, which is wrapped in FragmentKpDetailsBinding. inflate builds the tree and
 * defers to bind. bind checks the children in declaration order and throws on the first one
 * absent, so a returned binding has every field set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentKpDetails0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button kpDDelete;

  @NonNull
  public final Button kpDEdit;

  /**
   * This is a nested binding, so constructing this class also requires all twelve children that
   * FragmentKpDetailsBinding.bind looks up from the kpDetails view.
   */
  @NonNull
  public final FragmentKpDetailsBinding kpDetails;

  @NonNull
  public final RelativeLayout rlyKPD;

  private FragmentKpDetails0Binding(@NonNull RelativeLayout rootView, @NonNull Button kpDDelete,
      @NonNull Button kpDEdit, @NonNull FragmentKpDetailsBinding kpDetails,
      @NonNull RelativeLayout rlyKPD) {
    this.rootView = rootView;
    this.kpDDelete = kpDDelete;
    this.kpDEdit = kpDEdit;
    this.kpDetails = kpDetails;
    this.rlyKPD = rlyKPD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpDetails0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpDetails0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kp_details0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpDetails0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kpDDelete;
      Button kpDDelete = rootView.findViewById(id);
      if (kpDDelete == null) {
        break missingId;
      }

      id = R.id.kpDEdit;
      Button kpDEdit = rootView.findViewById(id);
      if (kpDEdit == null) {
        break missingId;
      }

      id = R.id.kpDetails;
      View kpDetails = rootView.findViewById(id);
      if (kpDetails == null) {
        break missingId;
      }
      // FragmentKpDetailsBinding.bind casts this view to NestedScrollView and throws if any of its
      // own children are missing, so an error raised here can come from the nested layout rather
      // than from this one.
      FragmentKpDetailsBinding binding_kpDetails = FragmentKpDetailsBinding.bind(kpDetails);

      id = R.id.rlyKPD;
      RelativeLayout rlyKPD = rootView.findViewById(id);
      if (rlyKPD == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new FragmentKpDetails0Binding((RelativeLayout) rootView, kpDDelete, kpDEdit,
          binding_kpDetails, rlyKPD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
