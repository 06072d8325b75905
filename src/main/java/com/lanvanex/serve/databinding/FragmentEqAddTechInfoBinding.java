/*
 * Collects the radio group, two radio buttons, submit button and two text fields of
 * fragment_eq_add_tech_info, with a NestedScrollView as the root. Inflation goes through inflate,
 * which delegates to bind. bind searches each ID in turn and either builds the object through the
 * private constructor or throws, naming the first ID it could not find. Once built, the fields
 * never change, so they stay tied to the tree that was bound.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEqAddTechInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup RG;

  @NonNull
  public final RadioButton RGNo;

  @NonNull
  public final RadioButton RGYes;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText tvParamName;

  @NonNull
  public final EditText tvParamValue;

  /**
   * Takes views that bind has already found and does no checks of its own; bind has made sure none
   * of them is null.
   */
  private FragmentEqAddTechInfoBinding(@NonNull NestedScrollView rootView, @NonNull RadioGroup RG,
      @NonNull RadioButton RGNo, @NonNull RadioButton RGYes, @NonNull Button btnSubmit,
      @NonNull EditText tvParamName, @NonNull EditText tvParamValue) {
    this.rootView = rootView;
    this.RG = RG;
    this.RGNo = RGNo;
    this.RGYes = RGYes;
    this.btnSubmit = btnSubmit;
    this.tvParamName = tvParamName;
    this.tvParamValue = tvParamValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqAddTechInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentEqAddTechInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eq_add_tech_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqAddTechInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Search order is RG, RGNo, RGYes, btnSubmit, tvParamName, tvParamValue. With RG present but
    // RGNo absent, id still equals R.id.RGNo at the break, and that is the name in the message.
    missingId: {
      id = R.id.RG;
      RadioGroup RG = rootView.findViewById(id);
      if (RG == null) {
        break missingId;
      }

      id = R.id.RGNo;
      RadioButton RGNo = rootView.findViewById(id);
      if (RGNo == null) {
        break missingId;
      }

      id = R.id.RGYes;
      RadioButton RGYes = rootView.findViewById(id);
      if (RGYes == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      EditText tvParamName = rootView.findViewById(id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tvParamValue;
      EditText tvParamValue = rootView.findViewById(id);
      if (tvParamValue == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView, otherwise a
      // ClassCastException follows even though all six children were found.
      return new FragmentEqAddTechInfoBinding((NestedScrollView) rootView, RG, RGNo, RGYes,
          btnSubmit, tvParamName, tvParamValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
