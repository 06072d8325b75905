/*
 * Binds the fragment_customer_referral_list layout: a LinearLayout root with an EditText and a
 * RecyclerView. The inflate overloads create the tree from the layout resource and pass it to
 * bind. bind finds both children by id, throws if either is missing, and otherwise stores them in
 * final fields next to the root returned by getRoot.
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

public final class FragmentCustomerReferralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCustomerReferralListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etxtSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerReferralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerReferralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root even when parent is given, so bind
    // always searches from that root.
    View root = inflater.inflate(R.layout.fragment_customer_referral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerReferralListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // etxtSearch is checked before recyclerView, so when both are missing only etxtSearch is
      // named in the exception.
      EditText etxtSearch = (EditText) rootView.findViewById(R.id.etxtSearch);
      if (etxtSearch == null) {
        id = R.id.etxtSearch;
        break missingId;
      }
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed; another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCustomerReferralListBinding((LinearLayout) rootView, etxtSearch,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
