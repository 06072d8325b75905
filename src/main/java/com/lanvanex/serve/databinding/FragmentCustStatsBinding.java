/*
 * Binds the fragment_cust_stats layout: a LinearLayout root holding a FragmentContainerView, an
 * EditText and two Spinners. inflate builds the tree and calls bind. bind finds the four children
 * by id in order, throws on the first one missing, and otherwise stores them through the private
 * constructor in final fields.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  private FragmentCustStatsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull EditText etxtSearch,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.etxtSearch = etxtSearch;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the attachToParent branch
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cust_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: containerView is
      // checked first, then etxtSearch, spinnerMonth and spinnerYear.
      FragmentContainerView containerView = (FragmentContainerView) rootView.findViewById(R.id.containerView);
      if (containerView == null) {
        id = R.id.containerView;
        break missingId;
      }
      EditText etxtSearch = (EditText) rootView.findViewById(R.id.etxtSearch);
      if (etxtSearch == null) {
        id = R.id.etxtSearch;
        break missingId;
      }
      Spinner spinnerMonth = (Spinner) rootView.findViewById(R.id.spinnerMonth);
      if (spinnerMonth == null) {
        id = R.id.spinnerMonth;
        break missingId;
      }
      Spinner spinnerYear = (Spinner) rootView.findViewById(R.id.spinnerYear);
      if (spinnerYear == null) {
        id = R.id.spinnerYear;
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException here.
      return new FragmentCustStatsBinding((LinearLayout) rootView, containerView, etxtSearch,
          spinnerMonth, spinnerYear);
    }
    // For example, if only spinnerYear is missing, the three earlier lookups succeed and the
    // message reports spinnerYear's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
