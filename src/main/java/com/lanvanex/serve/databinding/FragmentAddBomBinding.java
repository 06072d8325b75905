/*
 * Binds the nine child views of the fragment_add_bom layout, whose root is a NestedScrollView.
 * Both inflate paths feed the inflated root into bind, and bind may also be called on an existing
 * tree. bind looks up each id in turn, assigning to the expected widget type. It returns an
 * instance only when all nine are present; otherwise it throws with the first missing resource
 * name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddBomBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as NestedScrollView, matching the cast made in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ImgNP;

  /**
   * btnSubmit is typed Button, so the view under this id must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layPart;

  @NonNull
  public final ImageView takePhotoPart;

  /**
   * tvCompanyName, tvPartsName, tvPartsNum and tvPartsSize are EditText, while tvPartsType is a
   * plain TextView. The layout must declare matching classes for bind to succeed.
   */
  @NonNull
  public final EditText tvCompanyName;

  @NonNull
  public final EditText tvPartsName;

  @NonNull
  public final EditText tvPartsNum;

  @NonNull
  public final EditText tvPartsSize;

  @NonNull
  public final TextView tvPartsType;

  private FragmentAddBomBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ImgNP,
      @NonNull Button btnSubmit, @NonNull LinearLayout layPart, @NonNull ImageView takePhotoPart,
      @NonNull EditText tvCompanyName, @NonNull EditText tvPartsName, @NonNull EditText tvPartsNum,
      @NonNull EditText tvPartsSize, @NonNull TextView tvPartsType) {
    this.rootView = rootView;
    this.ImgNP = ImgNP;
    this.btnSubmit = btnSubmit;
    this.layPart = layPart;
    this.takePhotoPart = takePhotoPart;
    this.tvCompanyName = tvCompanyName;
    this.tvPartsName = tvPartsName;
    this.tvPartsNum = tvPartsNum;
    this.tvPartsSize = tvPartsSize;
    this.tvPartsType = tvPartsType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_add_bom, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBomBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Checks run in field order. If tvPartsNum is missing, six lookups pass and id is
    // R.id.tvPartsNum when the break occurs.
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

      id = R.id.layPart;
      LinearLayout layPart = rootView.findViewById(id);
      if (layPart == null) {
        break missingId;
      }

      id = R.id.takePhotoPart;
      ImageView takePhotoPart = rootView.findViewById(id);
      if (takePhotoPart == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      EditText tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPartsName;
      EditText tvPartsName = rootView.findViewById(id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tvPartsNum;
      EditText tvPartsNum = rootView.findViewById(id);
      if (tvPartsNum == null) {
        break missingId;
      }

      id = R.id.tvPartsSize;
      EditText tvPartsSize = rootView.findViewById(id);
      if (tvPartsSize == null) {
        break missingId;
      }

      id = R.id.tvPartsType;
      TextView tvPartsType = rootView.findViewById(id);
      if (tvPartsType == null) {
        break missingId;
      }

      // Only reached with all nine views found. Casting to NestedScrollView throws
      // ClassCastException if the root has another type.
      return new FragmentAddBomBinding((NestedScrollView) rootView, ImgNP, btnSubmit, layPart,
          takePhotoPart, tvCompanyName, tvPartsName, tvPartsNum, tvPartsSize, tvPartsType);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
