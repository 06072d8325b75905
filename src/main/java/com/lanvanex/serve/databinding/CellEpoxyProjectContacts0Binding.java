/*
 * Binds the project contacts cell, a LinearLayout holding the text view contactsCompany and a
 * nested RecyclerView. Either inflate overload ends in bind, which looks up both children in order
 * and throws a NullPointerException naming the first one not found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellEpoxyProjectContacts0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactsCompany;

  /**
   * The id name rcvEpoxyDetailsPsn is also used in the project company cell. Each bind searches
   * only below its own root, so the two layouts never pick up each other's list.
   */
  @NonNull
  public final RecyclerView rcvEpoxyDetailsPsn;

  private CellEpoxyProjectContacts0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView contactsCompany, @NonNull RecyclerView rcvEpoxyDetailsPsn) {
    this.rootView = rootView;
    this.contactsCompany = contactsCompany;
    this.rcvEpoxyDetailsPsn = rcvEpoxyDetailsPsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyProjectContacts0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyProjectContacts0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view the layout root instead of the parent.
    // Attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.cell_epoxy_project_contacts0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyProjectContacts0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactsCompany;
      TextView contactsCompany = rootView.findViewById(id);
      if (contactsCompany == null) {
        break missingId;
      }

      id = R.id.rcvEpoxyDetailsPsn;
      RecyclerView rcvEpoxyDetailsPsn = rootView.findViewById(id);
      if (rcvEpoxyDetailsPsn == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new CellEpoxyProjectContacts0Binding((LinearLayout) rootView, contactsCompany,
          rcvEpoxyDetailsPsn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
