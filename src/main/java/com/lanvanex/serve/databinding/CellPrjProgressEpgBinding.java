/*
 * Wraps an inflated progress cell, a LinearLayout root holding three TextViews, so callers can use
 * the child views as fields instead of looking them up again. Both inflate overloads pass the new
 * root to bind, and bind is the only caller of the private constructor. As a result, every
 * instance holds non-null references to all three views, and bind throws if any of them is
 * missing.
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

public final class CellPrjProgressEpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrjProgressLine;

  @NonNull
  public final TextView tvPrjProgressName;

  @NonNull
  public final TextView tvPrjProgressStatue;

  private CellPrjProgressEpgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrjProgressLine, @NonNull TextView tvPrjProgressName,
      @NonNull TextView tvPrjProgressStatue) {
    this.rootView = rootView;
    this.tvPrjProgressLine = tvPrjProgressLine;
    this.tvPrjProgressName = tvPrjProgressName;
    this.tvPrjProgressStatue = tvPrjProgressStatue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjProgressEpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjProgressEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the cell root itself rather than
    // the parent; attaching happens through addView below. Passing true requires a non-null
    // parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cell_prj_progress_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjProgressEpgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was absent. For
    // example, if tvPrjProgressName is missing, the message uses its resource name and
    // tvPrjProgressStatue is never looked up.
    missingId: {
      id = R.id.tvPrjProgressLine;
      TextView tvPrjProgressLine = rootView.findViewById(id);
      if (tvPrjProgressLine == null) {
        break missingId;
      }

      id = R.id.tvPrjProgressName;
      TextView tvPrjProgressName = rootView.findViewById(id);
      if (tvPrjProgressName == null) {
        break missingId;
      }

      id = R.id.tvPrjProgressStatue;
      TextView tvPrjProgressStatue = rootView.findViewById(id);
      if (tvPrjProgressStatue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new CellPrjProgressEpgBinding((LinearLayout) rootView, tvPrjProgressLine,
          tvPrjProgressName, tvPrjProgressStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
