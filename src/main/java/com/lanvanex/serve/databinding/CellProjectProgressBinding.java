/*
 * Binds the cell_project_progress layout, a LinearLayout root with six TextViews (createTime,
 * prjPsn, prjStatus, tv1, tv2, tv3), to typed fields. Each inflate overload inflates the layout
 * and finishes in bind, which resolves the children by ID in turn and throws on the first one
 * absent. The constructor is private and reached only from bind, so every binding handed out holds
 * six non-null views.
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

public final class CellProjectProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView prjPsn;

  @NonNull
  public final TextView prjStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private CellProjectProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView prjPsn, @NonNull TextView prjStatus,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.prjPsn = prjPsn;
    this.prjStatus = prjStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout parameters. Attaching is done by
    // addView below, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.cell_project_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.createTime;
      // findViewById searches the root and all its descendants, so each child may sit at any
      // depth. If an ID occurs twice, whichever view the search finds first is bound.
      TextView createTime = (TextView) rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.prjPsn;
      TextView prjPsn = (TextView) rootView.findViewById(id);
      if (prjPsn == null) {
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
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups, so a wrong root type shows up only when
      // every child was found.
      return new CellProjectProgressBinding((LinearLayout) rootView, createTime, prjPsn, prjStatus,
          tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
