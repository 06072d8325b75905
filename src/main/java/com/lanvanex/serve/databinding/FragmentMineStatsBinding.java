/*
 * Holds typed references to the views of the fragment_mine_stats layout, whose root is a
 * NestedScrollView. A caller gets an instance from inflate, which builds the view tree and hands
 * it to bind, or from bind directly on a tree it already has. bind looks up each required view by
 * id and builds the object only when all twenty-two are found; otherwise it throws. As a result,
 * every public field of a finished instance is non-null and final.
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

/**
 * Each view is looked up once, during bind, and kept in a final field, so code using the binding
 * reads fields instead of searching the tree on every access.
 */
public final class FragmentMineStatsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a NestedScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout examStatsLayout;

  @NonNull
  public final LinearLayout logPopularizeLayout;

  @NonNull
  public final LinearLayout photoStatsLayout;

  @NonNull
  public final LinearLayout popularizeLayout;

  @NonNull
  public final LinearLayout regPopularizeLayout;

  @NonNull
  public final LinearLayout shareProfitsLayout;

  @NonNull
  public final LinearLayout shareProfitsShowLayout;

  @NonNull
  public final TextView txtAccessNumber;

  @NonNull
  public final TextView txtAwardPhoto;

  @NonNull
  public final TextView txtBeTramplePhoto;

  @NonNull
  public final TextView txtCumulativePhoto;

  @NonNull
  public final TextView txtCumulativeRegister;

  @NonNull
  public final TextView txtHoursWage;

  @NonNull
  public final TextView txtIsIssue;

  @NonNull
  public final TextView txtMyEvaluation;

  @NonNull
  public final TextView txtMyProperty;

  @NonNull
  public final TextView txtPhotoCount;

  @NonNull
  public final TextView txtSharingProfits;

  @NonNull
  public final TextView txtSharingProfitsShowUnit;

  @NonNull
  public final TextView txtTodayHours;

  @NonNull
  public final TextView txtUsedHours;

  @NonNull
  public final LinearLayout workReportLayout;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor just stores them.
   */
  private FragmentMineStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout examStatsLayout, @NonNull LinearLayout logPopularizeLayout,
      @NonNull LinearLayout photoStatsLayout, @NonNull LinearLayout popularizeLayout,
      @NonNull LinearLayout regPopularizeLayout, @NonNull LinearLayout shareProfitsLayout,
      @NonNull LinearLayout shareProfitsShowLayout, @NonNull TextView txtAccessNumber,
      @NonNull TextView txtAwardPhoto, @NonNull TextView txtBeTramplePhoto,
      @NonNull TextView txtCumulativePhoto, @NonNull TextView txtCumulativeRegister,
      @NonNull TextView txtHoursWage, @NonNull TextView txtIsIssue,
      @NonNull TextView txtMyEvaluation, @NonNull TextView txtMyProperty,
      @NonNull TextView txtPhotoCount, @NonNull TextView txtSharingProfits,
      @NonNull TextView txtSharingProfitsShowUnit, @NonNull TextView txtTodayHours,
      @NonNull TextView txtUsedHours, @NonNull LinearLayout workReportLayout) {
    this.rootView = rootView;
    this.examStatsLayout = examStatsLayout;
    this.logPopularizeLayout = logPopularizeLayout;
    this.photoStatsLayout = photoStatsLayout;
    this.popularizeLayout = popularizeLayout;
    this.regPopularizeLayout = regPopularizeLayout;
    this.shareProfitsLayout = shareProfitsLayout;
    this.shareProfitsShowLayout = shareProfitsShowLayout;
    this.txtAccessNumber = txtAccessNumber;
    this.txtAwardPhoto = txtAwardPhoto;
    this.txtBeTramplePhoto = txtBeTramplePhoto;
    this.txtCumulativePhoto = txtCumulativePhoto;
    this.txtCumulativeRegister = txtCumulativeRegister;
    this.txtHoursWage = txtHoursWage;
    this.txtIsIssue = txtIsIssue;
    this.txtMyEvaluation = txtMyEvaluation;
    this.txtMyProperty = txtMyProperty;
    this.txtPhotoCount = txtPhotoCount;
    this.txtSharingProfits = txtSharingProfits;
    this.txtSharingProfitsShowUnit = txtSharingProfitsShowUnit;
    this.txtTodayHours = txtTodayHours;
    this.txtUsedHours = txtUsedHours;
    this.workReportLayout = workReportLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, and the call returns the new root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mine_stats, parent, false);
    // Attaching is done by hand here; when attachToParent is true the parent must not be null,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a NestedScrollView; findViewById searches the
   * root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static FragmentMineStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw below, skipping the
    // constructor call, so one error path serves all twenty-two lookups.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.examStatsLayout;
      LinearLayout examStatsLayout = rootView.findViewById(id);
      if (examStatsLayout == null) {
        break missingId;
      }

      id = R.id.logPopularizeLayout;
      LinearLayout logPopularizeLayout = rootView.findViewById(id);
      if (logPopularizeLayout == null) {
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

      id = R.id.regPopularizeLayout;
      LinearLayout regPopularizeLayout = rootView.findViewById(id);
      if (regPopularizeLayout == null) {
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

      id = R.id.txtAccessNumber;
      TextView txtAccessNumber = rootView.findViewById(id);
      if (txtAccessNumber == null) {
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

      id = R.id.txtCumulativePhoto;
      TextView txtCumulativePhoto = rootView.findViewById(id);
      if (txtCumulativePhoto == null) {
        break missingId;
      }

      id = R.id.txtCumulativeRegister;
      TextView txtCumulativeRegister = rootView.findViewById(id);
      if (txtCumulativeRegister == null) {
        break missingId;
      }

      id = R.id.txtHoursWage;
      TextView txtHoursWage = rootView.findViewById(id);
      if (txtHoursWage == null) {
        break missingId;
      }

      id = R.id.txtIsIssue;
      TextView txtIsIssue = rootView.findViewById(id);
      if (txtIsIssue == null) {
        break missingId;
      }

      id = R.id.txtMyEvaluation;
      TextView txtMyEvaluation = rootView.findViewById(id);
      if (txtMyEvaluation == null) {
        break missingId;
      }

      id = R.id.txtMyProperty;
      TextView txtMyProperty = rootView.findViewById(id);
      if (txtMyProperty == null) {
        break missingId;
      }

      id = R.id.txtPhotoCount;
      TextView txtPhotoCount = rootView.findViewById(id);
      if (txtPhotoCount == null) {
        break missingId;
      }

      id = R.id.txtSharingProfits;
      TextView txtSharingProfits = rootView.findViewById(id);
      if (txtSharingProfits == null) {
        break missingId;
      }

      id = R.id.txtSharingProfitsShowUnit;
      TextView txtSharingProfitsShowUnit = rootView.findViewById(id);
      if (txtSharingProfitsShowUnit == null) {
        break missingId;
      }

      id = R.id.txtTodayHours;
      TextView txtTodayHours = rootView.findViewById(id);
      if (txtTodayHours == null) {
        break missingId;
      }

      id = R.id.txtUsedHours;
      TextView txtUsedHours = rootView.findViewById(id);
      if (txtUsedHours == null) {
        break missingId;
      }

      id = R.id.workReportLayout;
      LinearLayout workReportLayout = rootView.findViewById(id);
      if (workReportLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a NestedScrollView, even though all children were found.
      return new FragmentMineStatsBinding((NestedScrollView) rootView, examStatsLayout,
          logPopularizeLayout, photoStatsLayout, popularizeLayout, regPopularizeLayout,
          shareProfitsLayout, shareProfitsShowLayout, txtAccessNumber, txtAwardPhoto,
          txtBeTramplePhoto, txtCumulativePhoto, txtCumulativeRegister, txtHoursWage, txtIsIssue,
          txtMyEvaluation, txtMyProperty, txtPhotoCount, txtSharingProfits,
          txtSharingProfitsShowUnit, txtTodayHours, txtUsedHours, workReportLayout);
    }
    // getResourceName turns the numeric id kept in id into its resource name, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException carrying that name, so a layout that drops or
    // renames one of these ids fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
