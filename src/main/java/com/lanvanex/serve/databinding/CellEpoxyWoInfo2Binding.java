/*
 * Gives typed access to the cell_epoxy_wo_info2 layout: a LinearLayout root with a RadioGroup, a
 * CheckBox, an EditText and five TextViews, but no RecyclerView. inflate creates the tree and
 * hands the root to bind. bind looks up each child in declaration order and stops at the first one
 * that is absent. Its field set is otherwise the same as CellEpoxyWoInfo1Binding, so code
 * switching between the two must not touch recyclerView here.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Typed handles to the views of cell_epoxy_wo_info2.
 */
public final class CellEpoxyWoInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup EpoxyWORg;

  @NonNull
  public final CheckBox cbSingleChoice;

  @NonNull
  public final EditText etEpoxyWOParameterValue;

  @NonNull
  public final TextView tvEpoxyWOParameterName;

  @NonNull
  public final TextView tvEpoxyWOParameterUnit;

  @NonNull
  public final TextView tvEpoxyWOParameterValue;

  @NonNull
  public final TextView tvEpoxyWOTakePhoto;

  @NonNull
  public final TextView tvMustInput;

  /**
   * Private, so every instance is built by bind from children that have all been confirmed
   * non-null.
   */
  private CellEpoxyWoInfo2Binding(@NonNull LinearLayout rootView, @NonNull RadioGroup EpoxyWORg, @NonNull CheckBox cbSingleChoice, @NonNull EditText etEpoxyWOParameterValue, @NonNull TextView tvEpoxyWOParameterName, @NonNull TextView tvEpoxyWOParameterUnit, @NonNull TextView tvEpoxyWOParameterValue, @NonNull TextView tvEpoxyWOTakePhoto, @NonNull TextView tvMustInput) {
    this.rootView = rootView;
    this.EpoxyWORg = EpoxyWORg;
    this.cbSingleChoice = cbSingleChoice;
    this.etEpoxyWOParameterValue = etEpoxyWOParameterValue;
    this.tvEpoxyWOParameterName = tvEpoxyWOParameterName;
    this.tvEpoxyWOParameterUnit = tvEpoxyWOParameterUnit;
    this.tvEpoxyWOParameterValue = tvEpoxyWOParameterValue;
    this.tvEpoxyWOTakePhoto = tvEpoxyWOTakePhoto;
    this.tvMustInput = tvMustInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyWoInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; no layout parameters are derived from a parent because none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyWoInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to create layout parameters; attachment happens
    // through addView so bind receives the cell root rather than the parent.
    View root = inflater.inflate(R.layout.cell_epoxy_wo_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyWoInfo2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last ID
    // tried.
    int id;
    missingId: {
      // A RadioGroup found under this ID but of another class would throw ClassCastException here,
      // since the generic lookup is cast to the local's type.
      id = R.id.EpoxyWORg;
      RadioGroup EpoxyWORg = rootView.findViewById(id);
      if (EpoxyWORg == null) {
        break missingId;
      }

      id = R.id.cbSingleChoice;
      CheckBox cbSingleChoice = rootView.findViewById(id);
      if (cbSingleChoice == null) {
        break missingId;
      }

      id = R.id.etEpoxyWOParameterValue;
      EditText etEpoxyWOParameterValue = rootView.findViewById(id);
      if (etEpoxyWOParameterValue == null) {
        break missingId;
      }

      // Lookups run in a fixed order. With etEpoxyWOParameterValue present but
      // tvEpoxyWOParameterName missing, control breaks here and the message names
      // R.id.tvEpoxyWOParameterName.
      id = R.id.tvEpoxyWOParameterName;
      TextView tvEpoxyWOParameterName = rootView.findViewById(id);
      if (tvEpoxyWOParameterName == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOParameterUnit;
      TextView tvEpoxyWOParameterUnit = rootView.findViewById(id);
      if (tvEpoxyWOParameterUnit == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOParameterValue;
      TextView tvEpoxyWOParameterValue = rootView.findViewById(id);
      if (tvEpoxyWOParameterValue == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOTakePhoto;
      TextView tvEpoxyWOTakePhoto = rootView.findViewById(id);
      if (tvEpoxyWOTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvMustInput;
      TextView tvMustInput = rootView.findViewById(id);
      if (tvMustInput == null) {
        break missingId;
      }

      // Eight children verified, so none of the public fields can be null; the root must also be a
      // LinearLayout or this cast throws.
      return new CellEpoxyWoInfo2Binding((LinearLayout) rootView, EpoxyWORg, cbSingleChoice, etEpoxyWOParameterValue, tvEpoxyWOParameterName, tvEpoxyWOParameterUnit, tvEpoxyWOParameterValue, tvEpoxyWOTakePhoto, tvMustInput);
    }
    // Only reachable through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
