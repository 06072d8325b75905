/*
 * Inflates or wraps the cell_calendar_view layout and keeps typed references to its LinearLayout
 * root, the imgRight ImageView, a RecyclerView and the txtDate TextView. Both inflate overloads
 * end in bind, which finds the children in order and throws on the first one missing; this class
 * sets no adapter or layout manager on the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDate;

  private CellCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.recyclerView = recyclerView;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; when attachToParent is true, addView on a
    // null parent fails.
    View root = inflater.inflate(R.layout.cell_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // The typed locals cast what findViewById returns, so a view with the recyclerView ID that is
    // not a RecyclerView throws ClassCastException at that assignment, before the null check.
    missingId: {
      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all three
      // children were found.
      return new CellCalendarViewBinding((LinearLayout) rootView, imgRight, recyclerView, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
