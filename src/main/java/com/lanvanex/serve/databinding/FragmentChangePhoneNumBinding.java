/*
 * Gives typed access to the views of the fragment_change_phone_num layout: two EditTexts and three
 * TextViews under a LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind. bind finds each of the five views by id in declaration order and builds an immutable
 * binding, or throws an exception naming the first id it cannot find. Callers read the public
 * fields after inflating and use getRoot as the fragment's view.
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

public final class FragmentChangePhoneNumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editChangeNumSecurityCode;

  @NonNull
  public final EditText editChangeNumTel;

  @NonNull
  public final TextView tvChangeNumGetSecurityCode;

  @NonNull
  public final TextView tvChangeNumSure;

  @NonNull
  public final TextView verCode;

  private FragmentChangePhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editChangeNumSecurityCode, @NonNull EditText editChangeNumTel,
      @NonNull TextView tvChangeNumGetSecurityCode, @NonNull TextView tvChangeNumSure,
      @NonNull TextView verCode) {
    this.rootView = rootView;
    this.editChangeNumSecurityCode = editChangeNumSecurityCode;
    this.editChangeNumTel = editChangeNumTel;
    this.tvChangeNumGetSecurityCode = tvChangeNumGetSecurityCode;
    this.tvChangeNumSure = tvChangeNumSure;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater generate matching layout params, but attaching is left to the
    // explicit addView. That call dereferences parent, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_change_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Order matters only for reporting. With editChangeNumTel and verCode both absent, the search
    // stops at editChangeNumTel and verCode is never looked up.
    missingId: {
      EditText editChangeNumSecurityCode = rootView.findViewById(R.id.editChangeNumSecurityCode);
      if (editChangeNumSecurityCode == null) {
        id = R.id.editChangeNumSecurityCode;
        break missingId;
      }
      EditText editChangeNumTel = rootView.findViewById(R.id.editChangeNumTel);
      if (editChangeNumTel == null) {
        id = R.id.editChangeNumTel;
        break missingId;
      }
      TextView tvChangeNumGetSecurityCode = rootView.findViewById(R.id.tvChangeNumGetSecurityCode);
      if (tvChangeNumGetSecurityCode == null) {
        id = R.id.tvChangeNumGetSecurityCode;
        break missingId;
      }
      TextView tvChangeNumSure = rootView.findViewById(R.id.tvChangeNumSure);
      if (tvChangeNumSure == null) {
        id = R.id.tvChangeNumSure;
        break missingId;
      }
      TextView verCode = rootView.findViewById(R.id.verCode);
      if (verCode == null) {
        id = R.id.verCode;
        break missingId;
      }
      return new FragmentChangePhoneNumBinding((LinearLayout) rootView, editChangeNumSecurityCode,
          editChangeNumTel, tvChangeNumGetSecurityCode, tvChangeNumSure, verCode);
    }
    // Turns the numeric id into its package:id/name form so the exception text names the missing
    // view, for example one ending in id/verCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
