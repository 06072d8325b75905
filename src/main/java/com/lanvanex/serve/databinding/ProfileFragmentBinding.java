/*
 * Wraps the profile_fragment layout and exposes its single ProfileLayout child under a
 * LinearLayout root. Callers inflate through either inflate overload or pass an existing tree to
 * bind. Both paths look up the child by id and throw if it is absent, so profileView is never
 * null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.IM.profile.ProfileLayout;
import com.lanvanex.serve.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileLayout profileView;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileLayout profileView) {
    this.rootView = rootView;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.profile_view;
      ProfileLayout profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ProfileFragmentBinding((LinearLayout) rootView, profileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
