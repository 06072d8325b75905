/*
 * Binds the fragment_edit_eq layout to typed fields: a NestedScrollView root holding two
 * ImageViews, a LinearLayout, a Button and six TextViews. Both inflate methods inflate the layout
 * and hand the root to bind. bind resolves all ten ids in order and then either builds an instance
 * through the private constructor or throws a NullPointerException naming the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEditEqBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ImgNP and takePhotoEQNP are both ImageViews; the binding sets no image or click listener on
   * either.
   */
  @NonNull
  public final ImageView ImgNP;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView epNum;

  @NonNull
  public final LinearLayout layNP;

  @NonNull
  public final ImageView takePhotoEQNP;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEQType;

  @NonNull
  public final TextView tvEqName;

  @NonNull
  public final TextView tvEqNum;

  @NonNull
  public final TextView tvMaker;

  private FragmentEditEqBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ImgNP,
      @NonNull Button btnSubmit, @NonNull TextView epNum, @NonNull LinearLayout layNP,
      @NonNull ImageView takePhotoEQNP, @NonNull TextView tvCompany, @NonNull TextView tvEQType,
      @NonNull TextView tvEqName, @NonNull TextView tvEqNum, @NonNull TextView tvMaker) {
    this.rootView = rootView;
    this.ImgNP = ImgNP;
    this.btnSubmit = btnSubmit;
    this.epNum = epNum;
    this.layNP = layNP;
    this.takePhotoEQNP = takePhotoEQNP;
    this.tvCompany = tvCompany;
    this.tvEQType = tvEQType;
    this.tvEqName = tvEqName;
    this.tvEqNum = tvEqNum;
    this.tvMaker = tvMaker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done below, so the returned root is
    // the layout's NestedScrollView, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking layNP gets past ImgNP, btnSubmit and epNum, then leaves the block
   * with R.id.layNP in id. The message names layNP, and the lookups after it are not tried.
   */
  @NonNull
  public static FragmentEditEqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ImgNP;
      ImageView ImgNP = rootView.findViewById(id);
      if (ImgNP == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.epNum;
      TextView epNum = rootView.findViewById(id);
      if (epNum == null) {
        break missingId;
      }

      id = R.id.layNP;
      LinearLayout layNP = rootView.findViewById(id);
      if (layNP == null) {
        break missingId;
      }

      id = R.id.takePhotoEQNP;
      ImageView takePhotoEQNP = rootView.findViewById(id);
      if (takePhotoEQNP == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEQType;
      TextView tvEQType = rootView.findViewById(id);
      if (tvEQType == null) {
        break missingId;
      }

      id = R.id.tvEqName;
      TextView tvEqName = rootView.findViewById(id);
      if (tvEqName == null) {
        break missingId;
      }

      id = R.id.tvEqNum;
      TextView tvEqNum = rootView.findViewById(id);
      if (tvEqNum == null) {
        break missingId;
      }

      id = R.id.tvMaker;
      TextView tvMaker = rootView.findViewById(id);
      if (tvMaker == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a NestedScrollView, even though
      // all ten lookups have already succeeded.
      return new FragmentEditEqBinding((NestedScrollView) rootView, ImgNP, btnSubmit, epNum, layNP,
          takePhotoEQNP, tvCompany, tvEQType, tvEqName, tvEqNum, tvMaker);
    }
    // getResourceName gives the package:type/entry name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
