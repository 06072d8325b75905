/*
 * Gives typed access to the six child views of the cell_factory layout: one ImageView and five
 * TextViews under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a view that was inflated elsewhere. bind resolves each
 * child by id and builds the instance through the private constructor, so an instance exists only
 * when every view was found. After construction the root and all fields stay fixed.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellFactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView MaterialFilePath;

  @NonNull
  public final TextView materialBrand;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialSpec;

  @NonNull
  public final TextView refPrice;

  @NonNull
  public final TextView tvStatus;

  private CellFactoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView MaterialFilePath,
      @NonNull TextView materialBrand, @NonNull TextView materialName,
      @NonNull TextView materialSpec, @NonNull TextView refPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.MaterialFilePath = MaterialFilePath;
    this.materialBrand = materialBrand;
    this.materialName = materialName;
    this.materialSpec = materialSpec;
    this.refPrice = refPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching is done by hand below. A true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFactoryBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so a break leaves it on the missing view. For example,
    // if MaterialFilePath and materialBrand resolve but materialName does not, id stays
    // R.id.materialName and the message names that resource.
    int id;
    missingId: {
      id = R.id.MaterialFilePath;
      ImageView MaterialFilePath = rootView.findViewById(id);
      if (MaterialFilePath == null) {
        break missingId;
      }

      id = R.id.materialBrand;
      TextView materialBrand = rootView.findViewById(id);
      if (materialBrand == null) {
        break missingId;
      }

      id = R.id.materialName;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.materialSpec;
      TextView materialSpec = rootView.findViewById(id);
      if (materialSpec == null) {
        break missingId;
      }

      id = R.id.refPrice;
      TextView refPrice = rootView.findViewById(id);
      if (refPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new CellFactoryBinding((LinearLayout) rootView, MaterialFilePath, materialBrand,
          materialName, materialSpec, refPrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
