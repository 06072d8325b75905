/*
 * Exposes the children of R.layout.cell_material1, three TextViews and a RoundImageView from the
 * app's utils package, as typed fields under a LinearLayout root. Calls run from inflate to bind,
 * which resolves each child by ID and throws naming the first one that is missing.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;

public final class CellMaterial1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialName;

  /**
   * Typed as the app's RoundImageView, so the view under materialPic must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundImageView materialPic;

  @NonNull
  public final TextView planQuantity;

  @NonNull
  public final TextView unitPrice;

  private CellMaterial1Binding(@NonNull LinearLayout rootView, @NonNull TextView materialName,
      @NonNull RoundImageView materialPic, @NonNull TextView planQuantity,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.materialName = materialName;
    this.materialPic = materialPic;
    this.planQuantity = planQuantity;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMaterial1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMaterial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated row, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.cell_material1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMaterial1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.materialName;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.materialPic;
      // The generic findViewById casts to RoundImageView here; a plain ImageView under this ID
      // throws ClassCastException rather than taking the missing-ID path.
      RoundImageView materialPic = rootView.findViewById(id);
      if (materialPic == null) {
        break missingId;
      }

      id = R.id.planQuantity;
      TextView planQuantity = rootView.findViewById(id);
      if (planQuantity == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups return views.
      return new CellMaterial1Binding((LinearLayout) rootView, materialName, materialPic,
          planQuantity, unitPrice);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
