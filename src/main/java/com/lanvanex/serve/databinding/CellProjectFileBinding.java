/*
 * Wraps an inflated project-file cell, a LinearLayout root with three TextViews. The root itself
 * is also exposed as layFile, so layFile and getRoot return the same view. Both inflate overloads
 * pass the root to bind, which looks up the three TextViews and then calls the private
 * constructor, so every field is non-null. A missing TextView makes bind throw, naming it.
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

public final class CellProjectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, set from the root in bind instead of by a lookup.
   */
  @NonNull
  public final LinearLayout layFile;

  @NonNull
  public final TextView proFileName;

  @NonNull
  public final TextView proFileTime;

  @NonNull
  public final TextView tvFilePhoto;

  private CellProjectFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layFile,
      @NonNull TextView proFileName, @NonNull TextView proFileTime,
      @NonNull TextView tvFilePhoto) {
    this.rootView = rootView;
    this.layFile = layFile;
    this.proFileName = proFileName;
    this.proFileTime = proFileTime;
    this.tvFilePhoto = tvFilePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the cell root is returned; true for attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_project_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectFileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // layFile is the root cast to LinearLayout, not a child found by ID, so it can never be the
      // missing view. A root of another type throws ClassCastException here, before any lookup.
      LinearLayout layFile = (LinearLayout) rootView;

      // id is first assigned here, since layFile needs no lookup. If proFileName is absent, the
      // message names it and the other two are skipped.
      id = R.id.proFileName;
      TextView proFileName = rootView.findViewById(id);
      if (proFileName == null) {
        break missingId;
      }

      id = R.id.proFileTime;
      TextView proFileTime = rootView.findViewById(id);
      if (proFileTime == null) {
        break missingId;
      }

      id = R.id.tvFilePhoto;
      TextView tvFilePhoto = rootView.findViewById(id);
      if (tvFilePhoto == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as layFile.
      return new CellProjectFileBinding((LinearLayout) rootView, layFile, proFileName, proFileTime,
          tvFilePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
