/*
 * Binds the fragment_add_eq_params layout to a holder with a radio group, two radio buttons, a
 * submit button and two editable fields. Inflation passes the parent only for layout params,
 * attaches on request, and then hands the root to bind. bind looks up the six children by ID and
 * builds the holder only when every one is found.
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

public final class FragmentAddEqParamsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind finds RGIsPublic, radioButton0 and radioButton1 each by its own ID under the root, so it
   * does not verify that the buttons belong to the group.
   */
  @NonNull
  public final RadioGroup RGIsPublic;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  /**
   * tvEppName and tvEppValue use the same R.id values as the fragment_add_epp binding. R.id values
   * are app-wide, so each bind only proves that its root contains views with those IDs.
   */
  @NonNull
  public final EditText tvEppName;

  @NonNull
  public final EditText tvEppValue;

  private FragmentAddEqParamsBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup RGIsPublic, @NonNull Button btnSubmit,
      @NonNull RadioButton radioButton0, @NonNull RadioButton radioButton1,
      @NonNull EditText tvEppName, @NonNull EditText tvEppValue) {
    this.rootView = rootView;
    this.RGIsPublic = RGIsPublic;
    this.btnSubmit = btnSubmit;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.tvEppName = tvEppName;
    this.tvEppValue = tvEppValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEqParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEqParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_eq_params, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEqParamsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break carries id out of the block to the throw. For instance, if radioButton0 is missing,
    // id stays R.id.radioButton0 and radioButton1 is never looked up.
    missingId: {
      id = R.id.RGIsPublic;
      RadioGroup RGIsPublic = rootView.findViewById(id);
      if (RGIsPublic == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.radioButton0;
      RadioButton radioButton0 = rootView.findViewById(id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.tvEppName;
      EditText tvEppName = rootView.findViewById(id);
      if (tvEppName == null) {
        break missingId;
      }

      id = R.id.tvEppValue;
      EditText tvEppValue = rootView.findViewById(id);
      if (tvEppValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast then fails with a ClassCastException
      // if the root is not a NestedScrollView.
      return new FragmentAddEqParamsBinding((NestedScrollView) rootView, RGIsPublic, btnSubmit,
          radioButton0, radioButton1, tvEppName, tvEppValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
