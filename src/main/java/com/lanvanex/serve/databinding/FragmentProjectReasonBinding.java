/*
 * Binds the fragment_project_reason layout, whose LinearLayout root holds an EditText, a nested
 * LinearLayout and a RecyclerView. inflate creates the tree without attaching it, optionally adds
 * it to the given parent, and then calls bind. bind finds the three views in a fixed order and
 * builds the binding only if all three exist, throwing otherwise. Callers then use etReason for
 * text input and rcyReason as the list, both through the public final fields.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProjectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the element with id etReason must be an EditText or a subclass of it, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText etReason;

  /**
   * Refers to the descendant with id linearLayout3, which findViewById looks up under the root; it
   * is stored apart from rootView and may be a different view from it.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rcyReason;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all three lookups
   * succeed.
   */
  private FragmentProjectReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rcyReason) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.linearLayout3 = linearLayout3;
    this.rcyReason = rcyReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root; the parent, if any, only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.fragment_project_reason, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etReason;
      EditText etReason = rootView.findViewById(R.id.etReason);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rcyReason;
      RecyclerView rcyReason = rootView.findViewById(R.id.rcyReason);
      if (rcyReason == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root type fails here even when
      // all three children were found.
      return new FragmentProjectReasonBinding((LinearLayout) rootView, etReason, linearLayout3,
          rcyReason);
    }
    // Checks run in the order etReason, linearLayout3, rcyReason, so the message names the
    // earliest missing one, for example "com.lanvanex.serve:id/rcyReason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
