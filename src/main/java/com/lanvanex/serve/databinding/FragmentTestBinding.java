/*
 * Wraps the fragment_test layout, whose root is a ConstraintLayout, in an object holding its
 * buttons, text-input layouts and edit texts. inflate turns the layout into views and passes the
 * root to bind, which finds each view by id, stopping at the first missing one, and hands them to
 * the private constructor; getRoot returns that root.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnShowPic;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final TextInputEditText etxtPassword;

  @NonNull
  public final TextInputEditText etxtPhone;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Stores the references found by bind without checks; bind's argument order must match, since
   * the four Buttons share a type and a swap would still compile.
   */
  private FragmentTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnLogin, @NonNull Button btnShowPic, @NonNull Button btnTest,
      @NonNull TextInputEditText etxtPassword, @NonNull TextInputEditText etxtPhone,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnLogin = btnLogin;
    this.btnShowPic = btnShowPic;
    this.btnTest = btnTest;
    this.etxtPassword = etxtPassword;
    this.etxtPhone = etxtPhone;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so it returns the new root, not the parent; attaching, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one aborts with its resource name.
    int id;
    missingId: {
      id = R.id.btnAlbum;
      Button btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnShowPic;
      Button btnShowPic = rootView.findViewById(id);
      if (btnShowPic == null) {
        break missingId;
      }

      id = R.id.btnTest;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.etxtPassword;
      // The generic lookup checks the type, so an id placed on a plain EditText rather than a
      // TextInputEditText throws ClassCastException here.
      TextInputEditText etxtPassword = rootView.findViewById(id);
      if (etxtPassword == null) {
        break missingId;
      }

      id = R.id.etxtPhone;
      TextInputEditText etxtPhone = rootView.findViewById(id);
      if (etxtPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // type fails here rather than with the missing-view message.
      return new FragmentTestBinding((ConstraintLayout) rootView, btnAlbum, btnLogin, btnShowPic,
          btnTest, etxtPassword, etxtPhone, textInputLayout, textInputLayout2);
    }
    // The full resource name, such as one ending in id/btnTest, goes into the message so the
    // caller sees which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
