/*
 * Binds a layout with a LinearLayout root that holds ten required views: three EditText fields,
 * three TextViews, a Spinner and three nested LinearLayouts. inflate builds the view tree and
 * hands its root to bind. bind fetches each view by id in the order the fields are declared and
 * stops at the first one not found, throwing with its resource name. Only when all ten are present
 * does it call the private constructor, so no field is ever left null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentFurtherinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter because it mirrors the id AppliedFunction exactly
   * as bind looks it up.
   */
  @NonNull
  public final TextView AppliedFunction;

  @NonNull
  public final EditText furtherAgainPwd;

  @NonNull
  public final TextView furtherCompany;

  @NonNull
  public final Spinner furtherIdentify;

  @NonNull
  public final EditText furtherName;

  @NonNull
  public final EditText furtherPwd;

  @NonNull
  public final TextView furtherSure;

  /**
   * Bound from the id lay_2btn; the underscore is dropped in the field name, so searching the code
   * for the id text will not find this field.
   */
  @NonNull
  public final LinearLayout lay2btn;

  @NonNull
  public final LinearLayout layChoiceCompany;

  @NonNull
  public final LinearLayout layFurtherRole;

  private FragmentFurtherinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AppliedFunction, @NonNull EditText furtherAgainPwd,
      @NonNull TextView furtherCompany, @NonNull Spinner furtherIdentify,
      @NonNull EditText furtherName, @NonNull EditText furtherPwd, @NonNull TextView furtherSure,
      @NonNull LinearLayout lay2btn, @NonNull LinearLayout layChoiceCompany,
      @NonNull LinearLayout layFurtherRole) {
    this.rootView = rootView;
    this.AppliedFunction = AppliedFunction;
    this.furtherAgainPwd = furtherAgainPwd;
    this.furtherCompany = furtherCompany;
    this.furtherIdentify = furtherIdentify;
    this.furtherName = furtherName;
    this.furtherPwd = furtherPwd;
    this.furtherSure = furtherSure;
    this.lay2btn = lay2btn;
    this.layChoiceCompany = layChoiceCompany;
    this.layFurtherRole = layFurtherRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFurtherinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFurtherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params come from it; attaching happens through
    // addView below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_furtherinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFurtherinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both furtherName and furtherPwd were absent, id would hold R.id.furtherName when the
    // break fires, because that lookup runs first. So only the earlier view is reported.
    missingId: {
      id = R.id.AppliedFunction;
      TextView AppliedFunction = rootView.findViewById(id);
      if (AppliedFunction == null) {
        break missingId;
      }

      id = R.id.furtherAgainPwd;
      EditText furtherAgainPwd = rootView.findViewById(id);
      if (furtherAgainPwd == null) {
        break missingId;
      }

      id = R.id.furtherCompany;
      TextView furtherCompany = rootView.findViewById(id);
      if (furtherCompany == null) {
        break missingId;
      }

      id = R.id.furtherIdentify;
      Spinner furtherIdentify = rootView.findViewById(id);
      if (furtherIdentify == null) {
        break missingId;
      }

      id = R.id.furtherName;
      EditText furtherName = rootView.findViewById(id);
      if (furtherName == null) {
        break missingId;
      }

      id = R.id.furtherPwd;
      EditText furtherPwd = rootView.findViewById(id);
      if (furtherPwd == null) {
        break missingId;
      }

      id = R.id.furtherSure;
      TextView furtherSure = rootView.findViewById(id);
      if (furtherSure == null) {
        break missingId;
      }

      id = R.id.lay_2btn;
      LinearLayout lay2btn = rootView.findViewById(id);
      if (lay2btn == null) {
        break missingId;
      }

      id = R.id.layChoiceCompany;
      LinearLayout layChoiceCompany = rootView.findViewById(id);
      if (layChoiceCompany == null) {
        break missingId;
      }

      id = R.id.layFurtherRole;
      LinearLayout layFurtherRole = rootView.findViewById(id);
      if (layFurtherRole == null) {
        break missingId;
      }

      // This line is reached only with all ten views non-null, which is what lets the fields carry
      // @NonNull. The cast makes a root that is not a LinearLayout throw ClassCastException.
      return new FragmentFurtherinfoBinding((LinearLayout) rootView, AppliedFunction,
          furtherAgainPwd, furtherCompany, furtherIdentify, furtherName, furtherPwd, furtherSure,
          lay2btn, layChoiceCompany, layFurtherRole);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, so the
    // message names the view; for example, a missing lay_2btn shows up as its entry under type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
