/*
 * Gives typed access to the fifteen child views of the fragment_login layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the tree and pass it to bind. bind
 * looks up every required child and only then calls the private constructor, so a holder never
 * exists with a missing view. All fields are final and set once, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText LoginPassword;

  @NonNull
  public final EditText editRegisterTel;

  @NonNull
  public final EditText editSecurityCode;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final CheckBox radia001;

  @NonNull
  public final TextView rule1;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGetSecurityCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView tvLoginTest;

  @NonNull
  public final TextView tvPswLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecurityLogin;

  @NonNull
  public final ImageButton weChatLogin;

  /**
   * Stores the references exactly as bind found them, with no checks of its own. The parameters
   * are positional and many share a type, so swapping two TextView arguments still compiles but
   * binds the wrong views.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText LoginPassword,
      @NonNull EditText editRegisterTel, @NonNull EditText editSecurityCode,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull CheckBox radia001,
      @NonNull TextView rule1, @NonNull TextView tvForgetPsw, @NonNull TextView tvGetSecurityCode,
      @NonNull TextView tvLogin, @NonNull ImageView tvLoginTest, @NonNull TextView tvPswLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvSecurityLogin,
      @NonNull ImageButton weChatLogin) {
    this.rootView = rootView;
    this.LoginPassword = LoginPassword;
    this.editRegisterTel = editRegisterTel;
    this.editSecurityCode = editSecurityCode;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.radia001 = radia001;
    this.rule1 = rule1;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGetSecurityCode = tvGetSecurityCode;
    this.tvLogin = tvLogin;
    this.tvLoginTest = tvLoginTest;
    this.tvPswLogin = tvPswLogin;
    this.tvRegister = tvRegister;
    this.tvSecurityLogin = tvSecurityLogin;
    this.weChatLogin = weChatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The caller must add the
   * returned root to a container, and the inflater has no parent to build the root's layout params
   * from.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException, so a parent
   * is required whenever attaching is asked for.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs. The parent,
    // if given, only supplies layout params; attaching happens in the addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants, in the order the fields are declared. Each
   * result goes into a typed local, so a view of the wrong class under an id throws
   * ClassCastException instead of taking the missing-view path. Example: if tvLogin and
   * weChatLogin were both absent, the lookups stop at tvLogin and only that id is reported.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.LoginPassword;
      EditText LoginPassword = rootView.findViewById(id);
      if (LoginPassword == null) {
        break missingId;
      }

      id = R.id.editRegisterTel;
      EditText editRegisterTel = rootView.findViewById(id);
      if (editRegisterTel == null) {
        break missingId;
      }

      id = R.id.editSecurityCode;
      EditText editSecurityCode = rootView.findViewById(id);
      if (editSecurityCode == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.radia001;
      CheckBox radia001 = rootView.findViewById(id);
      if (radia001 == null) {
        break missingId;
      }

      id = R.id.rule1;
      TextView rule1 = rootView.findViewById(id);
      if (rule1 == null) {
        break missingId;
      }

      id = R.id.tvForgetPsw;
      TextView tvForgetPsw = rootView.findViewById(id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tvGetSecurityCode;
      TextView tvGetSecurityCode = rootView.findViewById(id);
      if (tvGetSecurityCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTest;
      ImageView tvLoginTest = rootView.findViewById(id);
      if (tvLoginTest == null) {
        break missingId;
      }

      id = R.id.tvPswLogin;
      TextView tvPswLogin = rootView.findViewById(id);
      if (tvPswLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSecurityLogin;
      TextView tvSecurityLogin = rootView.findViewById(id);
      if (tvSecurityLogin == null) {
        break missingId;
      }

      id = R.id.weChatLogin;
      ImageButton weChatLogin = rootView.findViewById(id);
      if (weChatLogin == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. If rootView is not a LinearLayout, this cast
      // throws ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, LoginPassword, editRegisterTel,
          editSecurityCode, lay1, lay2, radia001, rule1, tvForgetPsw, tvGetSecurityCode, tvLogin,
          tvLoginTest, tvPswLogin, tvRegister, tvSecurityLogin, weChatLogin);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // package:id/tvLogin, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
