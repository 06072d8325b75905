/*
 * Binds the project company cell, which pairs the text view EpoxyContactsType with a nested
 * RecyclerView over a LinearLayout root. inflate passes the new view tree to bind, which finds
 * both children or throws a NullPointerException naming the first missing id.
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

public final class CellEpoxyProjectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EpoxyContactsType;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvEpoxyDetailsPsn;

  private CellEpoxyProjectCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EpoxyContactsType, @NonNull RecyclerView rcvEpoxyDetailsPsn) {
    this.rootView = rootView;
    this.EpoxyContactsType = EpoxyContactsType;
    this.rcvEpoxyDetailsPsn = rcvEpoxyDetailsPsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyProjectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyProjectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned for bind. The parent still supplies layout
    // params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.cell_epoxy_project_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyProjectCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.EpoxyContactsType;
      TextView EpoxyContactsType = rootView.findViewById(id);
      if (EpoxyContactsType == null) {
        break missingId;
      }

      id = R.id.rcvEpoxyDetailsPsn;
      // findViewById is generic, so the result is typed as RecyclerView here. A view with this id
      // of another type would throw ClassCastException at this assignment.
      RecyclerView rcvEpoxyDetailsPsn = rootView.findViewById(id);
      if (rcvEpoxyDetailsPsn == null) {
        break missingId;
      }

      return new CellEpoxyProjectCompanyBinding((LinearLayout) rootView, EpoxyContactsType,
          rcvEpoxyDetailsPsn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
