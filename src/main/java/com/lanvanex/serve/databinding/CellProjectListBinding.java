/*
 * Wraps the cell_project_list layout, a LinearLayout root with twenty-four child views: sixteen
 * text views, six LinearLayout containers and two ProgressBars. bind resolves every child by id in
 * a fixed sequence and throws on the first one absent, so a returned binding never carries a null
 * field; inflate just builds the tree first. Several field names differ from their ids in case or
 * underscores, which matters when searching the layout for a field.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id share the capitalized spelling IsRepeat, unlike the other fields, which start
   * lowercase.
   */
  @NonNull
  public final TextView IsRepeat;

  /**
   * Bound from R.id.hk_radio; the underscore form is the id, the camel-case form the field.
   * kpRadio likewise comes from kp_radio.
   */
  @NonNull
  public final TextView hkRadio;

  @NonNull
  public final TextView kpRadio;

  /**
   * The six fields from here through layoutInvoiceSettle are LinearLayout containers;
   * lay_Customer, lay_hk and lay_kp are the ids where names differ.
   */
  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layCustomer;

  @NonNull
  public final LinearLayout layHk;

  @NonNull
  public final LinearLayout layKp;

  @NonNull
  public final LinearLayout layScheduledDeliveryDate;

  @NonNull
  public final LinearLayout layoutInvoiceSettle;

  /**
   * pbHk and pbKp are ProgressBars bound from pb_hk and pb_kp.
   */
  @NonNull
  public final ProgressBar pbHk;

  @NonNull
  public final ProgressBar pbKp;

  /**
   * Bound from R.id.pro_PrincipalName.
   */
  @NonNull
  public final TextView proPrincipalName;

  @NonNull
  public final TextView tvActuallyDeliveryDate;

  @NonNull
  public final TextView tvCustomerUnit;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvProType;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectState;

  @NonNull
  public final TextView tvReasonOfEnd;

  @NonNull
  public final TextView tvReasonOfPause;

  @NonNull
  public final TextView tvScheduledDeliveryDate;

  @NonNull
  public final TextView txtInvoiceSettle;

  /**
   * All twenty-five parameters are positional, and sixteen share the TextView type, so the call in
   * bind must list them in this exact order; a swap compiles but puts views in the wrong fields.
   */
  private CellProjectListBinding(@NonNull LinearLayout rootView, @NonNull TextView IsRepeat,
      @NonNull TextView hkRadio, @NonNull TextView kpRadio, @NonNull LinearLayout lay2,
      @NonNull LinearLayout layCustomer, @NonNull LinearLayout layHk, @NonNull LinearLayout layKp,
      @NonNull LinearLayout layScheduledDeliveryDate, @NonNull LinearLayout layoutInvoiceSettle,
      @NonNull ProgressBar pbHk, @NonNull ProgressBar pbKp, @NonNull TextView proPrincipalName,
      @NonNull TextView tvActuallyDeliveryDate, @NonNull TextView tvCustomerUnit,
      @NonNull TextView tvFinishTime, @NonNull TextView tvProType,
      @NonNull TextView tvProjectCode, @NonNull TextView tvProjectManager,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectState,
      @NonNull TextView tvReasonOfEnd, @NonNull TextView tvReasonOfPause,
      @NonNull TextView tvScheduledDeliveryDate, @NonNull TextView txtInvoiceSettle) {
    this.rootView = rootView;
    this.IsRepeat = IsRepeat;
    this.hkRadio = hkRadio;
    this.kpRadio = kpRadio;
    this.lay2 = lay2;
    this.layCustomer = layCustomer;
    this.layHk = layHk;
    this.layKp = layKp;
    this.layScheduledDeliveryDate = layScheduledDeliveryDate;
    this.layoutInvoiceSettle = layoutInvoiceSettle;
    this.pbHk = pbHk;
    this.pbKp = pbKp;
    this.proPrincipalName = proPrincipalName;
    this.tvActuallyDeliveryDate = tvActuallyDeliveryDate;
    this.tvCustomerUnit = tvCustomerUnit;
    this.tvFinishTime = tvFinishTime;
    this.tvProType = tvProType;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectName = tvProjectName;
    this.tvProjectState = tvProjectState;
    this.tvReasonOfEnd = tvReasonOfEnd;
    this.tvReasonOfPause = tvReasonOfPause;
    this.tvScheduledDeliveryDate = tvScheduledDeliveryDate;
    this.txtInvoiceSettle = txtInvoiceSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets parent-based layout params; addView runs only
    // when attachToParent is true and then needs parent non-null.
    View root = inflater.inflate(R.layout.cell_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each search means a break skips every later lookup, so the order of
      // these blocks decides which missing view is reported.
      id = R.id.IsRepeat;
      TextView IsRepeat = rootView.findViewById(id);
      if (IsRepeat == null) {
        break missingId;
      }

      // From here the ids switch between underscore and camel-case spellings, so each lookup must
      // use the exact id while the local variable follows the field name.
      id = R.id.hk_radio;
      TextView hkRadio = rootView.findViewById(id);
      if (hkRadio == null) {
        break missingId;
      }

      id = R.id.kp_radio;
      TextView kpRadio = rootView.findViewById(id);
      if (kpRadio == null) {
        break missingId;
      }

      // The container lookups assign to LinearLayout variables, so an id placed on a different
      // view class throws ClassCastException at assignment instead of the missing-view error.
      id = R.id.lay2;
      LinearLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_Customer;
      LinearLayout layCustomer = rootView.findViewById(id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.lay_hk;
      LinearLayout layHk = rootView.findViewById(id);
      if (layHk == null) {
        break missingId;
      }

      id = R.id.lay_kp;
      LinearLayout layKp = rootView.findViewById(id);
      if (layKp == null) {
        break missingId;
      }

      id = R.id.layScheduledDeliveryDate;
      LinearLayout layScheduledDeliveryDate = rootView.findViewById(id);
      if (layScheduledDeliveryDate == null) {
        break missingId;
      }

      id = R.id.layoutInvoiceSettle;
      LinearLayout layoutInvoiceSettle = rootView.findViewById(id);
      if (layoutInvoiceSettle == null) {
        break missingId;
      }

      // Example: if pb_hk is absent, id equals R.id.pb_hk at the break and the message ends with
      // its resource name, id/pb_hk, while pb_kp and every later id go unchecked.
      id = R.id.pb_hk;
      ProgressBar pbHk = rootView.findViewById(id);
      if (pbHk == null) {
        break missingId;
      }

      id = R.id.pb_kp;
      ProgressBar pbKp = rootView.findViewById(id);
      if (pbKp == null) {
        break missingId;
      }

      id = R.id.pro_PrincipalName;
      TextView proPrincipalName = rootView.findViewById(id);
      if (proPrincipalName == null) {
        break missingId;
      }

      // The tv-prefixed fields from here to tvScheduledDeliveryDate use ids spelled exactly like
      // the field names.
      id = R.id.tvActuallyDeliveryDate;
      TextView tvActuallyDeliveryDate = rootView.findViewById(id);
      if (tvActuallyDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerUnit;
      TextView tvCustomerUnit = rootView.findViewById(id);
      if (tvCustomerUnit == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvProType;
      TextView tvProType = rootView.findViewById(id);
      if (tvProType == null) {
        break missingId;
      }

      id = R.id.tvProjectCode;
      TextView tvProjectCode = rootView.findViewById(id);
      if (tvProjectCode == null) {
        break missingId;
      }

      id = R.id.tvProjectManager;
      TextView tvProjectManager = rootView.findViewById(id);
      if (tvProjectManager == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectState;
      TextView tvProjectState = rootView.findViewById(id);
      if (tvProjectState == null) {
        break missingId;
      }

      id = R.id.tvReasonOfEnd;
      TextView tvReasonOfEnd = rootView.findViewById(id);
      if (tvReasonOfEnd == null) {
        break missingId;
      }

      id = R.id.tvReasonOfPause;
      TextView tvReasonOfPause = rootView.findViewById(id);
      if (tvReasonOfPause == null) {
        break missingId;
      }

      id = R.id.tvScheduledDeliveryDate;
      TextView tvScheduledDeliveryDate = rootView.findViewById(id);
      if (tvScheduledDeliveryDate == null) {
        break missingId;
      }

      // Last check; reaching the return means all twenty-four lookups were non-null.
      id = R.id.txtInvoiceSettle;
      TextView txtInvoiceSettle = rootView.findViewById(id);
      if (txtInvoiceSettle == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a LinearLayout throws
      // ClassCastException only here, after every child has been found.
      return new CellProjectListBinding((LinearLayout) rootView, IsRepeat, hkRadio, kpRadio, lay2,
          layCustomer, layHk, layKp, layScheduledDeliveryDate, layoutInvoiceSettle, pbHk, pbKp,
          proPrincipalName, tvActuallyDeliveryDate, tvCustomerUnit, tvFinishTime, tvProType,
          tvProjectCode, tvProjectManager, tvProjectName, tvProjectState, tvReasonOfEnd,
          tvReasonOfPause, tvScheduledDeliveryDate, txtInvoiceSettle);
    }
    // getResourceName needs id to be a real resource id; it always is here, because every break
    // happens right after id is assigned from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
