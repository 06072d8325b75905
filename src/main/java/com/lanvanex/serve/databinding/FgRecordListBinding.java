/*
 * Binds the fg_record_list layout, whose root is a RelativeLayout, to 13 typed view fields. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each id in turn and
 * throws a NullPointerException naming the first id it cannot find; otherwise it hands every view
 * to the private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FgRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the layout ids' spelling, so TheMRTiedPerson and the two fields after it
   * start with a capital letter, unlike the rest.
   */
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
  public final LinearLayout layReportChoice;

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
  public final TextView txtEdate;

  @NonNull
  public final TextView txtSdate;

  /**
   * Only bind calls this, once every lookup is non-null; the argument order matches the field
   * order.
   */
  private FgRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TheMRTiedPerson, @NonNull TextView TheMonthReportGrade,
      @NonNull TextView TheMonthReportScore, @NonNull EditText etvSearchPsn,
      @NonNull LinearLayout layMonthReportScore, @NonNull LinearLayout layReportChoice,
      @NonNull TextView myRevReport, @NonNull TextView myRevReportPic,
      @NonNull TextView mySendReport, @NonNull TextView mySendReportPic,
      @NonNull RecyclerView rcyReportList, @NonNull TextView txtEdate, @NonNull TextView txtSdate) {
    this.rootView = rootView;
    this.TheMRTiedPerson = TheMRTiedPerson;
    this.TheMonthReportGrade = TheMonthReportGrade;
    this.TheMonthReportScore = TheMonthReportScore;
    this.etvSearchPsn = etvSearchPsn;
    this.layMonthReportScore = layMonthReportScore;
    this.layReportChoice = layReportChoice;
    this.myRevReport = myRevReport;
    this.myRevReportPic = myRevReportPic;
    this.mySendReport = mySendReport;
    this.mySendReportPic = mySendReportPic;
    this.rcyReportList = rcyReportList;
    this.txtEdate = txtEdate;
    this.txtSdate = txtSdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the inflated root itself, which bind expects; parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fg_record_list, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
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
      // etvSearchPsn must be an EditText; a view of another class under this id fails at this
      // assignment with ClassCastException.
      EditText etvSearchPsn = rootView.findViewById(id);
      if (etvSearchPsn == null) {
        break missingId;
      }

      // The layout id lay_MonthReportScore binds to the field layMonthReportScore.
      id = R.id.lay_MonthReportScore;
      LinearLayout layMonthReportScore = rootView.findViewById(id);
      if (layMonthReportScore == null) {
        break missingId;
      }

      id = R.id.layReportChoice;
      LinearLayout layReportChoice = rootView.findViewById(id);
      if (layReportChoice == null) {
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

      id = R.id.txtEdate;
      TextView txtEdate = rootView.findViewById(id);
      if (txtEdate == null) {
        break missingId;
      }

      id = R.id.txtSdate;
      TextView txtSdate = rootView.findViewById(id);
      if (txtSdate == null) {
        break missingId;
      }

      // The root cast runs after all 13 lookups, so a missing child is reported before a wrong
      // root type would be.
      return new FgRecordListBinding((RelativeLayout) rootView, TheMRTiedPerson,
          TheMonthReportGrade, TheMonthReportScore, etvSearchPsn, layMonthReportScore,
          layReportChoice, myRevReport, myRevReportPic, mySendReport, mySendReportPic, rcyReportList,
          txtEdate, txtSdate);
    }
    // A missing txtSdate reads, for example, "Missing required view with ID:
    // com.lanvanex.serve:id/txtSdate".
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, so the absent view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
