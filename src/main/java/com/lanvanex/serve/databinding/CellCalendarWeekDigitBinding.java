/*
 * Inflates or wraps the cell_calendar_week_digit layout, keeping typed references to its
 * LinearLayout root and its one txtWeek TextView, which bind must find or it throws.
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

public final class CellCalendarWeekDigitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtWeek;

  private CellCalendarWeekDigitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtWeek) {
    this.rootView = rootView;
    this.txtWeek = txtWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCalendarWeekDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCalendarWeekDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_calendar_week_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCalendarWeekDigitBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the only ID that can appear in the exception message is txtWeek.
    missingId: {
      id = R.id.txtWeek;
      TextView txtWeek = rootView.findViewById(id);
      if (txtWeek == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CellCalendarWeekDigitBinding((LinearLayout) rootView, txtWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
