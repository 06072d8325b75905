/*
 * Binds the fragment_add_kp0 layout, whose RelativeLayout root holds two buttons, a RelativeLayout
 * and a child view with ID addKp0. That child is itself bound as a FragmentAddKpBinding and
 * exposed as a nested binding rather than a view. bind resolves the nested binding first and then
 * the other three views, so the nested binding's own checks run inside this one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddKp0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Gives access to the inner views through this field, for example addKp0.rcvKPPrj. Its getRoot
   * is the view found under R.id.addKp0.
   */
  @NonNull
  public final FragmentAddKpBinding addKp0;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout relativeLayout1;

  private FragmentAddKp0Binding(@NonNull RelativeLayout rootView,
      @NonNull FragmentAddKpBinding addKp0, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.addKp0 = addKp0;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKp0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKp0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_kp0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddKp0Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.addKp0;
      // Fetched as a plain View. Its type is enforced by the NestedScrollView cast inside
      // FragmentAddKpBinding.bind instead.
      View addKp0 = rootView.findViewById(id);
      if (addKp0 == null) {
        break missingId;
      }
      // Runs before btnSave is looked up. If a child inside addKp0 is missing, the nested bind
      // throws with that child's ID, and this method's own missing IDs are not reached.
      FragmentAddKpBinding binding_addKp0 = FragmentAddKpBinding.bind(addKp0);

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentAddKp0Binding((RelativeLayout) rootView, binding_addKp0, btnSave,
          btnSubmit, relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
