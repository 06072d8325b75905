/*
 * Binds the fragment_forget_psw layout: a LinearLayout root with two EditTexts and two TextViews.
 * Either inflate overload builds the tree and passes it to bind. bind resolves the four children
 * once, in order, and returns a holder whose final fields are set in the private constructor, or
 * throws, naming the first id missing.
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

public final class FragmentForgetPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editForgetAutoCode;

  @NonNull
  public final EditText editForgetPswTel;

  @NonNull
  public final TextView tvForgetPswGetCode;

  @NonNull
  public final TextView tvForgetPswNext;

  private FragmentForgetPswBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editForgetAutoCode, @NonNull EditText editForgetPswTel,
      @NonNull TextView tvForgetPswGetCode, @NonNull TextView tvForgetPswNext) {
    this.rootView = rootView;
    this.editForgetAutoCode = editForgetAutoCode;
    this.editForgetPswTel = editForgetPswTel;
    this.tvForgetPswGetCode = tvForgetPswGetCode;
    this.tvForgetPswNext = tvForgetPswNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayout itself. When attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // After any break, id holds the view that failed. For example, a tree lacking
    // tvForgetPswGetCode stops at the third lookup and names that id, whether or not
    // tvForgetPswNext exists.
    missingId: {
      id = R.id.editForgetAutoCode;
      EditText editForgetAutoCode = rootView.findViewById(id);
      if (editForgetAutoCode == null) {
        break missingId;
      }

      id = R.id.editForgetPswTel;
      EditText editForgetPswTel = rootView.findViewById(id);
      if (editForgetPswTel == null) {
        break missingId;
      }

      id = R.id.tvForgetPswGetCode;
      TextView tvForgetPswGetCode = rootView.findViewById(id);
      if (tvForgetPswGetCode == null) {
        break missingId;
      }

      id = R.id.tvForgetPswNext;
      TextView tvForgetPswNext = rootView.findViewById(id);
      if (tvForgetPswNext == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. A root that is not a LinearLayout fails at
      // this cast.
      return new FragmentForgetPswBinding((LinearLayout) rootView, editForgetAutoCode,
          editForgetPswTel, tvForgetPswGetCode, tvForgetPswNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
