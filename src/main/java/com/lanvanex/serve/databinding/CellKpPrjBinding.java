/*
 * Holds typed references to the eighteen child views of R.layout.cell_kp_prj: TextViews, nested
 * LinearLayouts and two ProgressBars, under a LinearLayout root. inflate creates the view tree
 * and, when asked, adds it to a parent, then hands it to bind. bind resolves each ID in a fixed
 * order and either builds the binding with all eighteen views or throws naming the first missing
 * ID. Callers then work only through the public fields and getRoot.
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

public final class CellKpPrjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the layout IDs with underscores dropped and the next letter raised, so
   * hk_radio becomes hkRadio and lay_Customer becomes layCustomer; IsRepeat keeps its leading
   * capital because its ID has one.
   */
  @NonNull
  public final TextView IsRepeat;

  @NonNull
  public final TextView hkRadio;

  @NonNull
  public final TextView kpRadio;

  /**
   * Container fields are typed LinearLayout, so callers can change the visibility or children of a
   * whole group through one reference.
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

  /**
   * The two ProgressBar fields come from pb_hk and pb_kp.
   */
  @NonNull
  public final ProgressBar pbHk;

  @NonNull
  public final ProgressBar pbKp;

  @NonNull
  public final TextView proPrincipalName;

  @NonNull
  public final TextView tvCustomerUnit;

  @NonNull
  public final TextView tvKPPrjCode;

  @NonNull
  public final TextView tvKPPrjManager;

  @NonNull
  public final TextView tvProType;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectState;

  @NonNull
  public final TextView tvScheduledDeliveryDate;

  /**
   * Argument order must match the field order that bind passes in; swapping two same-typed
   * parameters would still compile but would bind the wrong views.
   */
  private CellKpPrjBinding(@NonNull LinearLayout rootView, @NonNull TextView IsRepeat,
      @NonNull TextView hkRadio, @NonNull TextView kpRadio, @NonNull LinearLayout lay2,
      @NonNull LinearLayout layCustomer, @NonNull LinearLayout layHk, @NonNull LinearLayout layKp,
      @NonNull LinearLayout layScheduledDeliveryDate, @NonNull ProgressBar pbHk,
      @NonNull ProgressBar pbKp, @NonNull TextView proPrincipalName,
      @NonNull TextView tvCustomerUnit, @NonNull TextView tvKPPrjCode,
      @NonNull TextView tvKPPrjManager, @NonNull TextView tvProType, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectState, @NonNull TextView tvScheduledDeliveryDate) {
    this.rootView = rootView;
    this.IsRepeat = IsRepeat;
    this.hkRadio = hkRadio;
    this.kpRadio = kpRadio;
    this.lay2 = lay2;
    this.layCustomer = layCustomer;
    this.layHk = layHk;
    this.layKp = layKp;
    this.layScheduledDeliveryDate = layScheduledDeliveryDate;
    this.pbHk = pbHk;
    this.pbKp = pbKp;
    this.proPrincipalName = proPrincipalName;
    this.tvCustomerUnit = tvCustomerUnit;
    this.tvKPPrjCode = tvKPPrjCode;
    this.tvKPPrjManager = tvKPPrjManager;
    this.tvProType = tvProType;
    this.tvProjectName = tvProjectName;
    this.tvProjectState = tvProjectState;
    this.tvScheduledDeliveryDate = tvScheduledDeliveryDate;
  }

  /**
   * Returns the concrete LinearLayout type rather than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKpPrjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKpPrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.cell_kp_prj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKpPrjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only a null result breaks to the error path; a view under one of these IDs that has a
      // different class makes the generic findViewById assignment throw ClassCastException
      // instead.
      id = R.id.IsRepeat;
      TextView IsRepeat = rootView.findViewById(id);
      if (IsRepeat == null) {
        break missingId;
      }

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

      // The declared type drives the cast inside findViewById, so pb_hk must name a ProgressBar or
      // a subclass of it.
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

      id = R.id.tvCustomerUnit;
      TextView tvCustomerUnit = rootView.findViewById(id);
      if (tvCustomerUnit == null) {
        break missingId;
      }

      id = R.id.tvKPPrjCode;
      TextView tvKPPrjCode = rootView.findViewById(id);
      if (tvKPPrjCode == null) {
        break missingId;
      }

      id = R.id.tvKPPrjManager;
      TextView tvKPPrjManager = rootView.findViewById(id);
      if (tvKPPrjManager == null) {
        break missingId;
      }

      id = R.id.tvProType;
      TextView tvProType = rootView.findViewById(id);
      if (tvProType == null) {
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

      id = R.id.tvScheduledDeliveryDate;
      TextView tvScheduledDeliveryDate = rootView.findViewById(id);
      if (tvScheduledDeliveryDate == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, with the root cast to LinearLayout.
      return new CellKpPrjBinding((LinearLayout) rootView, IsRepeat, hkRadio, kpRadio, lay2,
          layCustomer, layHk, layKp, layScheduledDeliveryDate, pbHk, pbKp, proPrincipalName,
          tvCustomerUnit, tvKPPrjCode, tvKPPrjManager, tvProType, tvProjectName, tvProjectState,
          tvScheduledDeliveryDate);
    }
    // The message carries the resource name, not the raw integer, so for a missing lay_kp it ends
    // in id/lay_kp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
