/*
 * Binds fragment_material_details to a holder that exposes its single RecyclerView,
 * rcvMaterialDRcv, next to the LinearLayout root returned by getRoot. Every instance comes through
 * bind, whether from an existing view or after inflate builds one, so a holder exists only when
 * the list view was found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentMaterialDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvMaterialDRcv;

  private FragmentMaterialDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvMaterialDRcv) {
    this.rootView = rootView;
    this.rcvMaterialDRcv = rcvMaterialDRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and no attaching. The caller then has to place the
   * returned root in a container.
   */
  @NonNull
  public static FragmentMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rcvMaterialDRcv;
      RecyclerView rcvMaterialDRcv = rootView.findViewById(id);
      if (rcvMaterialDRcv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast; bind does not check that before
      // casting.
      return new FragmentMaterialDetailsBinding((LinearLayout) rootView, rcvMaterialDRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
