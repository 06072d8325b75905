/*
 * Wraps a layout whose root is a LinearLayout holding a search EditText, an inner LinearLayout and
 * a RecyclerView, and exposes them as typed fields so callers need no findViewById calls. Both
 * inflate overloads lead into bind. bind looks up each child by id and throws if any is absent.
 * Only when all are found does it call the private constructor, so every instance has all three
 * fields set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentFurtherCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchCompany;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rcyCompany;

  private FragmentFurtherCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearchCompany, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView rcyCompany) {
    this.rootView = rootView;
    this.editSearchCompany = editSearchCompany;
    this.linearLayout3 = linearLayout3;
    this.rcyCompany = rcyCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFurtherCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFurtherCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach but still gets parent, so the root's layout params are
    // built from that container. Attaching is done by addView instead, and passing attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_further_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFurtherCompanyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editSearchCompany;
      EditText editSearchCompany = rootView.findViewById(id);
      if (editSearchCompany == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rcyCompany;
      RecyclerView rcyCompany = rootView.findViewById(id);
      if (rcyCompany == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. Any other root type throws
      // ClassCastException here, even when all three children were found.
      return new FragmentFurtherCompanyListBinding((LinearLayout) rootView, editSearchCompany,
          linearLayout3, rcyCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
