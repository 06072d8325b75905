/*
 * Binds the cell_prj_progress layout: a LinearLayout root containing seven TextViews, each held in
 * a public final field. inflate builds the views and hands the root to bind, which looks up the
 * seven IDs in turn. bind stops at the first ID not found and throws with its resource name, so a
 * returned binding always has every field set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPrjProgressBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrjPauseLine;

  @NonNull
  public final TextView tvPrjPauseStatue;

  @NonNull
  public final TextView tvPrjProgressLine;

  @NonNull
  public final TextView tvPrjProgressLineCus;

  @NonNull
  public final TextView tvPrjProgressName;

  @NonNull
  public final TextView tvPrjProgressPause;

  @NonNull
  public final TextView tvPrjProgressStatue;

  private CellPrjProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrjPauseLine, @NonNull TextView tvPrjPauseStatue,
      @NonNull TextView tvPrjProgressLine, @NonNull TextView tvPrjProgressLineCus,
      @NonNull TextView tvPrjProgressName, @NonNull TextView tvPrjProgressPause,
      @NonNull TextView tvPrjProgressStatue) {
    this.rootView = rootView;
    this.tvPrjPauseLine = tvPrjPauseLine;
    this.tvPrjPauseStatue = tvPrjPauseStatue;
    this.tvPrjProgressLine = tvPrjProgressLine;
    this.tvPrjProgressLineCus = tvPrjProgressLineCus;
    this.tvPrjProgressName = tvPrjProgressName;
    this.tvPrjProgressPause = tvPrjProgressPause;
    this.tvPrjProgressStatue = tvPrjProgressStatue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root, which bind
    // requires. The parent only supplies layout params, and the addView below throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.cell_prj_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjProgressBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from tvPrjPauseLine to tvPrjProgressStatue. A null at, for example,
    // tvPrjProgressLineCus breaks out with id set to that ID, and the three later IDs are never
    // looked up.
    missingId: {
      id = R.id.tvPrjPauseLine;
      TextView tvPrjPauseLine = rootView.findViewById(id);
      if (tvPrjPauseLine == null) {
        break missingId;
      }

      id = R.id.tvPrjPauseStatue;
      TextView tvPrjPauseStatue = rootView.findViewById(id);
      if (tvPrjPauseStatue == null) {
        break missingId;
      }

      id = R.id.tvPrjProgressLine;
      TextView tvPrjProgressLine = rootView.findViewById(id);
      if (tvPrjProgressLine == null) {
        break missingId;
      }

      id = R.id.tvPrjProgressLineCus;
      TextView tvPrjProgressLineCus = rootView.findViewById(id);
      if (tvPrjProgressLineCus == null) {
        break missingId;
      }

      id = R.id.tvPrjProgressName;
      TextView tvPrjProgressName = rootView.findViewById(id);
      if (tvPrjProgressName == null) {
        break missingId;
      }

      id = R.id.tvPrjProgressPause;
      TextView tvPrjProgressPause = rootView.findViewById(id);
      if (tvPrjProgressPause == null) {
        break missingId;
      }

      id = R.id.tvPrjProgressStatue;
      TextView tvPrjProgressStatue = rootView.findViewById(id);
      if (tvPrjProgressStatue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CellPrjProgressBinding((LinearLayout) rootView, tvPrjPauseLine, tvPrjPauseStatue,
          tvPrjProgressLine, tvPrjProgressLineCus, tvPrjProgressName, tvPrjProgressPause,
          tvPrjProgressStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's full resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
