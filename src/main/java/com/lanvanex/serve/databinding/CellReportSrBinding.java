/*
 * Binds the cell_report_sr layout: a LinearLayout root holding one RoundImageView and three
 * TextViews. inflate builds and optionally attaches the tree, and bind fetches rlist_photo,
 * tv_addEvaluate, tv_REPORT_DATE and txt_reportpsn in that order. A binding is returned only once
 * all four exist; the first absent id is reported through a NullPointerException that includes its
 * resource name.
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
import com.lanvanex.serve.utils.RoundImageView;

public final class CellReportSrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rlistPhoto;

  @NonNull
  public final TextView tvAddEvaluate;

  @NonNull
  public final TextView tvREPORTDATE;

  @NonNull
  public final TextView txtReportpsn;

  private CellReportSrBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView rlistPhoto, @NonNull TextView tvAddEvaluate,
      @NonNull TextView tvREPORTDATE, @NonNull TextView txtReportpsn) {
    this.rootView = rootView;
    this.rlistPhoto = rlistPhoto;
    this.tvAddEvaluate = tvAddEvaluate;
    this.tvREPORTDATE = tvREPORTDATE;
    this.txtReportpsn = txtReportpsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportSrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so the return value stays the cell
    // root.
    View root = inflater.inflate(R.layout.cell_report_sr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportSrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order; if rlist_photo is missing, the checks stop there and the
    // three TextViews are not searched.
    missingId: {
      id = R.id.rlist_photo;
      // findViewById is generic here, so the result is typed as RoundImageView; a view with this
      // id but of another type fails with ClassCastException at the assignment.
      RoundImageView rlistPhoto = rootView.findViewById(id);
      if (rlistPhoto == null) {
        break missingId;
      }

      id = R.id.tv_addEvaluate;
      TextView tvAddEvaluate = rootView.findViewById(id);
      if (tvAddEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_REPORT_DATE;
      TextView tvREPORTDATE = rootView.findViewById(id);
      if (tvREPORTDATE == null) {
        break missingId;
      }

      id = R.id.txt_reportpsn;
      TextView txtReportpsn = rootView.findViewById(id);
      if (txtReportpsn == null) {
        break missingId;
      }

      return new CellReportSrBinding((LinearLayout) rootView, rlistPhoto, tvAddEvaluate,
          tvREPORTDATE, txtReportpsn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
