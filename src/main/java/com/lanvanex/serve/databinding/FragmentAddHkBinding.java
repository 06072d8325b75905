/*
 * Holds typed references to ten views of the fragment_add_hk layout under a NestedScrollView root.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds each view by
 * ID, fails fast on the first absent one, and otherwise builds the immutable binding through the
 * private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddHkBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the passed view to NestedScrollView before storing
   * it here.
   */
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
  public final EditText etHKAmount;

  @NonNull
  public final TextView tvCorpHK;

  @NonNull
  public final TextView tvPrjCodeHK;

  @NonNull
  public final TextView tvPrjManager;

  @NonNull
  public final TextView tvPrjName;

  @NonNull
  public final TextView tvShouldHKTime;

  /**
   * Reached only from bind after all ten lookups succeeded. Adding a view means adding a field, a
   * parameter here and a lookup in bind, in matching order.
   */
  private FragmentAddHkBinding(@NonNull NestedScrollView rootView, @NonNull RadioGroup RG,
      @NonNull RadioButton RGNo, @NonNull RadioButton RGYes, @NonNull Button btnSubmit,
      @NonNull EditText etHKAmount, @NonNull TextView tvCorpHK, @NonNull TextView tvPrjCodeHK,
      @NonNull TextView tvPrjManager, @NonNull TextView tvPrjName,
      @NonNull TextView tvShouldHKTime) {
    this.rootView = rootView;
    this.RG = RG;
    this.RGNo = RGNo;
    this.RGYes = RGYes;
    this.btnSubmit = btnSubmit;
    this.etHKAmount = etHKAmount;
    this.tvCorpHK = tvCorpHK;
    this.tvPrjCodeHK = tvPrjCodeHK;
    this.tvPrjManager = tvPrjManager;
    this.tvPrjName = tvPrjName;
    this.tvShouldHKTime = tvShouldHKTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from that
    // container type without being added to it yet.
    View root = inflater.inflate(R.layout.fragment_add_hk, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Lookups run in field order: RG, RGNo, RGYes, then btnSubmit and the rest. With etHKAmount
    // missing, the four views before it are found, then the block exits and id still equals
    // R.id.etHKAmount.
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

      id = R.id.etHKAmount;
      EditText etHKAmount = rootView.findViewById(id);
      if (etHKAmount == null) {
        break missingId;
      }

      id = R.id.tvCorpHK;
      TextView tvCorpHK = rootView.findViewById(id);
      if (tvCorpHK == null) {
        break missingId;
      }

      id = R.id.tvPrjCodeHK;
      TextView tvPrjCodeHK = rootView.findViewById(id);
      if (tvPrjCodeHK == null) {
        break missingId;
      }

      id = R.id.tvPrjManager;
      TextView tvPrjManager = rootView.findViewById(id);
      if (tvPrjManager == null) {
        break missingId;
      }

      id = R.id.tvPrjName;
      TextView tvPrjName = rootView.findViewById(id);
      if (tvPrjName == null) {
        break missingId;
      }

      id = R.id.tvShouldHKTime;
      TextView tvShouldHKTime = rootView.findViewById(id);
      if (tvShouldHKTime == null) {
        break missingId;
      }

      return new FragmentAddHkBinding((NestedScrollView) rootView, RG, RGNo, RGYes, btnSubmit,
          etHKAmount, tvCorpHK, tvPrjCodeHK, tvPrjManager, tvPrjName, tvShouldHKTime);
    }
    // Turns the numeric ID into its readable resource name for the message, for example one ending
    // in id/tvCorpHK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
