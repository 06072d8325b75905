/*
 * Binds the dialog_bottom_select layout to typed fields: a LinearLayout root, a submit Button, the
 * LinearLayout fatherAdapterLayout, two CustomGridView grids named gvwFather and gvwSon, and three
 * title TextViews. inflate inflates the layout and passes it to bind, which looks up seven ids in
 * turn and builds the binding through the private constructor only if every one is found. Because
 * the grids are typed as CustomGridView, the layout must hold that class at those ids for the
 * assignments to succeed.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomGridView;
import com.lanvanex.serve.R;

public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout fatherAdapterLayout;

  @NonNull
  public final CustomGridView gvwFather;

  @NonNull
  public final CustomGridView gvwSon;

  @NonNull
  public final TextView txtFatherTitle;

  @NonNull
  public final TextView txtSonTitle;

  @NonNull
  public final TextView txtTitle;

  private DialogBottomSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout fatherAdapterLayout, @NonNull CustomGridView gvwFather,
      @NonNull CustomGridView gvwSon, @NonNull TextView txtFatherTitle,
      @NonNull TextView txtSonTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fatherAdapterLayout = fatherAdapterLayout;
    this.gvwFather = gvwFather;
    this.gvwSon = gvwSon;
    this.txtFatherTitle = txtFatherTitle;
    this.txtSonTitle = txtSonTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs. Inflation itself always passes false, and
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the seven lookups is a findViewById over rootView's tree. If gvwSon is absent,
    // btnSubmit, fatherAdapterLayout and gvwFather are found, id is left at R.id.gvwSon, and the
    // exception names it.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fatherAdapterLayout;
      LinearLayout fatherAdapterLayout = rootView.findViewById(id);
      if (fatherAdapterLayout == null) {
        break missingId;
      }

      id = R.id.gvwFather;
      CustomGridView gvwFather = rootView.findViewById(id);
      if (gvwFather == null) {
        break missingId;
      }

      id = R.id.gvwSon;
      CustomGridView gvwSon = rootView.findViewById(id);
      if (gvwSon == null) {
        break missingId;
      }

      id = R.id.txtFatherTitle;
      TextView txtFatherTitle = rootView.findViewById(id);
      if (txtFatherTitle == null) {
        break missingId;
      }

      id = R.id.txtSonTitle;
      TextView txtSonTitle = rootView.findViewById(id);
      if (txtSonTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the NonNull fields, and the root is cast to
      // LinearLayout.
      return new DialogBottomSelectBinding((LinearLayout) rootView, btnSubmit,
          fatherAdapterLayout, gvwFather, gvwSon, txtFatherTitle, txtSonTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
