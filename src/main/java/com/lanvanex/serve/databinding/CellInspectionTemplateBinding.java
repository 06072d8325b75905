/*
 * Binds the cell_inspection_template layout: a LinearLayout root with two TextViews, txtRemark and
 * txtTemplateName. Both inflate overloads inflate without attaching, add the view to the parent
 * only when asked, and then call bind. bind looks up the two IDs in that order and reports the
 * first one not found through a NullPointerException.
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

public final class CellInspectionTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTemplateName;

  private CellInspectionTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRemark, @NonNull TextView txtTemplateName) {
    this.rootView = rootView;
    this.txtRemark = txtRemark;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInspectionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInspectionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_inspection_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInspectionTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      TextView txtTemplateName = rootView.findViewById(id);
      if (txtTemplateName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once both TextViews are found; a root of another type
      // throws ClassCastException.
      return new CellInspectionTemplateBinding((LinearLayout) rootView, txtRemark, txtTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
