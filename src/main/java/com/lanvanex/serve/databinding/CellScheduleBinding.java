/*
 * Inflates the cell_schedule layout, or wraps an existing instance of it, and keeps its
 * LinearLayout root together with one ImageView and seven TextViews as final fields. The fields
 * are set once by the private constructor. Both inflate overloads delegate to bind, which looks up
 * each child by ID in field order. bind builds the holder only when every child is found;
 * otherwise it throws a NullPointerException naming the missing resource.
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

public final class CellScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPrj;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtDiscontinue;

  @NonNull
  public final TextView txtPlanDeliverTime;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtPrjName;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtSelectReason;

  private CellScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPrj,
      @NonNull TextView txtContinue, @NonNull TextView txtDiscontinue,
      @NonNull TextView txtPlanDeliverTime, @NonNull TextView txtPrjCode,
      @NonNull TextView txtPrjName, @NonNull TextView txtProDesc,
      @NonNull TextView txtSelectReason) {
    this.rootView = rootView;
    this.imgPrj = imgPrj;
    this.txtContinue = txtContinue;
    this.txtDiscontinue = txtDiscontinue;
    this.txtPlanDeliverTime = txtPlanDeliverTime;
    this.txtPrjCode = txtPrjCode;
    this.txtPrjName = txtPrjName;
    this.txtProDesc = txtProDesc;
    this.txtSelectReason = txtSelectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout params for the root. The root's own
    // layout width, height and margin attributes are then not applied until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root matching layout params. The
    // explicit addView then attaches it only on request, and it fails if parent is null.
    View root = inflater.inflate(R.layout.cell_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellScheduleBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so that after a failed lookup it still identifies the culprit
    // outside the block.
    int id;
    // Each failed findViewById breaks out here at once, so later children are never searched. If
    // both txtContinue and txtProDesc were absent, only txtContinue would be reported, because it
    // is checked second, after imgPrj.
    missingId: {
      id = R.id.imgPrj;
      ImageView imgPrj = rootView.findViewById(id);
      if (imgPrj == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = rootView.findViewById(id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtDiscontinue;
      TextView txtDiscontinue = rootView.findViewById(id);
      if (txtDiscontinue == null) {
        break missingId;
      }

      id = R.id.txtPlanDeliverTime;
      TextView txtPlanDeliverTime = rootView.findViewById(id);
      if (txtPlanDeliverTime == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtPrjName;
      TextView txtPrjName = rootView.findViewById(id);
      if (txtPrjName == null) {
        break missingId;
      }

      id = R.id.txtProDesc;
      TextView txtProDesc = rootView.findViewById(id);
      if (txtProDesc == null) {
        break missingId;
      }

      id = R.id.txtSelectReason;
      TextView txtSelectReason = rootView.findViewById(id);
      if (txtSelectReason == null) {
        break missingId;
      }

      // The holder is created only when all eight references are non-null. rootView must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new CellScheduleBinding((LinearLayout) rootView, imgPrj, txtContinue, txtDiscontinue,
          txtPlanDeliverTime, txtPrjCode, txtPrjName, txtProDesc, txtSelectReason);
    }
    // This line converts the numeric ID left in id into its readable resource name so the thrown
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
