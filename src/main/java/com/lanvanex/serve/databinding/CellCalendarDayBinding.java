/*
 * Inflates or wraps the cell_calendar_day layout and keeps typed references to its LinearLayout
 * root, the imgDot ImageView and the txtDay and txtGrade TextViews. Both inflate overloads end in
 * bind, which finds the three children in order and throws, naming the ID, on the first one
 * missing.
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

public final class CellCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtGrade;

  private CellCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull TextView txtDay, @NonNull TextView txtGrade) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.txtDay = txtDay;
    this.txtGrade = txtGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; addView attaches it afterwards,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID tried last: if txtDay is missing, the code after the block reports txtDay
    // and txtGrade is never searched.
    missingId: {
      id = R.id.imgDot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtGrade;
      TextView txtGrade = rootView.findViewById(id);
      if (txtGrade == null) {
        break missingId;
      }

      return new CellCalendarDayBinding((LinearLayout) rootView, imgDot, txtDay, txtGrade);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message and
    // itself throws if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
