/*
 * Holds typed references to the views of the fragment_plan_draft_details layout so callers need
 * not look each one up. Either inflate overload turns the layout into a view tree and hands its
 * root to bind. bind finds each required view by id, then either builds the binding or throws,
 * naming the first view it could not find. Callers can also call bind directly on a tree already
 * inflated from this layout. Every field is final and set once in the private constructor, so a
 * binding never points at views from another tree.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPlanDraftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etxtDesc;

  @NonNull
  public final EditText etxtSchemeName;

  @NonNull
  public final RecyclerView recyclerViewParts;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentPlanDraftDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etxtDesc,
      @NonNull EditText etxtSchemeName, @NonNull RecyclerView recyclerViewParts,
      @NonNull LinearLayout submitLayout, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtDesc = etxtDesc;
    this.etxtSchemeName = etxtSchemeName;
    this.recyclerViewParts = recyclerViewParts;
    this.submitLayout = submitLayout;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDraftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDraftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root rather than parent, which is the
    // view bind needs. parent is still passed so the root gets layout params suited to it, and the
    // optional add happens just after.
    View root = inflater.inflate(R.layout.fragment_plan_draft_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDraftDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtDesc;
      TextInputEditText etxtDesc = rootView.findViewById(id);
      if (etxtDesc == null) {
        break missingId;
      }

      id = R.id.etxtSchemeName;
      EditText etxtSchemeName = rootView.findViewById(id);
      if (etxtSchemeName == null) {
        break missingId;
      }

      id = R.id.recyclerViewParts;
      RecyclerView recyclerViewParts = rootView.findViewById(id);
      if (recyclerViewParts == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded, so every argument handed to the
      // constructor is non-null.
      return new FragmentPlanDraftDetailsBinding((ConstraintLayout) rootView, btnSubmit, etxtDesc,
          etxtSchemeName, recyclerViewParts, submitLayout, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
