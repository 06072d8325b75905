/*
 * Binds the fragment_psn_sign layout: a RelativeLayout root with two Buttons, btnCancel and
 * btnSubmit, and a SignView. inflate creates the layout without attaching it by default and passes
 * the root to bind. bind checks btnCancel, btnSubmit and signView in that order and throws a
 * NullPointerException naming the first absent one, so a binding never holds a null view.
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
import com.lanvanex.serve.fragment.SignView;

public final class FragmentPsnSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as SignView, so findViewById in bind casts to it; a view of an unrelated class with this
   * ID would throw ClassCastException.
   */
  @NonNull
  public final SignView signView;

  private FragmentPsnSignBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull SignView signView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.signView = signView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsnSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsnSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_psn_sign, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsnSignBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.signView;
      SignView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last; a root of a different type fails here, after all
      // three lookups have passed.
      return new FragmentPsnSignBinding((RelativeLayout) rootView, btnCancel, btnSubmit, signView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
