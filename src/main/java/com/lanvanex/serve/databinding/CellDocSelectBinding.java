/*
 * Binds the cell_doc_select layout, rooted at a RelativeLayout, to an image view and three text
 * views. inflate builds the tree and passes its root to bind. bind checks each child in turn and
 * stops at the first one not found, reporting its resource name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellDocSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return the concrete layout type without callers
   * needing a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTime;

  private CellDocSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCover,
      @NonNull TextView txtContent, @NonNull TextView txtSize, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.txtContent = txtContent;
    this.txtSize = txtSize;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDocSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDocSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because attaching during inflation would
    // return the parent instead of the cell root.
    View root = inflater.inflate(R.layout.cell_doc_select, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDocSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // findViewById also checks the root itself, so the search covers rootView and the whole tree
      // below it.
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // All four views were found at this point. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new CellDocSelectBinding((RelativeLayout) rootView, imageCover, txtContent, txtSize,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
