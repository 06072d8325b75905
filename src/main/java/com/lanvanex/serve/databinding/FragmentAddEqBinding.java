/*
 * Binds the fragment_add_eq layout to a holder with seventeen child views: two images, a radio
 * group with two radio buttons, a button, three linear layouts, three editable fields and five
 * text views. Callers inflate through either overload or pass an existing root to bind. bind
 * checks each child by ID in a fixed order and builds the holder only when all are found;
 * otherwise it throws, naming the first missing ID. getRoot returns the NestedScrollView root for
 * placement on screen.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddEqBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ImgNP;

  /**
   * RGEQModel, radioButton1 and radioButton2 are bound as separate fields. bind finds each by its
   * own ID anywhere under the root, so it does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup RGEQModel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEqModel;

  @NonNull
  public final LinearLayout layNP;

  @NonNull
  public final LinearLayout layRGExist;

  @NonNull
  public final LinearLayout layRGExist1;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final ImageView takePhotoEQNP;

  @NonNull
  public final TextView tvBom;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEQType;

  /**
   * tvEqModel is a TextView and etEqModel is an EditText. They are distinct views with distinct
   * IDs, so writing to one does not change the other.
   */
  @NonNull
  public final TextView tvEqModel;

  /**
   * tvInputMaker and tvInputNum carry a tv prefix but are EditText fields, so they accept input.
   * The declared type, not the name, decides what callers can do with them.
   */
  @NonNull
  public final EditText tvInputMaker;

  @NonNull
  public final EditText tvInputNum;

  @NonNull
  public final TextView tvTechInfo;

  /**
   * Eighteen arguments: the root first, then the children in the same order as the lookups in
   * bind. Several share a type, so swapping two of the same type here would still compile but
   * store the wrong views.
   */
  private FragmentAddEqBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ImgNP,
      @NonNull RadioGroup RGEQModel, @NonNull Button btnSubmit, @NonNull EditText etEqModel,
      @NonNull LinearLayout layNP, @NonNull LinearLayout layRGExist,
      @NonNull LinearLayout layRGExist1, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull ImageView takePhotoEQNP, @NonNull TextView tvBom,
      @NonNull TextView tvCompany, @NonNull TextView tvEQType, @NonNull TextView tvEqModel,
      @NonNull EditText tvInputMaker, @NonNull EditText tvInputNum, @NonNull TextView tvTechInfo) {
    this.rootView = rootView;
    this.ImgNP = ImgNP;
    this.RGEQModel = RGEQModel;
    this.btnSubmit = btnSubmit;
    this.etEqModel = etEqModel;
    this.layNP = layNP;
    this.layRGExist = layRGExist;
    this.layRGExist1 = layRGExist1;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.takePhotoEQNP = takePhotoEQNP;
    this.tvBom = tvBom;
    this.tvCompany = tvCompany;
    this.tvEQType = tvEQType;
    this.tvEqModel = tvEqModel;
    this.tvInputMaker = tvInputMaker;
    this.tvInputNum = tvInputNum;
    this.tvTechInfo = tvTechInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_eq, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws. The child lookups in
      // bind then run on the already-attached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id set to the failed lookup, and the later lookups are
    // skipped. For example, if layRGExist1 is absent, id is R.id.layRGExist1.
    missingId: {
      id = R.id.ImgNP;
      ImageView ImgNP = rootView.findViewById(id);
      if (ImgNP == null) {
        break missingId;
      }

      id = R.id.RGEQModel;
      RadioGroup RGEQModel = rootView.findViewById(id);
      if (RGEQModel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEqModel;
      EditText etEqModel = rootView.findViewById(id);
      if (etEqModel == null) {
        break missingId;
      }

      id = R.id.layNP;
      LinearLayout layNP = rootView.findViewById(id);
      if (layNP == null) {
        break missingId;
      }

      id = R.id.layRGExist;
      LinearLayout layRGExist = rootView.findViewById(id);
      if (layRGExist == null) {
        break missingId;
      }

      id = R.id.layRGExist1;
      LinearLayout layRGExist1 = rootView.findViewById(id);
      if (layRGExist1 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.takePhotoEQNP;
      ImageView takePhotoEQNP = rootView.findViewById(id);
      if (takePhotoEQNP == null) {
        break missingId;
      }

      id = R.id.tvBom;
      TextView tvBom = rootView.findViewById(id);
      if (tvBom == null) {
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

      id = R.id.tvEqModel;
      TextView tvEqModel = rootView.findViewById(id);
      if (tvEqModel == null) {
        break missingId;
      }

      id = R.id.tvInputMaker;
      EditText tvInputMaker = rootView.findViewById(id);
      if (tvInputMaker == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      EditText tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvTechInfo;
      TextView tvTechInfo = rootView.findViewById(id);
      if (tvTechInfo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups passed. The cast then requires a NestedScrollView
      // root or throws a ClassCastException.
      return new FragmentAddEqBinding((NestedScrollView) rootView, ImgNP, RGEQModel, btnSubmit,
          etEqModel, layNP, layRGExist, layRGExist1, radioButton1, radioButton2, takePhotoEQNP,
          tvBom, tvCompany, tvEQType, tvEqModel, tvInputMaker, tvInputNum, tvTechInfo);
    }
    // The resource name comes in package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvTechInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
