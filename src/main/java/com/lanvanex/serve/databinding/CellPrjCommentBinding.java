/*
 * Binds the cell_prj_comment layout, whose LinearLayout root contains two ImageViews, a
 * RecyclerView and three TextViews found by ID. Either inflate overload builds the tree and passes
 * it to bind. bind is the sole path to the private constructor: it returns with all six fields
 * set, or it throws naming the first absent ID.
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

public final class CellPrjCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private CellPrjCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull ImageView imgDelete,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtContent, @NonNull TextView txtName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.imgDelete = imgDelete;
    this.recyclerView = recyclerView;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns this layout's root. The addView below
    // attaches only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_prj_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the exception code, carrying its ID in id. A
    // layout missing imgDelete is reported as missing imgDelete even if later IDs are also absent.
    missingId: {
      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout, matching the getRoot return type.
      return new CellPrjCommentBinding((LinearLayout) rootView, imageHeardPortrait, imgDelete,
          recyclerView, txtContent, txtName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
