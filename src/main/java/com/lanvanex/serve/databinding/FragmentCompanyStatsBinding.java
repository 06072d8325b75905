/*
 * Inflates or binds the fragment_company_stats layout, a NestedScrollView root holding seven
 * LinearLayout sections and twenty-four TextViews, and publishes each as a final field. Both
 * inflate overloads inflate detached, optionally attach, then call bind. bind resolves the 31
 * child IDs one by one in alphabetical field order and passes them positionally to the private
 * constructor. A single missing view makes bind throw a NullPointerException naming that ID, so no
 * partly filled binding is ever returned.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCompanyStatsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * because bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every field here, this is non-null once bind returns, because bind throws rather than
   * leave any lookup unfilled.
   */
  @NonNull
  public final LinearLayout examStatsLayout;

  @NonNull
  public final LinearLayout photoStatsLayout;

  @NonNull
  public final LinearLayout popularizeLayout;

  @NonNull
  public final LinearLayout projectStatsLayout;

  @NonNull
  public final LinearLayout shareProfitsLayout;

  @NonNull
  public final LinearLayout shareProfitsShowLayout;

  /**
   * The TextView fields start here and run alphabetically through txtUnDockTotalCount. Their order
   * matches both the constructor parameters and the lookup sequence in bind.
   */
  @NonNull
  public final TextView txtActiveMonthCount;

  @NonNull
  public final TextView txtActiveTotalCount;

  @NonNull
  public final TextView txtAwardPhoto;

  @NonNull
  public final TextView txtBeTramplePhoto;

  @NonNull
  public final TextView txtConstruction;

  @NonNull
  public final TextView txtCumulativePhoto;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDelivered;

  @NonNull
  public final TextView txtDiscontinue;

  @NonNull
  public final TextView txtDockMonthCount;

  @NonNull
  public final TextView txtDockTotalCount;

  @NonNull
  public final TextView txtFinished;

  @NonNull
  public final TextView txtHoursWage;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtIsIssue;

  @NonNull
  public final TextView txtMonthCount;

  @NonNull
  public final TextView txtPrjCount;

  @NonNull
  public final TextView txtSettle;

  @NonNull
  public final TextView txtSharingProfits;

  @NonNull
  public final TextView txtSignDay;

  @NonNull
  public final TextView txtSuspend;

  @NonNull
  public final TextView txtToMonthPhoto;

  @NonNull
  public final TextView txtTotalCount;

  @NonNull
  public final TextView txtUnDockTotalCount;

  /**
   * Sorted by name, this LinearLayout comes after all the txt fields. It is likewise the last
   * constructor parameter and the last lookup in bind.
   */
  @NonNull
  public final LinearLayout workReportLayout;

  /**
   * Thirty-one of the arguments share just two types, so swapping two TextView or two LinearLayout
   * arguments still compiles and silently puts data in the wrong view. Keep this parameter list,
   * the assignments below and the call in bind in the same order.
   */
  private FragmentCompanyStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout examStatsLayout, @NonNull LinearLayout photoStatsLayout,
      @NonNull LinearLayout popularizeLayout, @NonNull LinearLayout projectStatsLayout,
      @NonNull LinearLayout shareProfitsLayout, @NonNull LinearLayout shareProfitsShowLayout,
      @NonNull TextView txtActiveMonthCount, @NonNull TextView txtActiveTotalCount,
      @NonNull TextView txtAwardPhoto, @NonNull TextView txtBeTramplePhoto,
      @NonNull TextView txtConstruction, @NonNull TextView txtCumulativePhoto,
      @NonNull TextView txtDate, @NonNull TextView txtDelivered, @NonNull TextView txtDiscontinue,
      @NonNull TextView txtDockMonthCount, @NonNull TextView txtDockTotalCount,
      @NonNull TextView txtFinished, @NonNull TextView txtHoursWage, @NonNull TextView txtInvoice,
      @NonNull TextView txtIsIssue, @NonNull TextView txtMonthCount, @NonNull TextView txtPrjCount,
      @NonNull TextView txtSettle, @NonNull TextView txtSharingProfits, @NonNull TextView txtSignDay,
      @NonNull TextView txtSuspend, @NonNull TextView txtToMonthPhoto,
      @NonNull TextView txtTotalCount, @NonNull TextView txtUnDockTotalCount,
      @NonNull LinearLayout workReportLayout) {
    // Only stores references; no view is read, changed or configured here.
    this.rootView = rootView;
    this.examStatsLayout = examStatsLayout;
    this.photoStatsLayout = photoStatsLayout;
    this.popularizeLayout = popularizeLayout;
    this.projectStatsLayout = projectStatsLayout;
    this.shareProfitsLayout = shareProfitsLayout;
    this.shareProfitsShowLayout = shareProfitsShowLayout;
    this.txtActiveMonthCount = txtActiveMonthCount;
    this.txtActiveTotalCount = txtActiveTotalCount;
    this.txtAwardPhoto = txtAwardPhoto;
    this.txtBeTramplePhoto = txtBeTramplePhoto;
    this.txtConstruction = txtConstruction;
    this.txtCumulativePhoto = txtCumulativePhoto;
    this.txtDate = txtDate;
    this.txtDelivered = txtDelivered;
    this.txtDiscontinue = txtDiscontinue;
    this.txtDockMonthCount = txtDockMonthCount;
    this.txtDockTotalCount = txtDockTotalCount;
    this.txtFinished = txtFinished;
    this.txtHoursWage = txtHoursWage;
    this.txtInvoice = txtInvoice;
    this.txtIsIssue = txtIsIssue;
    this.txtMonthCount = txtMonthCount;
    this.txtPrjCount = txtPrjCount;
    this.txtSettle = txtSettle;
    this.txtSharingProfits = txtSharingProfits;
    this.txtSignDay = txtSignDay;
    this.txtSuspend = txtSuspend;
    this.txtToMonthPhoto = txtToMonthPhoto;
    this.txtTotalCount = txtTotalCount;
    this.txtUnDockTotalCount = txtUnDockTotalCount;
    this.workReportLayout = workReportLayout;
  }

  /**
   * Returns the same NestedScrollView that bind received; callers attach or detach this view, not
   * the binding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no container-provided
    // layout params, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated layout root; with
    // true, LayoutInflater would return the parent instead. Attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below takes the same three steps: record the ID, search the root's subtree with
    // findViewById, and break out on null. Because id is written before each search, after a break
    // it names the failing view. If txtDate and txtSettle are both missing, the txtDate check
    // fires first and that ID is reported.
    missingId: {
      // First of 31 lookups; a missing examStatsLayout stops bind before any later view is
      // searched.
      id = R.id.examStatsLayout;
      LinearLayout examStatsLayout = rootView.findViewById(id);
      if (examStatsLayout == null) {
        break missingId;
      }

      id = R.id.photoStatsLayout;
      LinearLayout photoStatsLayout = rootView.findViewById(id);
      if (photoStatsLayout == null) {
        break missingId;
      }

      id = R.id.popularizeLayout;
      LinearLayout popularizeLayout = rootView.findViewById(id);
      if (popularizeLayout == null) {
        break missingId;
      }

      id = R.id.projectStatsLayout;
      LinearLayout projectStatsLayout = rootView.findViewById(id);
      if (projectStatsLayout == null) {
        break missingId;
      }

      id = R.id.shareProfitsLayout;
      LinearLayout shareProfitsLayout = rootView.findViewById(id);
      if (shareProfitsLayout == null) {
        break missingId;
      }

      id = R.id.shareProfitsShowLayout;
      LinearLayout shareProfitsShowLayout = rootView.findViewById(id);
      if (shareProfitsShowLayout == null) {
        break missingId;
      }

      // From here on each result is assigned to a TextView local, which inserts a cast. An ID that
      // matched a different kind of view would therefore fail with a ClassCastException rather
      // than reach the null break.
      id = R.id.txtActiveMonthCount;
      TextView txtActiveMonthCount = rootView.findViewById(id);
      if (txtActiveMonthCount == null) {
        break missingId;
      }

      id = R.id.txtActiveTotalCount;
      TextView txtActiveTotalCount = rootView.findViewById(id);
      if (txtActiveTotalCount == null) {
        break missingId;
      }

      id = R.id.txtAwardPhoto;
      TextView txtAwardPhoto = rootView.findViewById(id);
      if (txtAwardPhoto == null) {
        break missingId;
      }

      id = R.id.txtBeTramplePhoto;
      TextView txtBeTramplePhoto = rootView.findViewById(id);
      if (txtBeTramplePhoto == null) {
        break missingId;
      }

      id = R.id.txtConstruction;
      TextView txtConstruction = rootView.findViewById(id);
      if (txtConstruction == null) {
        break missingId;
      }

      id = R.id.txtCumulativePhoto;
      TextView txtCumulativePhoto = rootView.findViewById(id);
      if (txtCumulativePhoto == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDelivered;
      TextView txtDelivered = rootView.findViewById(id);
      if (txtDelivered == null) {
        break missingId;
      }

      id = R.id.txtDiscontinue;
      TextView txtDiscontinue = rootView.findViewById(id);
      if (txtDiscontinue == null) {
        break missingId;
      }

      id = R.id.txtDockMonthCount;
      TextView txtDockMonthCount = rootView.findViewById(id);
      if (txtDockMonthCount == null) {
        break missingId;
      }

      id = R.id.txtDockTotalCount;
      TextView txtDockTotalCount = rootView.findViewById(id);
      if (txtDockTotalCount == null) {
        break missingId;
      }

      id = R.id.txtFinished;
      TextView txtFinished = rootView.findViewById(id);
      if (txtFinished == null) {
        break missingId;
      }

      id = R.id.txtHoursWage;
      TextView txtHoursWage = rootView.findViewById(id);
      if (txtHoursWage == null) {
        break missingId;
      }

      id = R.id.txtInvoice;
      TextView txtInvoice = rootView.findViewById(id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txtIsIssue;
      TextView txtIsIssue = rootView.findViewById(id);
      if (txtIsIssue == null) {
        break missingId;
      }

      id = R.id.txtMonthCount;
      TextView txtMonthCount = rootView.findViewById(id);
      if (txtMonthCount == null) {
        break missingId;
      }

      id = R.id.txtPrjCount;
      TextView txtPrjCount = rootView.findViewById(id);
      if (txtPrjCount == null) {
        break missingId;
      }

      id = R.id.txtSettle;
      TextView txtSettle = rootView.findViewById(id);
      if (txtSettle == null) {
        break missingId;
      }

      id = R.id.txtSharingProfits;
      TextView txtSharingProfits = rootView.findViewById(id);
      if (txtSharingProfits == null) {
        break missingId;
      }

      id = R.id.txtSignDay;
      TextView txtSignDay = rootView.findViewById(id);
      if (txtSignDay == null) {
        break missingId;
      }

      id = R.id.txtSuspend;
      TextView txtSuspend = rootView.findViewById(id);
      if (txtSuspend == null) {
        break missingId;
      }

      id = R.id.txtToMonthPhoto;
      TextView txtToMonthPhoto = rootView.findViewById(id);
      if (txtToMonthPhoto == null) {
        break missingId;
      }

      id = R.id.txtTotalCount;
      TextView txtTotalCount = rootView.findViewById(id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txtUnDockTotalCount;
      TextView txtUnDockTotalCount = rootView.findViewById(id);
      if (txtUnDockTotalCount == null) {
        break missingId;
      }

      // Last check; reaching the constructor call below means all 31 views were found.
      id = R.id.workReportLayout;
      LinearLayout workReportLayout = rootView.findViewById(id);
      if (workReportLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws a ClassCastException here
      // instead of the missing-view error.
      return new FragmentCompanyStatsBinding((NestedScrollView) rootView, examStatsLayout,
          photoStatsLayout, popularizeLayout, projectStatsLayout, shareProfitsLayout,
          shareProfitsShowLayout, txtActiveMonthCount, txtActiveTotalCount, txtAwardPhoto,
          txtBeTramplePhoto, txtConstruction, txtCumulativePhoto, txtDate, txtDelivered,
          txtDiscontinue, txtDockMonthCount, txtDockTotalCount, txtFinished, txtHoursWage,
          txtInvoice, txtIsIssue, txtMonthCount, txtPrjCount, txtSettle, txtSharingProfits,
          txtSignDay, txtSuspend, txtToMonthPhoto, txtTotalCount, txtUnDockTotalCount,
          workReportLayout);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // It runs only on the failure path, after a break has left the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the resource name, e.g.
    // "com.lanvanex.serve:id/txtDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
