/*
 * Binds the fragment_add_kp layout: a NestedScrollView root with radio controls, a RecyclerView, a
 * LinearLayout and three TextViews. A caller either inflates the layout through inflate or hands
 * an existing tree to bind. FragmentAddKp0Binding.bind calls bind on its addKp0 child, so that
 * child view must meet the same checks. The binding holds the eight views and the root as final
 * references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddKpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup RG;

  @NonNull
  public final RadioButton RGNo;

  @NonNull
  public final RadioButton RGYes;

  /**
   * The binding only exposes the RecyclerView. Any adapter or layout manager has to be set by the
   * code holding this binding.
   */
  @NonNull
  public final RecyclerView rcvKPPrj;

  /**
   * Declared as a LinearLayout, so only LinearLayout methods apply, such as a click listener. The
   * layout element with this ID must be a LinearLayout or subclass, or bind's implicit cast fails.
   */
  @NonNull
  public final LinearLayout tvAddPrj;

  @NonNull
  public final TextView tvKPAmount;

  @NonNull
  public final TextView tvKPCompany;

  @NonNull
  public final TextView tvShouldKPTime;

  /**
   * Only bind calls this, with views already confirmed non-null.
   */
  private FragmentAddKpBinding(@NonNull NestedScrollView rootView, @NonNull RadioGroup RG,
      @NonNull RadioButton RGNo, @NonNull RadioButton RGYes, @NonNull RecyclerView rcvKPPrj,
      @NonNull LinearLayout tvAddPrj, @NonNull TextView tvKPAmount, @NonNull TextView tvKPCompany,
      @NonNull TextView tvShouldKPTime) {
    this.rootView = rootView;
    this.RG = RG;
    this.RGNo = RGNo;
    this.RGYes = RGYes;
    this.rcvKPPrj = rcvKPPrj;
    this.tvAddPrj = tvAddPrj;
    this.tvKPAmount = tvKPAmount;
    this.tvKPCompany = tvKPCompany;
    this.tvShouldKPTime = tvShouldKPTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated NestedScrollView rather than
    // the parent. That keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_add_kp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also entered from FragmentAddKp0Binding.bind with the addKp0 view. There the whole set of
   * eight children must sit under that view, and any error names this layout's ID.
   */
  @NonNull
  public static FragmentAddKpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Order matters only for reporting. If rcvKPPrj and tvKPCompany are both absent, the message
    // names rcvKPPrj, the earlier lookup.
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

      id = R.id.rcvKPPrj;
      RecyclerView rcvKPPrj = rootView.findViewById(id);
      if (rcvKPPrj == null) {
        break missingId;
      }

      id = R.id.tvAddPrj;
      LinearLayout tvAddPrj = rootView.findViewById(id);
      if (tvAddPrj == null) {
        break missingId;
      }

      id = R.id.tvKPAmount;
      TextView tvKPAmount = rootView.findViewById(id);
      if (tvKPAmount == null) {
        break missingId;
      }

      id = R.id.tvKPCompany;
      TextView tvKPCompany = rootView.findViewById(id);
      if (tvKPCompany == null) {
        break missingId;
      }

      id = R.id.tvShouldKPTime;
      TextView tvShouldKPTime = rootView.findViewById(id);
      if (tvShouldKPTime == null) {
        break missingId;
      }

      // Casting last means a root of the wrong type is reported only after every child was found.
      return new FragmentAddKpBinding((NestedScrollView) rootView, RG, RGNo, RGYes, rcvKPPrj,
          tvAddPrj, tvKPAmount, tvKPCompany, tvShouldKPTime);
    }
    // getResourceName converts the int to a name such as one ending in id/tvShouldKPTime, so the
    // failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
