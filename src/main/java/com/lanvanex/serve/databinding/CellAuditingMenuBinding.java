/*
 * Wraps the cell_auditing_menu layout, whose root is itself a TextView, and exposes that one view
 * both through getRoot and as btnMenu.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

import java.util.Objects;

public final class CellAuditingMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnMenu;

  private CellAuditingMenuBinding(@NonNull TextView rootView, @NonNull TextView btnMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAuditingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAuditingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_auditing_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAuditingMenuBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before the
    // cast; a non-null view that is not a TextView throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    TextView btnMenu = (TextView) rootView;

    // btnMenu and rootView are the same object, so anything set through one shows on the other.
    return new CellAuditingMenuBinding((TextView) rootView, btnMenu);
  }
}
