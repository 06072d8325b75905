/*
 * Wraps an inflated contact-person cell, a LinearLayout root holding a CheckBox and a status
 * TextView. Both inflate overloads delegate to bind, which looks up the two children by ID and
 * only then calls the private constructor. Every instance therefore holds non-null views, and
 * callers read or toggle the checkbox through the checkBox field.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellProjectContactPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView txtStatus;

  private CellProjectContactPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectContactPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectContactPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the cell root; addView attaches it when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_project_contact_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectContactPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The CheckBox is looked up first. If both views are absent, the message names checkBox,
    // because the break leaves id set to that ID.
    missingId: {
      id = R.id.checkBox;
      // Assigning to CheckBox casts the found view, so a view of another type with this ID throws
      // ClassCastException.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new CellProjectContactPeopleBinding((LinearLayout) rootView, checkBox, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
