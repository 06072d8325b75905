/*
 * Gives typed access to the views of the fragment_change_psw layout: two EditTexts, two ImageViews
 * and two TextViews inside a LinearLayout root. The inflate overloads create the tree and delegate
 * to bind. bind resolves each child by id in a fixed sequence and only then calls the private
 * constructor. A missing child ends the process with an exception naming its id, so a binding that
 * exists always has all six references set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentChangePswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editChangePswNew;

  @NonNull
  public final EditText editChangePswNewAgain;

  /**
   * imageView and imageView1 are bound under separate ids. Both must be present in the layout or
   * bind fails.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvChangePswSure;

  @NonNull
  public final TextView tvChangePswTel;

  private FragmentChangePswBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editChangePswNew, @NonNull EditText editChangePswNewAgain,
      @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull TextView tvChangePswSure, @NonNull TextView tvChangePswTel) {
    this.rootView = rootView;
    this.editChangePswNew = editChangePswNew;
    this.editChangePswNewAgain = editChangePswNewAgain;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.tvChangePswSure = tvChangePswSure;
    this.tvChangePswTel = tvChangePswTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it. The explicit addView then attaches it and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePswBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Six lookups run from editChangePswNew to tvChangePswTel. Each assignment also casts the
    // found view to the declared type, so a view with the right id but another class throws
    // ClassCastException instead of being reported as missing.
    missingId: {
      EditText editChangePswNew = rootView.findViewById(R.id.editChangePswNew);
      if (editChangePswNew == null) {
        id = R.id.editChangePswNew;
        break missingId;
      }
      EditText editChangePswNewAgain = rootView.findViewById(R.id.editChangePswNewAgain);
      if (editChangePswNewAgain == null) {
        id = R.id.editChangePswNewAgain;
        break missingId;
      }
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      ImageView imageView1 = rootView.findViewById(R.id.imageView1);
      if (imageView1 == null) {
        id = R.id.imageView1;
        break missingId;
      }
      TextView tvChangePswSure = rootView.findViewById(R.id.tvChangePswSure);
      if (tvChangePswSure == null) {
        id = R.id.tvChangePswSure;
        break missingId;
      }
      TextView tvChangePswTel = rootView.findViewById(R.id.tvChangePswTel);
      if (tvChangePswTel == null) {
        id = R.id.tvChangePswTel;
        break missingId;
      }
      // Reached only once all six lookups are non-null, which is what lets every field be marked
      // NonNull.
      return new FragmentChangePswBinding((LinearLayout) rootView, editChangePswNew,
          editChangePswNewAgain, imageView, imageView1, tvChangePswSure, tvChangePswTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
