/*
 * Binds the fragment_kp_details tree, whose NestedScrollView root holds eleven TextViews and one
 * RecyclerView, all exposed as final fields. inflate builds the tree, and bind resolves the twelve
 * children by id in a fixed order, stopping at the first absent one. FragmentKpDetails0Binding
 * also calls this bind on its kpDetails child, so the same checks run whenever that outer layout
 * is bound.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentKpDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView IsAllKP;

  @NonNull
  public final RecyclerView rcvKPPrj;

  @NonNull
  public final TextView tvApplyCode;

  @NonNull
  public final TextView tvKPActualAmount;

  @NonNull
  public final TextView tvKPAmount;

  @NonNull
  public final TextView tvKPCode;

  @NonNull
  public final TextView tvKPCompany;

  @NonNull
  public final TextView tvKPCreatePsn;

  @NonNull
  public final TextView tvKPCreateTime;

  @NonNull
  public final TextView tvKPLastEditTime;

  @NonNull
  public final TextView tvKPLastPsn;

  @NonNull
  public final TextView tvShouldKPTime;

  /**
   * The constructor is private, so bind is the only way to create an instance; bind passes the
   * views in the same order as the fields are declared.
   */
  private FragmentKpDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView IsAllKP,
      @NonNull RecyclerView rcvKPPrj, @NonNull TextView tvApplyCode,
      @NonNull TextView tvKPActualAmount, @NonNull TextView tvKPAmount, @NonNull TextView tvKPCode,
      @NonNull TextView tvKPCompany, @NonNull TextView tvKPCreatePsn, @NonNull TextView tvKPCreateTime,
      @NonNull TextView tvKPLastEditTime, @NonNull TextView tvKPLastPsn,
      @NonNull TextView tvShouldKPTime) {
    this.rootView = rootView;
    this.IsAllKP = IsAllKP;
    this.rcvKPPrj = rcvKPPrj;
    this.tvApplyCode = tvApplyCode;
    this.tvKPActualAmount = tvKPActualAmount;
    this.tvKPAmount = tvKPAmount;
    this.tvKPCode = tvKPCode;
    this.tvKPCompany = tvKPCompany;
    this.tvKPCreatePsn = tvKPCreatePsn;
    this.tvKPCreateTime = tvKPCreateTime;
    this.tvKPLastEditTime = tvKPLastEditTime;
    this.tvKPLastPsn = tvKPLastPsn;
    this.tvShouldKPTime = tvShouldKPTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled by addView and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id holding the first
    // missing view. For example, with tvKPCode absent, the five views before it are found and the
    // message names tvKPCode.
    missingId: {
      id = R.id.IsAllKP;
      TextView IsAllKP = rootView.findViewById(id);
      if (IsAllKP == null) {
        break missingId;
      }

      id = R.id.rcvKPPrj;
      RecyclerView rcvKPPrj = rootView.findViewById(id);
      if (rcvKPPrj == null) {
        break missingId;
      }

      id = R.id.tvApplyCode;
      TextView tvApplyCode = rootView.findViewById(id);
      if (tvApplyCode == null) {
        break missingId;
      }

      id = R.id.tvKPActualAmount;
      TextView tvKPActualAmount = rootView.findViewById(id);
      if (tvKPActualAmount == null) {
        break missingId;
      }

      id = R.id.tvKPAmount;
      TextView tvKPAmount = rootView.findViewById(id);
      if (tvKPAmount == null) {
        break missingId;
      }

      id = R.id.tvKPCode;
      TextView tvKPCode = rootView.findViewById(id);
      if (tvKPCode == null) {
        break missingId;
      }

      id = R.id.tvKPCompany;
      TextView tvKPCompany = rootView.findViewById(id);
      if (tvKPCompany == null) {
        break missingId;
      }

      id = R.id.tvKPCreatePsn;
      TextView tvKPCreatePsn = rootView.findViewById(id);
      if (tvKPCreatePsn == null) {
        break missingId;
      }

      id = R.id.tvKPCreateTime;
      TextView tvKPCreateTime = rootView.findViewById(id);
      if (tvKPCreateTime == null) {
        break missingId;
      }

      id = R.id.tvKPLastEditTime;
      TextView tvKPLastEditTime = rootView.findViewById(id);
      if (tvKPLastEditTime == null) {
        break missingId;
      }

      id = R.id.tvKPLastPsn;
      TextView tvKPLastPsn = rootView.findViewById(id);
      if (tvKPLastPsn == null) {
        break missingId;
      }

      id = R.id.tvShouldKPTime;
      TextView tvShouldKPTime = rootView.findViewById(id);
      if (tvShouldKPTime == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null; the cast then
      // requires rootView to be a NestedScrollView.
      return new FragmentKpDetailsBinding((NestedScrollView) rootView, IsAllKP, rcvKPPrj,
          tvApplyCode, tvKPActualAmount, tvKPAmount, tvKPCode, tvKPCompany, tvKPCreatePsn,
          tvKPCreateTime, tvKPLastEditTime, tvKPLastPsn, tvShouldKPTime);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resolved resource name, as
    // every bind in these classes does.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
