/*
 * Binds the scheme receipt layout to typed fields for two buttons, two LinearLayouts, one
 * RecyclerView and two text labels. inflate builds the tree from R.layout.fragment_scheme_receipt,
 * attaches it to a parent only when asked, then calls bind. bind resolves the seven views in field
 * order and returns a binding only if each one is present. Otherwise it throws, naming the first
 * missing one. The ConstraintLayout root and all seven views stay fixed for the binding's
 * lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentSchemeReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnSubmit;

  /**
   * The two LinearLayout fields take their names from the layout's ids as they stand; their
   * contents are not typed by this binding.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPDF;

  private FragmentSchemeReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNew,
      @NonNull Button btnSubmit, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout6, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtLabel, @NonNull TextView txtPDF) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnSubmit = btnSubmit;
    this.linearLayout = linearLayout;
    this.linearLayout6 = linearLayout6;
    this.recyclerView = recyclerView;
    this.txtLabel = txtLabel;
    this.txtPDF = txtPDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout's own
    // ConstraintLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_scheme_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break reports the exact view. For example, if
    // btnNew, btnSubmit and linearLayout are found but linearLayout6 is missing, the message names
    // linearLayout6 and the last three lookups are skipped.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtPDF;
      TextView txtPDF = rootView.findViewById(id);
      if (txtPDF == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every public field of the result is
      // non-null.
      return new FragmentSchemeReceiptBinding((ConstraintLayout) rootView, btnNew, btnSubmit,
          linearLayout, linearLayout6, recyclerView, txtLabel, txtPDF);
    }
    // Only the break path gets here, so id is the id of the first view that findViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
