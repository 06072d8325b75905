/*
 * Inflates or wraps the cell_attachment layout and keeps typed references to its ConstraintLayout
 * root, three ImageViews and one TextView. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and throws on the first one it cannot find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imgMp4;

  @NonNull
  public final TextView txtName;

  private CellAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageDelete, @NonNull ImageView imgMp4, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageDelete = imageDelete;
    this.imgMp4 = imgMp4;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_* attributes
    // against, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root and not the parent;
    // addView then attaches it by hand, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently tried, so leaving this block names the missing view: if
    // imgMp4 is absent, the message names imgMp4 and txtName is never looked up.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imgMp4;
      ImageView imgMp4 = rootView.findViewById(id);
      if (imgMp4 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all four
      // children were found.
      return new CellAttachmentBinding((ConstraintLayout) rootView, imageCover, imageDelete,
          imgMp4, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
