/*
 * Wraps the cell_model_num layout, a LinearLayout root with four TextViews, in an object holding
 * final references to them. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up layModelNumD, tvMaker, tvModelAndType and tvName in that order and builds the
 * instance only when all four are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class CellModelNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; bind assigns the lookup result to this type, so the view under this ID must
   * be a TextView or a ClassCastException follows.
   */
  @NonNull
  public final TextView layModelNumD;

  @NonNull
  public final TextView tvMaker;

  @NonNull
  public final TextView tvModelAndType;

  @NonNull
  public final TextView tvName;

  private CellModelNumBinding(@NonNull LinearLayout rootView, @NonNull TextView layModelNumD,
      @NonNull TextView tvMaker, @NonNull TextView tvModelAndType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layModelNumD = layModelNumD;
    this.tvMaker = tvMaker;
    this.tvModelAndType = tvModelAndType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; parent only provides its layout
    // params.
    View root = inflater.inflate(R.layout.cell_model_num, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelNumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layModelNumD;
      TextView layModelNumD = rootView.findViewById(id);
      if (layModelNumD == null) {
        break missingId;
      }

      id = R.id.tvMaker;
      TextView tvMaker = rootView.findViewById(id);
      if (tvMaker == null) {
        break missingId;
      }

      id = R.id.tvModelAndType;
      TextView tvModelAndType = rootView.findViewById(id);
      if (tvModelAndType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CellModelNumBinding((LinearLayout) rootView, layModelNumD, tvMaker, tvModelAndType,
          tvName);
    }
    // If tvMaker is found but tvModelAndType is not, id is R.id.tvModelAndType here and tvName is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
