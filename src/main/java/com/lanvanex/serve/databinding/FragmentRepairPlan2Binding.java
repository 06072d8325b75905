/*
 * Wraps the view tree inflated from R.layout.fragment_repair_plan2, rooted at a ConstraintLayout,
 * and exposes a Button, an EditText, two LinearLayouts and a RecyclerView. The inflate overloads
 * inflate the layout and pass its root to bind, which can also bind an existing tree. bind
 * searches the children by id in field order. It either returns a binding with every field
 * non-null or throws naming the first id it missed.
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

public final class FragmentRepairPlan2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Private, so only bind creates instances, and it does so after every lookup succeeded.
   */
  private FragmentRepairPlan2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout linearLayout8,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.linearLayout8 = linearLayout8;
    this.recyclerView = recyclerView;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentRepairPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the ConstraintLayout root rather than the parent. A given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_repair_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with R.id.recyclerView absent, btnSubmit, etxtCheckDesc and linearLayout8 are found,
   * the fourth lookup returns null, and the exception names recyclerView. submitLayout is never
   * searched.
   */
  @NonNull
  public static FragmentRepairPlan2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after a break names the failing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = (EditText) rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = (LinearLayout) rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentRepairPlan2Binding((ConstraintLayout) rootView, btnSubmit, etxtCheckDesc,
          linearLayout8, recyclerView, submitLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
