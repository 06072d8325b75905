/*
 * Holds typed references to the views of the fg_report_list layout, so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and callers that already have an inflated
 * root can call bind directly. bind looks up each of the eleven child views by id in a fixed
 * order. It builds the object only when every view is present; otherwise it throws, naming the
 * first id it could not find. The root view must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FgReportListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as RelativeLayout,
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TheMRTiedPerson;

  @NonNull
  public final TextView TheMonthReportGrade;

  @NonNull
  public final TextView TheMonthReportScore;

  @NonNull
  public final EditText etvSearchPsn;

  @NonNull
  public final LinearLayout layMonthReportScore;

  @NonNull
  public final TextView myRevReport;

  @NonNull
  public final TextView myRevReportPic;

  @NonNull
  public final TextView mySendReport;

  @NonNull
  public final TextView mySendReportPic;

  @NonNull
  public final RecyclerView rcyReportList;

  @NonNull
  public final Spinner spinnerDate;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already passed a null check.
   */
  private FgReportListBinding(@NonNull RelativeLayout rootView, @NonNull TextView TheMRTiedPerson,
      @NonNull TextView TheMonthReportGrade, @NonNull TextView TheMonthReportScore,
      @NonNull EditText etvSearchPsn, @NonNull LinearLayout layMonthReportScore,
      @NonNull TextView myRevReport, @NonNull TextView myRevReportPic,
      @NonNull TextView mySendReport, @NonNull TextView mySendReportPic,
      @NonNull RecyclerView rcyReportList, @NonNull Spinner spinnerDate) {
    this.rootView = rootView;
    this.TheMRTiedPerson = TheMRTiedPerson;
    this.TheMonthReportGrade = TheMonthReportGrade;
    this.TheMonthReportScore = TheMonthReportScore;
    this.etvSearchPsn = etvSearchPsn;
    this.layMonthReportScore = layMonthReportScore;
    this.myRevReport = myRevReport;
    this.myRevReportPic = myRevReportPic;
    this.mySendReport = mySendReport;
    this.mySendReportPic = mySendReportPic;
    this.rcyReportList = rcyReportList;
    this.spinnerDate = spinnerDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachment is wanted. With false, inflate returns the layout's own
    // root rather than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fg_report_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgReportListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if etvSearchPsn is absent, the three TextView lookups pass and id equals
    // R.id.etvSearchPsn when control leaves the block.
    missingId: {
      id = R.id.TheMRTiedPerson;
      TextView TheMRTiedPerson = rootView.findViewById(id);
      if (TheMRTiedPerson == null) {
        break missingId;
      }

      id = R.id.TheMonthReportGrade;
      TextView TheMonthReportGrade = rootView.findViewById(id);
      if (TheMonthReportGrade == null) {
        break missingId;
      }

      id = R.id.TheMonthReportScore;
      TextView TheMonthReportScore = rootView.findViewById(id);
      if (TheMonthReportScore == null) {
        break missingId;
      }

      id = R.id.etvSearchPsn;
      EditText etvSearchPsn = rootView.findViewById(id);
      if (etvSearchPsn == null) {
        break missingId;
      }

      // The id is lay_MonthReportScore while the field is layMonthReportScore, so renaming either
      // one means editing this lookup.
      id = R.id.lay_MonthReportScore;
      LinearLayout layMonthReportScore = rootView.findViewById(id);
      if (layMonthReportScore == null) {
        break missingId;
      }

      id = R.id.myRevReport;
      TextView myRevReport = rootView.findViewById(id);
      if (myRevReport == null) {
        break missingId;
      }

      id = R.id.myRevReportPic;
      TextView myRevReportPic = rootView.findViewById(id);
      if (myRevReportPic == null) {
        break missingId;
      }

      id = R.id.mySendReport;
      TextView mySendReport = rootView.findViewById(id);
      if (mySendReport == null) {
        break missingId;
      }

      id = R.id.mySendReportPic;
      TextView mySendReportPic = rootView.findViewById(id);
      if (mySendReportPic == null) {
        break missingId;
      }

      id = R.id.rcyReportList;
      RecyclerView rcyReportList = rootView.findViewById(id);
      if (rcyReportList == null) {
        break missingId;
      }

      id = R.id.spinnerDate;
      Spinner spinnerDate = rootView.findViewById(id);
      if (spinnerDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new FgReportListBinding((RelativeLayout) rootView, TheMRTiedPerson,
          TheMonthReportGrade, TheMonthReportScore, etvSearchPsn, layMonthReportScore,
          myRevReport, myRevReportPic, mySendReport, mySendReportPic, rcyReportList, spinnerDate);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
