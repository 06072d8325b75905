/*
 * Binds the cell_project_progress1 layout, a LinearLayout root with six children: the TextViews
 * createTime, prjStatus, tv1, tv3 and tvHours, and the ImageView tv2. inflate creates the root and
 * hands it to bind. bind resolves the children in declaration order and either builds the binding
 * with all six or throws naming the first ID it could not find. The private constructor only
 * stores the references, so every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellProjectProgress1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView prjStatus;

  @NonNull
  public final TextView tv1;

  /**
   * Despite its prefix this field is an ImageView, and bind casts the lookup result to ImageView,
   * so a differently typed view under this ID gives a ClassCastException.
   */
  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvHours;

  private CellProjectProgress1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView prjStatus, @NonNull TextView tv1,
      @NonNull ImageView tv2, @NonNull TextView tv3, @NonNull TextView tvHours) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.prjStatus = prjStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHours = tvHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectProgress1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectProgress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent-derived layout parameters, and is added by hand
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_project_progress1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectProgress1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow the field order, so with both prjStatus and tv3 missing the error names
    // prjStatus, the earlier of the two.
    missingId: {
      id = R.id.createTime;
      TextView createTime = (TextView) rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.prjStatus;
      TextView prjStatus = (TextView) rootView.findViewById(id);
      if (prjStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ImageView tv2 = (ImageView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = (TextView) rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      return new CellProjectProgress1Binding((LinearLayout) rootView, createTime, prjStatus, tv1,
          tv2, tv3, tvHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
