/*
 * Gives typed access to the cell_epoxy_project_contacts layout, whose root must be a LinearLayout
 * holding a TextView with ID EpoxyContactsName. Both inflate overloads build the view tree and
 * pass its root to bind. bind either returns an instance holding the root and that child, or
 * throws a NullPointerException naming the missing ID.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Typed handles to the views of cell_epoxy_project_contacts.
 */
public final class CellEpoxyProjectContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EpoxyContactsName;

  private CellEpoxyProjectContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView EpoxyContactsName) {
    this.rootView = rootView;
    this.EpoxyContactsName = EpoxyContactsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyProjectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyProjectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false and the view is added afterwards, because attaching
    // through the inflater returns the parent rather than the root that bind needs. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_epoxy_project_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyProjectContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one null check jump past the return straight to the error path, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.EpoxyContactsName;
      TextView EpoxyContactsName = rootView.findViewById(id);
      if (EpoxyContactsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // LinearLayout.
      return new CellEpoxyProjectContactsBinding((LinearLayout) rootView, EpoxyContactsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
