/*
 * Resolves the eleven child views of fragment_eq_details under a LinearLayout root: an image, a
 * linear layout, two recycler views and seven text views, all kept in final fields. The inflate
 * overloads create the tree and pass it to bind. bind checks each ID in declaration order and only
 * then calls the private constructor, so a built object never holds a null view. A missing ID
 * stops the search and raises a NullPointerException carrying that ID's resource name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEqDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView EQCover;

  @NonNull
  public final LinearLayout layAddEPP;

  @NonNull
  public final RecyclerView rcvEQDetailsParams;

  @NonNull
  public final RecyclerView rcvEQDetailsPro;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEPCode;

  @NonNull
  public final TextView tvFacilityCode;

  @NonNull
  public final TextView tvFacilityName;

  @NonNull
  public final TextView tvFacilityNameplate;

  @NonNull
  public final TextView tvFacilityType;

  @NonNull
  public final TextView tvMaker;

  /**
   * Argument order matches the lookup order in bind; since seven parameters share the TextView
   * type, swapping two in the call would still compile and mis-wire the fields.
   */
  private FragmentEqDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView EQCover,
      @NonNull LinearLayout layAddEPP, @NonNull RecyclerView rcvEQDetailsParams,
      @NonNull RecyclerView rcvEQDetailsPro, @NonNull TextView tvCompany,
      @NonNull TextView tvEPCode, @NonNull TextView tvFacilityCode,
      @NonNull TextView tvFacilityName, @NonNull TextView tvFacilityNameplate,
      @NonNull TextView tvFacilityType, @NonNull TextView tvMaker) {
    this.rootView = rootView;
    this.EQCover = EQCover;
    this.layAddEPP = layAddEPP;
    this.rcvEQDetailsParams = rcvEQDetailsParams;
    this.rcvEQDetailsPro = rcvEQDetailsPro;
    this.tvCompany = tvCompany;
    this.tvEPCode = tvEPCode;
    this.tvFacilityCode = tvFacilityCode;
    this.tvFacilityName = tvFacilityName;
    this.tvFacilityNameplate = tvFacilityNameplate;
    this.tvFacilityType = tvFacilityType;
    this.tvMaker = tvMaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not resolved against a parent
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching, when asked, is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Eleven lookups run from EQCover to tvMaker; e.g. if tvFacilityName is missing, the first
    // seven succeed, the break leaves id equal to R.id.tvFacilityName, and the remaining three are
    // never searched.
    missingId: {
      id = R.id.EQCover;
      ImageView EQCover = rootView.findViewById(id);
      if (EQCover == null) {
        break missingId;
      }

      id = R.id.layAddEPP;
      LinearLayout layAddEPP = rootView.findViewById(id);
      if (layAddEPP == null) {
        break missingId;
      }

      id = R.id.rcvEQDetailsParams;
      RecyclerView rcvEQDetailsParams = rootView.findViewById(id);
      if (rcvEQDetailsParams == null) {
        break missingId;
      }

      id = R.id.rcvEQDetailsPro;
      RecyclerView rcvEQDetailsPro = rootView.findViewById(id);
      if (rcvEQDetailsPro == null) {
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

      id = R.id.tvFacilityCode;
      TextView tvFacilityCode = rootView.findViewById(id);
      if (tvFacilityCode == null) {
        break missingId;
      }

      id = R.id.tvFacilityName;
      TextView tvFacilityName = rootView.findViewById(id);
      if (tvFacilityName == null) {
        break missingId;
      }

      id = R.id.tvFacilityNameplate;
      TextView tvFacilityNameplate = rootView.findViewById(id);
      if (tvFacilityNameplate == null) {
        break missingId;
      }

      id = R.id.tvFacilityType;
      TextView tvFacilityType = rootView.findViewById(id);
      if (tvFacilityType == null) {
        break missingId;
      }

      id = R.id.tvMaker;
      TextView tvMaker = rootView.findViewById(id);
      if (tvMaker == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all lookups have passed.
      return new FragmentEqDetailsBinding((LinearLayout) rootView, EQCover, layAddEPP,
          rcvEQDetailsParams, rcvEQDetailsPro, tvCompany, tvEPCode, tvFacilityCode, tvFacilityName,
          tvFacilityNameplate, tvFacilityType, tvMaker);
    }
    // Reached only when a break left the block, because the successful path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
