/*
 * Holds typed references to the LinearLayout root of the cell_eq_new layout and its five children:
 * one RoundImageView and four TextViews. inflate builds the tree from that layout and hands it to
 * bind. bind looks up the children in declaration order and either returns a filled holder or
 * throws NullPointerException naming the first missing id.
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
import com.lanvanex.serve.utils.RoundImageView;

public final class CellEqNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at R.id.EQCover must be the app's RoundImageView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView EQCover;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEPCode;

  @NonNull
  public final TextView tvFacilityModel;

  @NonNull
  public final TextView tvFacilityType;

  private CellEqNewBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView EQCover,
      @NonNull TextView tvCompany, @NonNull TextView tvEPCode, @NonNull TextView tvFacilityModel,
      @NonNull TextView tvFacilityType) {
    this.rootView = rootView;
    this.EQCover = EQCover;
    this.tvCompany = tvCompany;
    this.tvEPCode = tvEPCode;
    this.tvFacilityModel = tvFacilityModel;
    this.tvFacilityType = tvFacilityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEqNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is added to it afterwards only
   * when attachToParent is true, and in that case a null parent makes addView throw.
   */
  @NonNull
  public static CellEqNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_eq_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEqNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break here leaves id set to the lookup that returned null; if only tvEPCode is missing,
    // the exception names R.id.tvEPCode.
    missingId: {
      id = R.id.EQCover;
      RoundImageView EQCover = rootView.findViewById(id);
      if (EQCover == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEPCode;
      TextView tvEPCode = rootView.findViewById(id);
      if (tvEPCode == null) {
        break missingId;
      }

      id = R.id.tvFacilityModel;
      TextView tvFacilityModel = rootView.findViewById(id);
      if (tvFacilityModel == null) {
        break missingId;
      }

      id = R.id.tvFacilityType;
      TextView tvFacilityType = rootView.findViewById(id);
      if (tvFacilityType == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, and the cast requires the layout
      // root to be a LinearLayout.
      return new CellEqNewBinding((LinearLayout) rootView, EQCover, tvCompany, tvEPCode,
          tvFacilityModel, tvFacilityType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
