/*
 * Binds the dialog_apply_role layout to typed fields: inflate creates the view tree, and bind
 * looks up the cancel TextView, the sure TextView and the role RecyclerView by id. The private
 * constructor stores those views with the LinearLayout root. Because the constructor is private,
 * callers go through inflate or bind and then read the public final fields or getRoot.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class DialogApplyRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogArCancel;

  @NonNull
  public final TextView dialogArSure;

  @NonNull
  public final RecyclerView rcvApplyRole;

  private DialogApplyRoleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogArCancel, @NonNull TextView dialogArSure,
      @NonNull RecyclerView rcvApplyRole) {
    this.rootView = rootView;
    this.dialogArCancel = dialogArCancel;
    this.dialogArSure = dialogArSure;
    this.rcvApplyRole = rcvApplyRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for parent
    // without adding the view. Attaching is done below, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_apply_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyRoleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order, and the first one that returns null breaks out with id still set
    // to that view, so only the first missing view is named.
    missingId: {
      id = R.id.dialog_ar_cancel;
      TextView dialogArCancel = rootView.findViewById(id);
      if (dialogArCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ar_sure;
      TextView dialogArSure = rootView.findViewById(id);
      if (dialogArSure == null) {
        break missingId;
      }

      id = R.id.rcv_apply_role;
      RecyclerView rcvApplyRole = rootView.findViewById(id);
      if (rcvApplyRole == null) {
        break missingId;
      }

      return new DialogApplyRoleBinding((LinearLayout) rootView, dialogArCancel, dialogArSure,
          rcvApplyRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
