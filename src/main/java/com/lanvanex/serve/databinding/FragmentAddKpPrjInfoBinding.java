/*
 * Inflates or wraps the fragment_add_kp_prj_info layout and keeps typed handles to eight of its
 * views under a NestedScrollView root. The inflate overloads differ only in whether a parent
 * supplies layout params and receives the view. Both hand the inflated root to bind, which checks
 * the views one by one in field order. The private constructor then stores them, and they are read
 * through public final fields and getRoot.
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

public final class FragmentAddKpPrjInfoBinding implements ViewBinding {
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
  public final TextView tvPrjCodeKP;

  /**
   * Declared as an EditText. If the layout element with this ID were a plain TextView, bind's
   * implicit cast would throw ClassCastException, since a TextView is not an EditText.
   */
  @NonNull
  public final EditText tvPrjKPAmount;

  @NonNull
  public final TextView tvPrjManager;

  @NonNull
  public final TextView tvPrjName;

  /**
   * Private: bind, run through inflate or called directly, is the only source of instances, so no
   * field can hold null.
   */
  private FragmentAddKpPrjInfoBinding(@NonNull NestedScrollView rootView, @NonNull RadioGroup RG,
      @NonNull RadioButton RGNo, @NonNull RadioButton RGYes, @NonNull Button btnSubmit,
      @NonNull TextView tvPrjCodeKP, @NonNull EditText tvPrjKPAmount,
      @NonNull TextView tvPrjManager, @NonNull TextView tvPrjName) {
    this.rootView = rootView;
    this.RG = RG;
    this.RGNo = RGNo;
    this.RGYes = RGYes;
    this.btnSubmit = btnSubmit;
    this.tvPrjCodeKP = tvPrjCodeKP;
    this.tvPrjKPAmount = tvPrjKPAmount;
    this.tvPrjManager = tvPrjManager;
    this.tvPrjName = tvPrjName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKpPrjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout attributes that depend on a container are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKpPrjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_kp_prj_info, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true; the view is attached
    // only after inflation succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddKpPrjInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Example: with tvPrjCodeKP missing, RG, RGNo, RGYes and btnSubmit are found and then dropped.
    // The break leaves id equal to R.id.tvPrjCodeKP, and that ID is the one reported.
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

      id = R.id.tvPrjCodeKP;
      TextView tvPrjCodeKP = rootView.findViewById(id);
      if (tvPrjCodeKP == null) {
        break missingId;
      }

      id = R.id.tvPrjKPAmount;
      EditText tvPrjKPAmount = rootView.findViewById(id);
      if (tvPrjKPAmount == null) {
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

      // Reached only when all eight lookups passed. The cast to NestedScrollView is the last
      // check.
      return new FragmentAddKpPrjInfoBinding((NestedScrollView) rootView, RG, RGNo, RGYes,
          btnSubmit, tvPrjCodeKP, tvPrjKPAmount, tvPrjManager, tvPrjName);
    }
    // Builds the message from the resource name rather than the raw int, so it shows the ID as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
