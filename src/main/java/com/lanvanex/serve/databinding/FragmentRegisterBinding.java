/*
 * Wraps the view tree inflated from R.layout.fragment_register, rooted at a LinearLayout, and
 * exposes two EditTexts, four TextViews and one ImageButton as final fields. Either inflate
 * overload inflates the layout and passes the new root to bind, and bind can also be called
 * directly on a tree the caller already holds. bind looks up each child by id in a fixed order. It
 * either returns a binding whose fields are all non-null or throws naming the first id it could
 * not find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot hands it back so the caller
   * can place the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRegisterTel;

  @NonNull
  public final EditText editSecurityCode;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGetSecurityCode;

  @NonNull
  public final TextView tvPswLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageButton weChatLogin;

  /**
   * Private, so every instance comes from bind, which null-checks each view before calling it.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRegisterTel, @NonNull EditText editSecurityCode,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvGetSecurityCode,
      @NonNull TextView tvPswLogin, @NonNull TextView tvRegister, @NonNull ImageButton weChatLogin) {
    this.rootView = rootView;
    this.editRegisterTel = editRegisterTel;
    this.editSecurityCode = editSecurityCode;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGetSecurityCode = tvGetSecurityCode;
    this.tvPswLogin = tvPswLogin;
    this.tvRegister = tvRegister;
    this.weChatLogin = weChatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Otherwise parent may be null.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false instead of attachToParent makes inflate return the layout's own root rather
    // than the parent. A given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the tree has no R.id.tvPswLogin, the first four lookups succeed and the fifth
   * returns null. The exception then names tvPswLogin, and the ids for tvRegister and weChatLogin
   * are never searched.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.editRegisterTel;
      EditText editRegisterTel = (EditText) rootView.findViewById(id);
      if (editRegisterTel == null) {
        break missingId;
      }

      id = R.id.editSecurityCode;
      EditText editSecurityCode = (EditText) rootView.findViewById(id);
      if (editSecurityCode == null) {
        break missingId;
      }

      id = R.id.tvForgetPsw;
      TextView tvForgetPsw = (TextView) rootView.findViewById(id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tvGetSecurityCode;
      TextView tvGetSecurityCode = (TextView) rootView.findViewById(id);
      if (tvGetSecurityCode == null) {
        break missingId;
      }

      id = R.id.tvPswLogin;
      TextView tvPswLogin = (TextView) rootView.findViewById(id);
      if (tvPswLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.weChatLogin;
      ImageButton weChatLogin = (ImageButton) rootView.findViewById(id);
      if (weChatLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentRegisterBinding((LinearLayout) rootView, editRegisterTel, editSecurityCode,
          tvForgetPsw, tvGetSecurityCode, tvPswLogin, tvRegister, weChatLogin);
    }
    // Reached only by a break, meaning some findViewById returned null. getResourceName turns the
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
