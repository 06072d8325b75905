/*
 * Binds cell_work_report, a LinearLayout root with one ImageView (imageHeardPortrait) and five
 * TextViews. inflate creates the view tree and passes its root to bind. bind resolves all six
 * children in a fixed order and either returns a fully populated holder or throws, naming the
 * first absent view. The fields are final and set once in the private constructor, so a binding
 * always reflects the tree it was built from.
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

public final class CellWorkReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFraction;

  @NonNull
  public final TextView txtIsevaluate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private CellWorkReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull TextView txtDate,
      @NonNull TextView txtFraction, @NonNull TextView txtIsevaluate, @NonNull TextView txtName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.txtDate = txtDate;
    this.txtFraction = txtFraction;
    this.txtIsevaluate = txtIsevaluate;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cell_work_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWorkReportBinding bind(@NonNull View rootView) {
    int id;
    // The order is imageHeardPortrait, txtDate, txtFraction, txtIsevaluate, txtName, txtTime. If
    // txtDate and txtTime are both missing, the search stops at txtDate and only txtDate is
    // reported.
    missingId: {
      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFraction;
      TextView txtFraction = rootView.findViewById(id);
      if (txtFraction == null) {
        break missingId;
      }

      id = R.id.txtIsevaluate;
      TextView txtIsevaluate = rootView.findViewById(id);
      if (txtIsevaluate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though all
      // children were found.
      return new CellWorkReportBinding((LinearLayout) rootView, imageHeardPortrait, txtDate,
          txtFraction, txtIsevaluate, txtName, txtTime);
    }
    // The stored id is converted back to its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
