/*
 * Binds a small LinearLayout screen with an assignPrincipal TextView and a limitedTime EditText.
 * inflate builds R.layout.fragment_assign_principal, and bind looks up the two ids, returning a
 * binding with both set or throwing a NullPointerException with the resource name of the first one
 * missing.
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

public final class FragmentAssignPrincipalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignPrincipal;

  /**
   * Holds the EditText itself rather than its text, so a read through this field always returns
   * what the field currently shows.
   */
  @NonNull
  public final EditText limitedTime;

  private FragmentAssignPrincipalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assignPrincipal, @NonNull EditText limitedTime) {
    this.rootView = rootView;
    this.assignPrincipal = assignPrincipal;
    this.limitedTime = limitedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params. Adding the root to parent happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assign_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignPrincipalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.assignPrincipal;
      TextView assignPrincipal = rootView.findViewById(id);
      if (assignPrincipal == null) {
        break missingId;
      }

      id = R.id.limitedTime;
      EditText limitedTime = rootView.findViewById(id);
      if (limitedTime == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentAssignPrincipalBinding((LinearLayout) rootView, assignPrincipal,
          limitedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
