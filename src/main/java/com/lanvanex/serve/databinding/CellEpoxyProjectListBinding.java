/*
 * Gives typed access to the cell_epoxy_project_list layout: a LinearLayout root plus eight
 * TextViews looked up by ID. Either inflate overload builds the tree and hands its root to bind.
 * bind resolves every child before it constructs the object, so each public field is non-null once
 * an instance exists. Nothing is cached, so every bind call does fresh lookups on the view it is
 * given.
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
 * Typed handles to the views of cell_epoxy_project_list.
 */
public final class CellEpoxyProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proPrincipalName;

  @NonNull
  public final TextView tvCustomerUnit;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  private CellEpoxyProjectListBinding(@NonNull LinearLayout rootView, @NonNull TextView proPrincipalName, @NonNull TextView tvCustomerUnit, @NonNull TextView tvProjectCode, @NonNull TextView tvProjectManager, @NonNull TextView tvProjectName, @NonNull TextView tvProjectState, @NonNull TextView tvTime, @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.proPrincipalName = proPrincipalName;
    this.tvCustomerUnit = tvCustomerUnit;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectName = tvProjectName;
    this.tvProjectState = tvProjectState;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_width and layout_height cannot be turned into
    // layout parameters until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still supplied with attach false so matching layout parameters are created.
    // Adding the view separately keeps the return value as the cell root instead of the parent.
    View root = inflater.inflate(R.layout.cell_epoxy_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyProjectListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still names the view
    // that came back null.
    int id;
    // Checks run in field order and stop at the first null. If both tvProjectCode and tvTime were
    // absent, id would hold R.id.tvProjectCode, and only that name would reach the message.
    missingId: {
      id = R.id.proPrincipalName;
      TextView proPrincipalName = rootView.findViewById(id);
      if (proPrincipalName == null) {
        break missingId;
      }

      id = R.id.tvCustomerUnit;
      TextView tvCustomerUnit = rootView.findViewById(id);
      if (tvCustomerUnit == null) {
        break missingId;
      }

      id = R.id.tvProjectCode;
      TextView tvProjectCode = rootView.findViewById(id);
      if (tvProjectCode == null) {
        break missingId;
      }

      id = R.id.tvProjectManager;
      TextView tvProjectManager = rootView.findViewById(id);
      if (tvProjectManager == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectState;
      TextView tvProjectState = rootView.findViewById(id);
      if (tvProjectState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeName;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      // All eight children have been found here, so the constructor never receives null; a root
      // that is not a LinearLayout throws ClassCastException at this cast.
      return new CellEpoxyProjectListBinding((LinearLayout) rootView, proPrincipalName, tvCustomerUnit, tvProjectCode, tvProjectManager, tvProjectName, tvProjectState, tvTime, tvTimeName);
    }
    // getResourceName turns the integer ID into its full package, type and entry name, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
