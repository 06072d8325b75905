/*
 * Binds the cell_customer_company_footer layout, a ConstraintLayout root with one required
 * TextView, txtNewCompany. inflate builds the tree and passes it to bind, which makes the single
 * lookup and either returns the binding or throws naming txtNewCompany.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellCustomerCompanyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNewCompany;

  private CellCustomerCompanyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtNewCompany) {
    this.rootView = rootView;
    this.txtNewCompany = txtNewCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, unlike the LinearLayout roots of the other cells, so callers
    // receive it with that type.
    return rootView;
  }

  @NonNull
  public static CellCustomerCompanyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomerCompanyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the footer's own root as the return value, which bind must
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.cell_customer_company_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomerCompanyFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.txtNewCompany;
      TextView txtNewCompany = rootView.findViewById(id);
      if (txtNewCompany == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails with a
      // ClassCastException even when txtNewCompany is found.
      return new CellCustomerCompanyFooterBinding((ConstraintLayout) rootView, txtNewCompany);
    }
    // With only one lookup, the sole way here is a missing txtNewCompany, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
