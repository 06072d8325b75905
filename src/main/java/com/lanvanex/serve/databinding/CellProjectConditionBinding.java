/*
 * Wraps an inflated project-condition cell, a LinearLayout root with three TextViews for the add
 * action, the content and the name. Inflation always hands the root to bind, which finds each
 * TextView by ID in the order add, content, name. The private constructor receives them only after
 * every lookup has succeeded, so the public fields are never null. A layout lacking any of the
 * three views throws from bind, naming the first missing one.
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

public final class CellProjectConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrjConditionAdd;

  @NonNull
  public final TextView tvPrjConditionContent;

  @NonNull
  public final TextView tvPrjConditionName;

  private CellProjectConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrjConditionAdd, @NonNull TextView tvPrjConditionContent,
      @NonNull TextView tvPrjConditionName) {
    this.rootView = rootView;
    this.tvPrjConditionAdd = tvPrjConditionAdd;
    this.tvPrjConditionContent = tvPrjConditionContent;
    this.tvPrjConditionName = tvPrjConditionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the cell root is returned; attaching is left to addView, and passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_project_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id tracks the lookup in progress. If tvPrjConditionContent is missing, the break leaves id
    // set to its ID, so the message names it, and tvPrjConditionName is never checked.
    missingId: {
      id = R.id.tvPrjConditionAdd;
      // The generic findViewById casts on assignment, so a non-TextView with this ID throws
      // ClassCastException.
      TextView tvPrjConditionAdd = rootView.findViewById(id);
      if (tvPrjConditionAdd == null) {
        break missingId;
      }

      id = R.id.tvPrjConditionContent;
      TextView tvPrjConditionContent = rootView.findViewById(id);
      if (tvPrjConditionContent == null) {
        break missingId;
      }

      id = R.id.tvPrjConditionName;
      TextView tvPrjConditionName = rootView.findViewById(id);
      if (tvPrjConditionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CellProjectConditionBinding((LinearLayout) rootView, tvPrjConditionAdd,
          tvPrjConditionContent, tvPrjConditionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
