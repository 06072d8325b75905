/*
 * Gives typed, non-null access to the user-management layout's container view, radio group and two
 * radio buttons, so callers skip repeated id lookups. Either inflate builds the view tree and
 * passes it to bind. bind resolves each child once and throws NullPointerException naming the
 * first absent id. On success the references sit in final fields, and getRoot hands back the top
 * ConstraintLayout.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentUserManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final RadioGroup rdgUserManage;

  @NonNull
  public final RadioButton rdoAuthorized;

  @NonNull
  public final RadioButton rdoUnauthorized;

  /**
   * Private so the only way in is bind, which has already null-checked every view passed here.
   */
  private FragmentUserManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull RadioGroup rdgUserManage,
      @NonNull RadioButton rdoAuthorized, @NonNull RadioButton rdoUnauthorized) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.rdgUserManage = rdgUserManage;
    this.rdoAuthorized = rdoAuthorized;
    this.rdoUnauthorized = rdoUnauthorized;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater even though attach is false, letting it build matching layout
    // params, and the add is then done by hand below. attachToParent true with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserManageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.rdgUserManage;
      RadioGroup rdgUserManage = rootView.findViewById(id);
      if (rdgUserManage == null) {
        break missingId;
      }

      id = R.id.rdoAuthorized;
      RadioButton rdoAuthorized = rootView.findViewById(id);
      if (rdoAuthorized == null) {
        break missingId;
      }

      id = R.id.rdoUnauthorized;
      RadioButton rdoUnauthorized = rootView.findViewById(id);
      if (rdoUnauthorized == null) {
        break missingId;
      }

      return new FragmentUserManageBinding((ConstraintLayout) rootView, containerView,
          rdgUserManage, rdoAuthorized, rdoUnauthorized);
    }
    // Reached only through a break, with id still holding the failed lookup; for example a layout
    // without rdoAuthorized yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
