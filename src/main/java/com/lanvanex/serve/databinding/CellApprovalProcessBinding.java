/*
 * Binds the cell_approval_process layout: an ImageView, a plain View, a RecyclerView and a
 * TextView under a LinearLayout root. The RecyclerView is only looked up here, so any adapter or
 * layout manager must be set by the caller. bind resolves four ids in order and throws a
 * NullPointerException naming the first missing one, while inflate creates the tree and forwards
 * it to bind.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellApprovalProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtStepName;

  private CellApprovalProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLabel,
      @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull TextView txtStepName) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.line = line;
    this.recyclerView = recyclerView;
    this.txtStepName = txtStepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellApprovalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellApprovalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.cell_approval_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellApprovalProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgLabel;
      ImageView imgLabel = rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // If both recyclerView and txtStepName are missing, the message names recyclerView, because
      // it is checked earlier.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtStepName;
      TextView txtStepName = rootView.findViewById(id);
      if (txtStepName == null) {
        break missingId;
      }

      return new CellApprovalProcessBinding((LinearLayout) rootView, imgLabel, line, recyclerView,
          txtStepName);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
