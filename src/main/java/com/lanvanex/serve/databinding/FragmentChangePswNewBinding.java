/*
 * Gives typed access to the views of the fragment_change_psw_new layout: one EditText and three
 * TextViews under a LinearLayout root. Either inflate overload produces the tree and hands it to
 * bind. bind looks up the four ids in order and constructs the binding once all are found, or
 * throws an exception naming the first missing one. The resulting object only holds final
 * references for the fragment to use.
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

public final class FragmentChangePswNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editChangeAutoCode;

  @NonNull
  public final TextView tvChangePswGetCode;

  @NonNull
  public final TextView tvChangePswSure;

  @NonNull
  public final TextView tvChangePswTel;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked to be
   * non-null.
   */
  private FragmentChangePswNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editChangeAutoCode, @NonNull TextView tvChangePswGetCode,
      @NonNull TextView tvChangePswSure, @NonNull TextView tvChangePswTel) {
    this.rootView = rootView;
    this.editChangeAutoCode = editChangeAutoCode;
    this.tvChangePswGetCode = tvChangePswGetCode;
    this.tvChangePswSure = tvChangePswSure;
    this.tvChangePswTel = tvChangePswTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePswNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePswNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to derive layout params. Attachment happens in the addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_change_psw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePswNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      EditText editChangeAutoCode = rootView.findViewById(R.id.editChangeAutoCode);
      if (editChangeAutoCode == null) {
        id = R.id.editChangeAutoCode;
        break missingId;
      }
      TextView tvChangePswGetCode = rootView.findViewById(R.id.tvChangePswGetCode);
      if (tvChangePswGetCode == null) {
        id = R.id.tvChangePswGetCode;
        break missingId;
      }
      TextView tvChangePswSure = rootView.findViewById(R.id.tvChangePswSure);
      if (tvChangePswSure == null) {
        id = R.id.tvChangePswSure;
        break missingId;
      }
      // As the last lookup, tvChangePswTel is reported only when the three earlier views were all
      // found.
      TextView tvChangePswTel = rootView.findViewById(R.id.tvChangePswTel);
      if (tvChangePswTel == null) {
        id = R.id.tvChangePswTel;
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another type.
      return new FragmentChangePswNewBinding((LinearLayout) rootView, editChangeAutoCode,
          tvChangePswGetCode, tvChangePswSure, tvChangePswTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
