/*
 * Wraps the fg_evaluate_record layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the 24 required child views by id, stops at the first one absent and
 * reports it, and otherwise passes them all to the private constructor. The root must be a
 * NestedScrollView, since bind casts it to that type and getRoot returns it. Instances come only
 * from bind, so every field refers to a view found under the same root.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;
import com.zly.widget.CollapsedTextView;

public final class FgEvaluateRecordBinding implements ViewBinding {
  /**
   * The view bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final TextView etNextPlan;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final CollapsedTextView lastPlanCon;

  @NonNull
  public final LinearLayout layE;

  @NonNull
  public final LinearLayout layEvaluate;

  @NonNull
  public final LinearLayout layEvaluateContent;

  @NonNull
  public final LinearLayout layRatinBar;

  @NonNull
  public final RatingBar rbNormal;

  @NonNull
  public final RecyclerView rcvReportFile;

  @NonNull
  public final RecyclerView rcvReportTodayWork;

  @NonNull
  public final RecyclerView rcyEvaluate;

  @NonNull
  public final TextView reportEFile;

  @NonNull
  public final TextView reportObject;

  @NonNull
  public final TextView reportObject1;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvCreatWeek;

  @NonNull
  public final TextView tvCreatdate;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportPsn;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvSubmitEvaluate;

  @NonNull
  public final View view1;

  @NonNull
  public final RoundImageView writePhoto;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null; the
   * parameters follow the same order as the fields and as the lookups in bind.
   */
  private FgEvaluateRecordBinding(@NonNull NestedScrollView rootView, @NonNull EditText etEvaluate,
      @NonNull TextView etNextPlan, @NonNull TextView etRemark,
      @NonNull CollapsedTextView lastPlanCon, @NonNull LinearLayout layE,
      @NonNull LinearLayout layEvaluate, @NonNull LinearLayout layEvaluateContent,
      @NonNull LinearLayout layRatinBar, @NonNull RatingBar rbNormal,
      @NonNull RecyclerView rcvReportFile, @NonNull RecyclerView rcvReportTodayWork,
      @NonNull RecyclerView rcyEvaluate, @NonNull TextView reportEFile,
      @NonNull TextView reportObject, @NonNull TextView reportObject1, @NonNull TextView tvCreatTime,
      @NonNull TextView tvCreatWeek, @NonNull TextView tvCreatdate, @NonNull TextView tvReportDate,
      @NonNull TextView tvReportPsn, @NonNull TextView tvReportType,
      @NonNull TextView tvSubmitEvaluate, @NonNull View view1, @NonNull RoundImageView writePhoto) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.etNextPlan = etNextPlan;
    this.etRemark = etRemark;
    this.lastPlanCon = lastPlanCon;
    this.layE = layE;
    this.layEvaluate = layEvaluate;
    this.layEvaluateContent = layEvaluateContent;
    this.layRatinBar = layRatinBar;
    this.rbNormal = rbNormal;
    this.rcvReportFile = rcvReportFile;
    this.rcvReportTodayWork = rcvReportTodayWork;
    this.rcyEvaluate = rcyEvaluate;
    this.reportEFile = reportEFile;
    this.reportObject = reportObject;
    this.reportObject1 = reportObject1;
    this.tvCreatTime = tvCreatTime;
    this.tvCreatWeek = tvCreatWeek;
    this.tvCreatdate = tvCreatdate;
    this.tvReportDate = tvReportDate;
    this.tvReportPsn = tvReportPsn;
    this.tvReportType = tvReportType;
    this.tvSubmitEvaluate = tvSubmitEvaluate;
    this.view1 = view1;
    this.writePhoto = writePhoto;
  }

  /**
   * Returns the view bind was given, already narrowed to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgEvaluateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgEvaluateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies LayoutParams so the root's layout
    // attributes take effect.
    View root = inflater.inflate(R.layout.fg_evaluate_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a NestedScrollView; any other type fails the cast with
   * ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static FgEvaluateRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in declaration order, so when several views are absent the error names the first
    // one checked, etEvaluate before etNextPlan and so on.
    missingId: {
      id = R.id.etEvaluate;
      // findViewById searches rootView itself and its descendants and yields null when no view has
      // the id; the result is cast at this assignment, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.etNextPlan;
      TextView etNextPlan = rootView.findViewById(id);
      if (etNextPlan == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.lastPlanCon;
      CollapsedTextView lastPlanCon = rootView.findViewById(id);
      if (lastPlanCon == null) {
        break missingId;
      }

      id = R.id.layE;
      LinearLayout layE = rootView.findViewById(id);
      if (layE == null) {
        break missingId;
      }

      id = R.id.layEvaluate;
      LinearLayout layEvaluate = rootView.findViewById(id);
      if (layEvaluate == null) {
        break missingId;
      }

      id = R.id.layEvaluateContent;
      LinearLayout layEvaluateContent = rootView.findViewById(id);
      if (layEvaluateContent == null) {
        break missingId;
      }

      id = R.id.lay_RatinBar;
      // The layout id lay_RatinBar binds to the field layRatinBar, and rb_normal below to
      // rbNormal: underscores drop out and the next letter is capitalised.
      LinearLayout layRatinBar = rootView.findViewById(id);
      if (layRatinBar == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RatingBar rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rcvReportFile;
      RecyclerView rcvReportFile = rootView.findViewById(id);
      if (rcvReportFile == null) {
        break missingId;
      }

      id = R.id.rcvReportTodayWork;
      RecyclerView rcvReportTodayWork = rootView.findViewById(id);
      if (rcvReportTodayWork == null) {
        break missingId;
      }

      id = R.id.rcyEvaluate;
      RecyclerView rcyEvaluate = rootView.findViewById(id);
      if (rcyEvaluate == null) {
        break missingId;
      }

      id = R.id.reportEFile;
      TextView reportEFile = rootView.findViewById(id);
      if (reportEFile == null) {
        break missingId;
      }

      id = R.id.reportObject;
      TextView reportObject = rootView.findViewById(id);
      if (reportObject == null) {
        break missingId;
      }

      id = R.id.reportObject1;
      TextView reportObject1 = rootView.findViewById(id);
      if (reportObject1 == null) {
        break missingId;
      }

      id = R.id.tvCreatTime;
      TextView tvCreatTime = rootView.findViewById(id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tvCreatWeek;
      TextView tvCreatWeek = rootView.findViewById(id);
      if (tvCreatWeek == null) {
        break missingId;
      }

      id = R.id.tvCreatdate;
      TextView tvCreatdate = rootView.findViewById(id);
      if (tvCreatdate == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      TextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvReportPsn;
      TextView tvReportPsn = rootView.findViewById(id);
      if (tvReportPsn == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_submitEvaluate;
      TextView tvSubmitEvaluate = rootView.findViewById(id);
      if (tvSubmitEvaluate == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is looked up as a plain View, so a view of any class with this id satisfies the
      // check.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.writePhoto;
      // The last required view; the lookup only needs the found view to be assignable to
      // RoundImageView.
      RoundImageView writePhoto = rootView.findViewById(id);
      if (writePhoto == null) {
        break missingId;
      }

      // Reached only when all 24 lookups return non-null; this cast is the only check on the
      // root's type.
      return new FgEvaluateRecordBinding((NestedScrollView) rootView, etEvaluate, etNextPlan,
          etRemark, lastPlanCon, layE, layEvaluate, layEvaluateContent, layRatinBar, rbNormal,
          rcvReportFile, rcvReportTodayWork, rcyEvaluate, reportEFile, reportObject, reportObject1,
          tvCreatTime, tvCreatWeek, tvCreatdate, tvReportDate, tvReportPsn, tvReportType,
          tvSubmitEvaluate, view1, writePhoto);
    }
    // getResourceName gives package:type/entry. A missing etEvaluate reads, for example, "Missing
    // required view with ID: com.lanvanex.serve:id/etEvaluate".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the numeric id, so the absent view can
    // be traced to the layout from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
