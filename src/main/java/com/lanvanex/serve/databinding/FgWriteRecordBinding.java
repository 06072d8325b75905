/*
 * Collects the sixteen child views of the fg_write_record layout into one object whose fields stay
 * fixed after creation. The inflate overloads turn the layout into a view tree and pass its root
 * to bind. bind finds every child by id in declaration order, with a typed assignment for each,
 * and either returns a fully filled binding or throws with the name of the first absent id. The
 * root must be a LinearLayout. View types come from the imported widget packages, including
 * CollapsedTextView for lastPlanCon.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.zly.widget.CollapsedTextView;

public final class FgWriteRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ReportDate;

  @NonNull
  public final TextView addCopyCn;

  @NonNull
  public final LinearLayout addTodayWork;

  @NonNull
  public final EditText etNextPlan;

  @NonNull
  public final EditText etRemark;

  /**
   * The assignment in bind casts the found view to CollapsedTextView. A view of another class
   * under this id throws ClassCastException instead of taking the break path.
   */
  @NonNull
  public final CollapsedTextView lastPlanCon;

  @NonNull
  public final RecyclerView rcvReportFile;

  @NonNull
  public final RecyclerView rcvReportTodayWork;

  @NonNull
  public final TextView reportObject;

  @NonNull
  public final TextView reportObject1;

  @NonNull
  public final TextView saveReport;

  @NonNull
  public final Spinner spinnerReportType;

  @NonNull
  public final TextView submitReport;

  @NonNull
  public final TextView tvThisMonthGrade;

  /**
   * view1 and view2 are typed as plain View, so a widget of any class under these ids satisfies
   * bind, but callers get only View methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FgWriteRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView ReportDate,
      @NonNull TextView addCopyCn, @NonNull LinearLayout addTodayWork,
      @NonNull EditText etNextPlan, @NonNull EditText etRemark,
      @NonNull CollapsedTextView lastPlanCon, @NonNull RecyclerView rcvReportFile,
      @NonNull RecyclerView rcvReportTodayWork, @NonNull TextView reportObject,
      @NonNull TextView reportObject1, @NonNull TextView saveReport,
      @NonNull Spinner spinnerReportType, @NonNull TextView submitReport,
      @NonNull TextView tvThisMonthGrade, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ReportDate = ReportDate;
    this.addCopyCn = addCopyCn;
    this.addTodayWork = addTodayWork;
    this.etNextPlan = etNextPlan;
    this.etRemark = etRemark;
    this.lastPlanCon = lastPlanCon;
    this.rcvReportFile = rcvReportFile;
    this.rcvReportTodayWork = rcvReportTodayWork;
    this.reportObject = reportObject;
    this.reportObject1 = reportObject1;
    this.saveReport = saveReport;
    this.spinnerReportType = spinnerReportType;
    this.submitReport = submitReport;
    this.tvThisMonthGrade = tvThisMonthGrade;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWriteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is the layout root;
    // adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.fg_write_record, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWriteRecordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in the same order as the fields. For example, if saveReport is missing, ten
    // lookups succeed and id is left as R.id.saveReport for the message below.
    missingId: {
      id = R.id.ReportDate;
      TextView ReportDate = rootView.findViewById(id);
      if (ReportDate == null) {
        break missingId;
      }

      id = R.id.addCopyCn;
      TextView addCopyCn = rootView.findViewById(id);
      if (addCopyCn == null) {
        break missingId;
      }

      id = R.id.addTodayWork;
      LinearLayout addTodayWork = rootView.findViewById(id);
      if (addTodayWork == null) {
        break missingId;
      }

      id = R.id.etNextPlan;
      EditText etNextPlan = rootView.findViewById(id);
      if (etNextPlan == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.lastPlanCon;
      CollapsedTextView lastPlanCon = rootView.findViewById(id);
      if (lastPlanCon == null) {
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

      id = R.id.reportObject;
      TextView reportObject = rootView.findViewById(id);
      if (reportObject == null) {
        break missingId;
      }

      // reportObject1 has its own id and is checked separately from reportObject, so the layout
      // must contain both.
      id = R.id.reportObject1;
      TextView reportObject1 = rootView.findViewById(id);
      if (reportObject1 == null) {
        break missingId;
      }

      id = R.id.saveReport;
      TextView saveReport = rootView.findViewById(id);
      if (saveReport == null) {
        break missingId;
      }

      id = R.id.spinnerReportType;
      Spinner spinnerReportType = rootView.findViewById(id);
      if (spinnerReportType == null) {
        break missingId;
      }

      id = R.id.submitReport;
      TextView submitReport = rootView.findViewById(id);
      if (submitReport == null) {
        break missingId;
      }

      id = R.id.tvThisMonthGrade;
      TextView tvThisMonthGrade = rootView.findViewById(id);
      if (tvThisMonthGrade == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all sixteen views are found. The cast to LinearLayout fails with
      // ClassCastException if the root is of another type.
      return new FgWriteRecordBinding((LinearLayout) rootView, ReportDate, addCopyCn, addTodayWork,
          etNextPlan, etRemark, lastPlanCon, rcvReportFile, rcvReportTodayWork, reportObject,
          reportObject1, saveReport, spinnerReportType, submitReport, tvThisMonthGrade, view1,
          view2);
    }
    // Reached only through a break. The resource name, rather than the numeric id, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
