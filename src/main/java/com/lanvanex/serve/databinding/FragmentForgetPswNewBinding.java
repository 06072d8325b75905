/*
 * Binds the fragment_forget_psw_new layout: a LinearLayout root with two EditTexts and one
 * TextView. inflate builds the tree and hands it to bind. bind resolves the three children in
 * order and either returns a holder with final fields or throws, naming the first id it did not
 * find.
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

public final class FragmentForgetPswNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editForgetPswNew;

  @NonNull
  public final EditText editForgetPswNewN;

  @NonNull
  public final TextView editForgetPswNewSure;

  private FragmentForgetPswNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editForgetPswNew, @NonNull EditText editForgetPswNewN,
      @NonNull TextView editForgetPswNewSure) {
    this.rootView = rootView;
    this.editForgetPswNew = editForgetPswNew;
    this.editForgetPswNewN = editForgetPswNewN;
    this.editForgetPswNewSure = editForgetPswNewSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPswNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPswNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the LinearLayout because the inflater is told not to attach. parent must be
    // non-null when attachToParent is true, since the next step adds the view to it.
    View root = inflater.inflate(R.layout.fragment_forget_psw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPswNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is updated before each lookup, so if editForgetPswNew resolves but editForgetPswNewN
    // does not, the exception names editForgetPswNewN and the third lookup is skipped.
    missingId: {
      id = R.id.editForgetPswNew;
      EditText editForgetPswNew = rootView.findViewById(id);
      if (editForgetPswNew == null) {
        break missingId;
      }

      id = R.id.editForgetPswNewN;
      EditText editForgetPswNewN = rootView.findViewById(id);
      if (editForgetPswNewN == null) {
        break missingId;
      }

      id = R.id.editForgetPswNewSure;
      TextView editForgetPswNewSure = rootView.findViewById(id);
      if (editForgetPswNewSure == null) {
        break missingId;
      }

      // All three views were found, and the cast requires the root to be a LinearLayout.
      return new FragmentForgetPswNewBinding((LinearLayout) rootView, editForgetPswNew,
          editForgetPswNewN, editForgetPswNewSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
