/*
 * Inflates or wraps the cell_chcek_details layout and keeps typed references to its LinearLayout
 * root, three nested LinearLayouts and ten TextViews. Both inflate overloads end in bind, which
 * looks up all thirteen children in a fixed order, layouts first and then text views, and throws
 * on the first one missing. The fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellChcekDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout deliverWithholdLayout;

  @NonNull
  public final LinearLayout invoiceWithholdLayout;

  @NonNull
  public final LinearLayout prjRewardLayout;

  /**
   * This and the other TextView fields only need their views to be TextViews or subclasses; bind
   * casts each lookup to TextView.
   */
  @NonNull
  public final TextView txtActualGrant;

  @NonNull
  public final TextView txtDeliverDate;

  @NonNull
  public final TextView txtDeliverWithhold;

  @NonNull
  public final TextView txtFinishDate;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceWithhold;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtPrjProfit;

  @NonNull
  public final TextView txtPrjReward;

  @NonNull
  public final TextView txtRemark;

  /**
   * Private, so bind is the one way in, and it passes only views it has already null-checked.
   */
  private CellChcekDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverWithholdLayout, @NonNull LinearLayout invoiceWithholdLayout,
      @NonNull LinearLayout prjRewardLayout, @NonNull TextView txtActualGrant,
      @NonNull TextView txtDeliverDate, @NonNull TextView txtDeliverWithhold,
      @NonNull TextView txtFinishDate, @NonNull TextView txtInvoiceDate,
      @NonNull TextView txtInvoiceWithhold, @NonNull TextView txtPrjCode,
      @NonNull TextView txtPrjProfit, @NonNull TextView txtPrjReward, @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.deliverWithholdLayout = deliverWithholdLayout;
    this.invoiceWithholdLayout = invoiceWithholdLayout;
    this.prjRewardLayout = prjRewardLayout;
    this.txtActualGrant = txtActualGrant;
    this.txtDeliverDate = txtDeliverDate;
    this.txtDeliverWithhold = txtDeliverWithhold;
    this.txtFinishDate = txtFinishDate;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceWithhold = txtInvoiceWithhold;
    this.txtPrjCode = txtPrjCode;
    this.txtPrjProfit = txtPrjProfit;
    this.txtPrjReward = txtPrjReward;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChcekDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChcekDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent; addView then
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_chcek_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChcekDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the exact missing view: if txtFinishDate
    // is absent, the message names txtFinishDate and the six lookups after it never run.
    missingId: {
      id = R.id.deliverWithholdLayout;
      // findViewById searches the whole subtree, so a matching ID nested anywhere below the root
      // satisfies this step.
      LinearLayout deliverWithholdLayout = rootView.findViewById(id);
      if (deliverWithholdLayout == null) {
        break missingId;
      }

      id = R.id.invoiceWithholdLayout;
      LinearLayout invoiceWithholdLayout = rootView.findViewById(id);
      if (invoiceWithholdLayout == null) {
        break missingId;
      }

      id = R.id.prjRewardLayout;
      LinearLayout prjRewardLayout = rootView.findViewById(id);
      if (prjRewardLayout == null) {
        break missingId;
      }

      // From here each lookup is typed as TextView; a view with one of these IDs that is not a
      // TextView fails with ClassCastException at the assignment, before the null check.
      id = R.id.txtActualGrant;
      TextView txtActualGrant = rootView.findViewById(id);
      if (txtActualGrant == null) {
        break missingId;
      }

      id = R.id.txtDeliverDate;
      TextView txtDeliverDate = rootView.findViewById(id);
      if (txtDeliverDate == null) {
        break missingId;
      }

      id = R.id.txtDeliverWithhold;
      TextView txtDeliverWithhold = rootView.findViewById(id);
      if (txtDeliverWithhold == null) {
        break missingId;
      }

      id = R.id.txtFinishDate;
      TextView txtFinishDate = rootView.findViewById(id);
      if (txtFinishDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = rootView.findViewById(id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceWithhold;
      TextView txtInvoiceWithhold = rootView.findViewById(id);
      if (txtInvoiceWithhold == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtPrjProfit;
      TextView txtPrjProfit = rootView.findViewById(id);
      if (txtPrjProfit == null) {
        break missingId;
      }

      id = R.id.txtPrjReward;
      TextView txtPrjReward = rootView.findViewById(id);
      if (txtPrjReward == null) {
        break missingId;
      }

      // txtRemark is the last lookup; reaching the constructor means all thirteen children were
      // found.
      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // with every child present.
      return new CellChcekDetailsBinding((LinearLayout) rootView, deliverWithholdLayout,
          invoiceWithholdLayout, prjRewardLayout, txtActualGrant, txtDeliverDate,
          txtDeliverWithhold, txtFinishDate, txtInvoiceDate, txtInvoiceWithhold, txtPrjCode,
          txtPrjProfit, txtPrjReward, txtRemark);
    }
    // getResourceName turns the numeric ID left in id into a readable name for the message, and
    // itself throws if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
