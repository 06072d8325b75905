/*
 * Binds the cell_factory_label layout: a LinearLayout root with one TextView, factoryLabel.
 * Callers either inflate through one of the two inflate overloads or pass an existing view to
 * bind, and both paths yield a binding only if factoryLabel is present.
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

public final class CellFactoryLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView factoryLabel;

  private CellFactoryLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView factoryLabel) {
    this.rootView = rootView;
    this.factoryLabel = factoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFactoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFactoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the explicit addView below does it
    // instead; a null parent with a true flag throws a NullPointerException there.
    View root = inflater.inflate(R.layout.cell_factory_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFactoryLabelBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return and reaches the throw with id still naming
    // factoryLabel.
    missingId: {
      id = R.id.factoryLabel;
      TextView factoryLabel = rootView.findViewById(id);
      if (factoryLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new CellFactoryLabelBinding((LinearLayout) rootView, factoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
