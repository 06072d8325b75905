/*
 * Inflates or wraps the cell_auditing_menu_empty layout and keeps typed references to its
 * ConstraintLayout root and the btnMenu and txtCount TextViews. Both inflate overloads end in
 * bind, which looks up the two children in order and throws on the first one it cannot find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellAuditingMenuEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final TextView txtCount;

  private CellAuditingMenuEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMenu, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAuditingMenuEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAuditingMenuEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching afterwards with
    // addView means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_auditing_menu_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAuditingMenuEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If btnMenu is absent, id still holds R.id.btnMenu when the block is left, and txtCount is
    // never searched.
    missingId: {
      id = R.id.btnMenu;
      TextView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      return new CellAuditingMenuEmptyBinding((ConstraintLayout) rootView, btnMenu, txtCount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
