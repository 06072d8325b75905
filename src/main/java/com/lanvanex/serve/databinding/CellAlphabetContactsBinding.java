/*
 * Wraps the cell_alphabet_contacts layout, giving typed access to a nested LinearLayout, two
 * ImageViews and three TextViews under a LinearLayout root. Instances come only from bind, reached
 * directly or through either inflate method. bind looks up the six ids in order and throws a
 * NullPointerException with the resource name of the first one it cannot find. getRoot returns the
 * root that was passed to bind.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellAlphabetContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id; it is separate from the private root, although both have the
   * same type.
   */
  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final TextView txtFirstLetter;

  @NonNull
  public final TextView txtIdentity;

  @NonNull
  public final TextView txtName;

  private CellAlphabetContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactsLayout, @NonNull ImageView imageCheck,
      @NonNull ImageView imageHeardPortrait, @NonNull TextView txtFirstLetter,
      @NonNull TextView txtIdentity, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.contactsLayout = contactsLayout;
    this.imageCheck = imageCheck;
    this.imageHeardPortrait = imageHeardPortrait;
    this.txtFirstLetter = txtFirstLetter;
    this.txtIdentity = txtIdentity;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAlphabetContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAlphabetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own top view, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.cell_alphabet_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAlphabetContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById checks the root itself and then its descendants, so the first match in that
      // search is the one stored.
      id = R.id.contactsLayout;
      LinearLayout contactsLayout = rootView.findViewById(id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.txtFirstLetter;
      TextView txtFirstLetter = rootView.findViewById(id);
      if (txtFirstLetter == null) {
        break missingId;
      }

      id = R.id.txtIdentity;
      TextView txtIdentity = rootView.findViewById(id);
      if (txtIdentity == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new CellAlphabetContactsBinding((LinearLayout) rootView, contactsLayout, imageCheck,
          imageHeardPortrait, txtFirstLetter, txtIdentity, txtName);
    }
    // The message is the fixed prefix joined to the resource name; a missing txtName, for example,
    // gives the prefix followed by the package's id/txtName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
