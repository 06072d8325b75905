/*
 * Binds the cell_file_display_report layout: a ConstraintLayout root with two ImageViews, a nested
 * ConstraintLayout lay1 and the TextView showName. Both inflate overloads inflate the layout and
 * call bind, and bind can also take a view inflated elsewhere. bind looks up imageCover,
 * imageDelete, lay1 and showName in that order and throws at the first one it cannot find, so an
 * instance always has all four fields set.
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

public final class CellFileDisplayReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageDelete;

  /**
   * A separate ConstraintLayout found inside the tree by its own id, distinct from the root field.
   */
  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView showName;

  private CellFileDisplayReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imageDelete,
      @NonNull ConstraintLayout lay1, @NonNull TextView showName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageDelete = imageDelete;
    this.lay1 = lay1;
    this.showName = showName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileDisplayReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileDisplayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent supplies layout params, and the addView
    // below attaches when asked, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cell_file_display_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileDisplayReportBinding bind(@NonNull View rootView) {
    // id always names the lookup under way. If imageCover and imageDelete resolve but lay1 does
    // not, the break leaves id at R.id.lay1, showName is skipped, and the message names lay1.
    int id;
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

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.showName;
      TextView showName = rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CellFileDisplayReportBinding((ConstraintLayout) rootView, imageCover, imageDelete,
          lay1, showName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
