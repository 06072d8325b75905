/*
 * Holds direct references to the search field and list of the fragment_customer_referral_log
 * layout, whose root is a LinearLayout. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up each required child by id and builds the holder, or throws an exception
 * naming the first id it cannot find.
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

public final class FragmentCustomerReferralLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCustomerReferralLogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCustomerReferralLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerReferralLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only the root's layout params, and the
    // view is added separately below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_referral_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerReferralLogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first absent
    // view, for example R.id.etxtSearch when the layout lacks that field.
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = (EditText) rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentCustomerReferralLogBinding((LinearLayout) rootView, etxtSearch,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
