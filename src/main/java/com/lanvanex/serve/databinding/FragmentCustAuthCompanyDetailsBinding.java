/*
 * Binds fragment_cust_auth_company_details, which holds a RecyclerView and a company TextView
 * under a LinearLayout root. The inflate overloads create the tree and call bind. bind finds
 * recyclerView, then txtCompany, and returns an instance only when both exist. Otherwise it throws
 * with the name of the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustAuthCompanyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCompany;

  /**
   * Only bind calls this constructor, after both lookups have succeeded.
   */
  private FragmentCustAuthCompanyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCompany) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtCompany = txtCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustAuthCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustAuthCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_cust_auth_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustAuthCompanyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if both views are absent, the first break fires at recyclerView and the message
    // names recyclerView only.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentCustAuthCompanyDetailsBinding((LinearLayout) rootView, recyclerView,
          txtCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
