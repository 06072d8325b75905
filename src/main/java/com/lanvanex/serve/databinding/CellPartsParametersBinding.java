/*
 * Binds the cell_parts_parameters layout to final fields: a LinearLayout root with an EditText
 * (etxtCollectResults) and two text views (txtDataUnit, txtParamName). inflate creates the tree
 * and passes it to bind, which checks the three children in that order. It either returns a fully
 * populated binding or throws naming the first absent id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPartsParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final EditText etxtCollectResults;

  @NonNull
  public final TextView txtDataUnit;

  @NonNull
  public final TextView txtParamName;

  private CellPartsParametersBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etxtCollectResults, @NonNull TextView txtDataUnit,
      @NonNull TextView txtParamName) {
    this.rootView = rootView;
    this.etxtCollectResults = etxtCollectResults;
    this.txtDataUnit = txtDataUnit;
    this.txtParamName = txtParamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPartsParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPartsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this with a null parent and false. The root is then neither
    // attached nor given parent-derived layout params.
    View root = inflater.inflate(R.layout.cell_parts_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPartsParametersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup share one exit: break skips straight to the
    // error, with id still naming the view that was not found.
    missingId: {
      id = R.id.etxtCollectResults;
      EditText etxtCollectResults = rootView.findViewById(id);
      if (etxtCollectResults == null) {
        break missingId;
      }

      id = R.id.txtDataUnit;
      TextView txtDataUnit = rootView.findViewById(id);
      if (txtDataUnit == null) {
        break missingId;
      }

      id = R.id.txtParamName;
      TextView txtParamName = rootView.findViewById(id);
      if (txtParamName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root of another type fails here with
      // ClassCastException.
      return new CellPartsParametersBinding((LinearLayout) rootView, etxtCollectResults, txtDataUnit,
          txtParamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
