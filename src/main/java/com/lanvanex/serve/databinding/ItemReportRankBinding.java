/*
 * Binds an item_report_rank layout: a LinearLayout root holding a LinearLayout and four TextViews,
 * all exposed as final fields. Either inflate overload builds the tree and passes it to bind. bind
 * checks lay_report and then the four txtreport IDs. It builds the object only when all five are
 * present and otherwise throws with the name of the first missing ID.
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

public final class ItemReportRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID lay_report; findViewById also matches the view it is called on, so this equals
   * rootView only if the root itself carries that ID.
   */
  @NonNull
  public final LinearLayout layReport;

  @NonNull
  public final TextView txtreportGrade;

  @NonNull
  public final TextView txtreportPsnCode;

  @NonNull
  public final TextView txtreportPsnName;

  @NonNull
  public final TextView txtreportRank;

  private ItemReportRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layReport,
      @NonNull TextView txtreportGrade, @NonNull TextView txtreportPsnCode,
      @NonNull TextView txtreportPsnName, @NonNull TextView txtreportRank) {
    this.rootView = rootView;
    this.layReport = layReport;
    this.txtreportGrade = txtreportGrade;
    this.txtreportPsnCode = txtreportPsnCode;
    this.txtreportPsnName = txtreportPsnName;
    this.txtreportRank = txtreportRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root takes LayoutParams from parent but is not added yet;
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_report_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_report;
      LinearLayout layReport = rootView.findViewById(id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.txtreport_grade;
      TextView txtreportGrade = rootView.findViewById(id);
      if (txtreportGrade == null) {
        break missingId;
      }

      // IDs such as txtreport_psnCode mix camel case into snake_case and must be referenced
      // through R.id exactly as spelled.
      id = R.id.txtreport_psnCode;
      TextView txtreportPsnCode = rootView.findViewById(id);
      if (txtreportPsnCode == null) {
        break missingId;
      }

      id = R.id.txtreport_psnName;
      TextView txtreportPsnName = rootView.findViewById(id);
      if (txtreportPsnName == null) {
        break missingId;
      }

      id = R.id.txtreport_rank;
      TextView txtreportRank = rootView.findViewById(id);
      if (txtreportRank == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout fails here, after all five lookups have
      // passed.
      return new ItemReportRankBinding((LinearLayout) rootView, layReport, txtreportGrade,
          txtreportPsnCode, txtreportPsnName, txtreportRank);
    }
    // Example: with txtreport_rank absent, the first four lookups succeed, id is left at
    // R.id.txtreport_rank, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
