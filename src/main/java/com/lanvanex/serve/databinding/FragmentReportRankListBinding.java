/*
 * Wraps R.layout.fragment_report_rank_list, rooted at a LinearLayout, and exposes a TextView, a
 * nested LinearLayout, a RecyclerView, an EditText and a Spinner. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also take a tree the caller already has. bind
 * resolves the five children by id in field order. It returns a binding with no null fields or
 * throws naming the first id not found.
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

public final class FragmentReportRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateReportRank;

  /**
   * Bound from R.id.lay_sppsn. The field name differs from the id name, so error messages report
   * lay_sppsn, not laySppsn.
   */
  @NonNull
  public final LinearLayout laySppsn;

  @NonNull
  public final RecyclerView rcvReportRank;

  @NonNull
  public final EditText searchReportRank;

  @NonNull
  public final Spinner spinnerReportType;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private FragmentReportRankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateReportRank, @NonNull LinearLayout laySppsn,
      @NonNull RecyclerView rcvReportRank, @NonNull EditText searchReportRank,
      @NonNull Spinner spinnerReportType) {
    this.rootView = rootView;
    this.dateReportRank = dateReportRank;
    this.laySppsn = laySppsn;
    this.rcvReportRank = rcvReportRank;
    this.searchReportRank = searchReportRank;
    this.spinnerReportType = spinnerReportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it.
   */
  @NonNull
  public static FragmentReportRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.fragment_report_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportRankListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id whose view was missing.
    int id;
    missingId: {
      id = R.id.dateReportRank;
      TextView dateReportRank = (TextView) rootView.findViewById(id);
      if (dateReportRank == null) {
        break missingId;
      }

      // Example: if this lookup returns null, the error names lay_sppsn, and rcvReportRank,
      // searchReportRank and spinnerReportType are not searched.
      id = R.id.lay_sppsn;
      LinearLayout laySppsn = (LinearLayout) rootView.findViewById(id);
      if (laySppsn == null) {
        break missingId;
      }

      id = R.id.rcvReportRank;
      RecyclerView rcvReportRank = (RecyclerView) rootView.findViewById(id);
      if (rcvReportRank == null) {
        break missingId;
      }

      id = R.id.searchReportRank;
      EditText searchReportRank = (EditText) rootView.findViewById(id);
      if (searchReportRank == null) {
        break missingId;
      }

      // Cast to Spinner. A view with this id of another type throws ClassCastException rather than
      // the missing-view error.
      id = R.id.spinnerReportType;
      Spinner spinnerReportType = (Spinner) rootView.findViewById(id);
      if (spinnerReportType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all five children
      // were found.
      return new FragmentReportRankListBinding((LinearLayout) rootView, dateReportRank, laySppsn,
          rcvReportRank, searchReportRank, spinnerReportType);
    }
    // Only a null lookup reaches here; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
