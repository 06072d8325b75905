/*
 * Gives typed access to the ten views of the cell_eq_details layout, two LinearLayout rows and
 * eight TextViews under a LinearLayout root. inflate builds the layout, adds it to a parent only
 * when asked, and passes its root to bind. bind looks up every view by id and builds the binding
 * only when all ten are found. Otherwise it turns the first id it could not find into its resource
 * name and throws a NullPointerException, so a layout change that drops or renames one of these
 * ids fails on the first bind instead of leaving a null field.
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

/**
 * Binding for cell_eq_details: one project of a piece of equipment, with its two time rows.
 */
public final class CellEqDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layTime1;

  @NonNull
  public final LinearLayout layTime2;

  @NonNull
  public final TextView proPrincipalName;

  @NonNull
  public final TextView proStatus;

  @NonNull
  public final TextView tvADeliveryTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTimeDescription1;

  /**
   * The constructor only stores references; the views stay part of the inflated hierarchy, and the
   * binding refers to that one hierarchy for its whole life.
   */
  private CellEqDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layTime1, @NonNull LinearLayout layTime2, @NonNull TextView proPrincipalName, @NonNull TextView proStatus, @NonNull TextView tvADeliveryTime, @NonNull TextView tvFinishTime, @NonNull TextView tvProjectCode, @NonNull TextView tvProjectManager, @NonNull TextView tvProjectName, @NonNull TextView tvTimeDescription1) {
    this.rootView = rootView;
    this.layTime1 = layTime1;
    this.layTime2 = layTime2;
    this.proPrincipalName = proPrincipalName;
    this.proStatus = proStatus;
    this.tvADeliveryTime = tvADeliveryTime;
    this.tvFinishTime = tvFinishTime;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectName = tvProjectName;
    this.tvTimeDescription1 = tvTimeDescription1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater build the root's
    // LayoutParams from the parent's type; the single addView below is the only attachment, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.cell_eq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEqDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id that
      // was not found. Lookups run in this fixed order and only the first miss is reported: with
      // both tvFinishTime and tvProjectName absent, the message names tvFinishTime.
      id = R.id.layTime1;
      LinearLayout layTime1 = rootView.findViewById(id);
      if (layTime1 == null) {
        break missingId;
      }

      id = R.id.layTime2;
      LinearLayout layTime2 = rootView.findViewById(id);
      if (layTime2 == null) {
        break missingId;
      }

      id = R.id.proPrincipalName;
      TextView proPrincipalName = rootView.findViewById(id);
      if (proPrincipalName == null) {
        break missingId;
      }

      id = R.id.proStatus;
      TextView proStatus = rootView.findViewById(id);
      if (proStatus == null) {
        break missingId;
      }

      id = R.id.tvADeliveryTime;
      TextView tvADeliveryTime = rootView.findViewById(id);
      if (tvADeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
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

      id = R.id.tvTimeDescription1;
      TextView tvTimeDescription1 = rootView.findViewById(id);
      if (tvTimeDescription1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself is cast to LinearLayout, so a
      // layout with a different root type throws ClassCastException here.
      return new CellEqDetailsBinding((LinearLayout) rootView, layTime1, layTime2, proPrincipalName, proStatus, tvADeliveryTime, tvFinishTime, tvProjectCode, tvProjectManager, tvProjectName, tvTimeDescription1);
    }
    // getResourceName gives the full package:type/entry name of the id, which points the message
    // at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
