/*
 * Binds the fragment_finance_details0 layout, whose RelativeLayout root holds two buttons, an
 * inner RelativeLayout and an included finance details subtree. bind resolves the include by
 * passing its view to FragmentFinanceDetailsBinding.bind. One call therefore yields this holder
 * together with a ready holder for the inner layout, reached through addFinance0.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentFinanceDetails0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a binding holder, not a View. Its own getRoot returns the view that carries the
   * include's id.
   */
  @NonNull
  public final FragmentFinanceDetailsBinding addFinance0;

  @NonNull
  public final Button btnAbolish;

  @NonNull
  public final Button btnSendBack;

  @NonNull
  public final RelativeLayout relativeLayout1;

  private FragmentFinanceDetails0Binding(@NonNull RelativeLayout rootView,
      @NonNull FragmentFinanceDetailsBinding addFinance0, @NonNull Button btnAbolish,
      @NonNull Button btnSendBack, @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.addFinance0 = addFinance0;
    this.btnAbolish = btnAbolish;
    this.btnSendBack = btnSendBack;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceDetails0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceDetails0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which bind casts. Attaching happens
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finance_details0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceDetails0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addFinance0;
      View addFinance0 = rootView.findViewById(id);
      if (addFinance0 == null) {
        break missingId;
      }
      // The nested bind runs before the buttons are checked. A missing view inside the include
      // therefore throws from the inner binding before any missing outer view is reported. It also
      // requires the included view to be a NestedScrollView.
      FragmentFinanceDetailsBinding binding_addFinance0 = FragmentFinanceDetailsBinding.bind(addFinance0);

      id = R.id.btnAbolish;
      Button btnAbolish = rootView.findViewById(id);
      if (btnAbolish == null) {
        break missingId;
      }

      id = R.id.btnSendBack;
      Button btnSendBack = rootView.findViewById(id);
      if (btnSendBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout.
      return new FragmentFinanceDetails0Binding((RelativeLayout) rootView, binding_addFinance0,
          btnAbolish, btnSendBack, relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
