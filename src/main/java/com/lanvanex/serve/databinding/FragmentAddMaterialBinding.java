/*
 * Binds the fragment_add_material layout: a NestedScrollView root with four TextViews, two
 * EditTexts and a submit button. Callers get an instance from inflate, which inflates and then
 * binds, or from bind on an existing tree. bind fails with the first missing view's name, so a
 * successful instance always has all seven views set. The class reads and writes no view content;
 * it only holds references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddMaterialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView MaterialBrand;

  @NonNull
  public final TextView MaterialType;

  /**
   * An EditText, as is unitPrice. This class reads no text, so values typed into either must be
   * read and parsed by whoever holds the binding.
   */
  @NonNull
  public final EditText PlanQuantity;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView materialSpec;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final EditText unitPrice;

  /**
   * Field and parameter order follow bind's lookup order, with MaterialBrand first and unitPrice
   * last. Keep the three in step when the layout changes.
   */
  private FragmentAddMaterialBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView MaterialBrand, @NonNull TextView MaterialType,
      @NonNull EditText PlanQuantity, @NonNull Button btnSubmit, @NonNull TextView materialSpec,
      @NonNull TextView tvMaterialName, @NonNull EditText unitPrice) {
    this.rootView = rootView;
    this.MaterialBrand = MaterialBrand;
    this.MaterialType = MaterialType;
    this.PlanQuantity = PlanQuantity;
    this.btnSubmit = btnSubmit;
    this.materialSpec = materialSpec;
    this.tvMaterialName = tvMaterialName;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Adding the view happens on the next line only when requested,
    // and the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_add_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The capitalised names are used as they appear in R.id, for example R.id.MaterialBrand and
   * R.id.PlanQuantity. A lookup for an ID absent from the tree returns null and ends the block.
   */
  @NonNull
  public static FragmentAddMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // If MaterialType and unitPrice are both missing, id holds R.id.MaterialType when the block
    // exits, since that lookup comes second and unitPrice is never reached.
    missingId: {
      id = R.id.MaterialBrand;
      TextView MaterialBrand = rootView.findViewById(id);
      if (MaterialBrand == null) {
        break missingId;
      }

      id = R.id.MaterialType;
      TextView MaterialType = rootView.findViewById(id);
      if (MaterialType == null) {
        break missingId;
      }

      id = R.id.PlanQuantity;
      EditText PlanQuantity = rootView.findViewById(id);
      if (PlanQuantity == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.materialSpec;
      TextView materialSpec = rootView.findViewById(id);
      if (materialSpec == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      EditText unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      return new FragmentAddMaterialBinding((NestedScrollView) rootView, MaterialBrand, MaterialType,
          PlanQuantity, btnSubmit, materialSpec, tvMaterialName, unitPrice);
    }
    // getResourceName produces the full name, for example one ending in id/unitPrice. The
    // NullPointerException that follows carries it to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
