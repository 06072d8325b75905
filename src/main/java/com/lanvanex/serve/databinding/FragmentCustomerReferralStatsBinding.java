/*
 * Caches the search field, the list and four text views of fragment_customer_referral_stats,
 * rooted in a LinearLayout. Both inflate overloads lead into bind. bind checks the six ids in a
 * fixed order and either returns a filled holder or throws a NullPointerException carrying the
 * resource name of the first absent id. The fields are public, final and set once in the
 * constructor, so callers read them directly after binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustomerReferralStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtInviterNum;

  @NonNull
  public final TextView txtInviterNumCount;

  @NonNull
  public final TextView txtLoginNum;

  @NonNull
  public final TextView txtLoginNumCount;

  private FragmentCustomerReferralStatsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etxtSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtInviterNum, @NonNull TextView txtInviterNumCount,
      @NonNull TextView txtLoginNum, @NonNull TextView txtLoginNumCount) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.recyclerView = recyclerView;
    this.txtInviterNum = txtInviterNum;
    this.txtInviterNumCount = txtInviterNumCount;
    this.txtLoginNum = txtLoginNum;
    this.txtLoginNumCount = txtLoginNumCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerReferralStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerReferralStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params. Attachment happens through addView
    // below, which appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.fragment_customer_referral_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerReferralStatsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments. If both txtLoginNum and
    // txtLoginNumCount are missing, id still holds R.id.txtLoginNum at the break, so only that
    // name is reported.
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

      id = R.id.txtInviterNum;
      TextView txtInviterNum = (TextView) rootView.findViewById(id);
      if (txtInviterNum == null) {
        break missingId;
      }

      id = R.id.txtInviterNumCount;
      TextView txtInviterNumCount = (TextView) rootView.findViewById(id);
      if (txtInviterNumCount == null) {
        break missingId;
      }

      id = R.id.txtLoginNum;
      TextView txtLoginNum = (TextView) rootView.findViewById(id);
      if (txtLoginNum == null) {
        break missingId;
      }

      id = R.id.txtLoginNumCount;
      TextView txtLoginNumCount = (TextView) rootView.findViewById(id);
      if (txtLoginNumCount == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null views.
      return new FragmentCustomerReferralStatsBinding((LinearLayout) rootView, etxtSearch,
          recyclerView, txtInviterNum, txtInviterNumCount, txtLoginNum, txtLoginNumCount);
    }
    // getResourceName renders the id in package:type/entry form, for example ending in
    // id/txtLoginNum, and the message appends that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
