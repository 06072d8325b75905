/*
 * Gives typed access to the views of the fragment_ep_work_order_details0 layout, whose root must
 * be a RelativeLayout, including a nested binding for the detail view. inflate inflates the layout
 * and calls bind. bind checks each required view in order, builds the nested binding from the
 * detail view through FragmentEpWorkOrderDetailsBinding.bind, and passes everything to the private
 * constructor. A missing view makes bind throw NullPointerException naming its resource.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpWorkOrderDetails0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnEpoxyWorkConfirmEnd;

  @NonNull
  public final Button btnRefuse;

  /**
   * A binding object rather than a View; the detail layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final FragmentEpWorkOrderDetailsBinding detail;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout relativeLayout11;

  private FragmentEpWorkOrderDetails0Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnEpoxyWorkConfirmEnd,
      @NonNull Button btnRefuse, @NonNull FragmentEpWorkOrderDetailsBinding detail,
      @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout relativeLayout11) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnEpoxyWorkConfirmEnd = btnEpoxyWorkConfirmEnd;
    this.btnRefuse = btnRefuse;
    this.detail = detail;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout11 = relativeLayout11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpWorkOrderDetails0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpWorkOrderDetails0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ep_work_order_details0, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpWorkOrderDetails0Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnEpoxyWorkConfirmEnd;
      Button btnEpoxyWorkConfirmEnd = rootView.findViewById(id);
      if (btnEpoxyWorkConfirmEnd == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.detail;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding's bind.
      View detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }
      // The nested bind runs before relativeLayout1 and relativeLayout11 are looked up, so any
      // failure inside it surfaces before those two are checked.
      FragmentEpWorkOrderDetailsBinding binddetail = FragmentEpWorkOrderDetailsBinding.bind(detail);

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout11;
      LinearLayout relativeLayout11 = rootView.findViewById(id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown even after every lookup succeeded.
      return new FragmentEpWorkOrderDetails0Binding((RelativeLayout) rootView, btnAccept,
          btnEpoxyWorkConfirmEnd, btnRefuse, binddetail, relativeLayout1, relativeLayout11);
    }
    // Reached only by a break; e.g. if btnAccept and btnEpoxyWorkConfirmEnd exist but btnRefuse
    // does not, id is R.id.btnRefuse and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
