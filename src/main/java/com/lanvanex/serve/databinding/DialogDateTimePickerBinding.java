/*
 * Binds the dialog_date_time_picker layout to typed fields: six WheelView columns for year, month,
 * day, hour, minute and second, plus cancel, confirm and title TextViews, under a LinearLayout
 * root. inflate inflates and calls bind, and the private constructor stores what bind found. bind
 * checks nine ids in alphabetical field order rather than the year-to-second order of the wheels.
 * All nine views are required, so a layout without, for example, the second wheel cannot be bound
 * here at all.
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

import com.lanvanex.baselib.widget.wheelView.WheelView;
import com.lanvanex.serve.R;

public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WheelView fields are set only once in the constructor; the binding holds the views and no
   * selected values.
   */
  @NonNull
  public final WheelView dayWheelView;

  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView minuteWheelView;

  @NonNull
  public final WheelView monthWheelView;

  @NonNull
  public final WheelView secondWheelView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WheelView yearWheelView;

  private DialogDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheelView, @NonNull WheelView hourWheelView,
      @NonNull WheelView minuteWheelView, @NonNull WheelView monthWheelView,
      @NonNull WheelView secondWheelView, @NonNull TextView txtCancel,
      @NonNull TextView txtConfirm, @NonNull TextView txtTitle, @NonNull WheelView yearWheelView) {
    this.rootView = rootView;
    this.dayWheelView = dayWheelView;
    this.hourWheelView = hourWheelView;
    this.minuteWheelView = minuteWheelView;
    this.monthWheelView = monthWheelView;
    this.secondWheelView = secondWheelView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
    this.yearWheelView = yearWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params and never attaches. addView below handles
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is day, hour, minute, month, second, cancel, confirm, title, year. If both
    // monthWheelView and yearWheelView are missing, month is reported, since it comes first.
    missingId: {
      id = R.id.dayWheelView;
      WheelView dayWheelView = rootView.findViewById(id);
      if (dayWheelView == null) {
        break missingId;
      }

      id = R.id.hourWheelView;
      WheelView hourWheelView = rootView.findViewById(id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.minuteWheelView;
      WheelView minuteWheelView = rootView.findViewById(id);
      if (minuteWheelView == null) {
        break missingId;
      }

      id = R.id.monthWheelView;
      WheelView monthWheelView = rootView.findViewById(id);
      if (monthWheelView == null) {
        break missingId;
      }

      id = R.id.secondWheelView;
      WheelView secondWheelView = rootView.findViewById(id);
      if (secondWheelView == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.yearWheelView;
      WheelView yearWheelView = rootView.findViewById(id);
      if (yearWheelView == null) {
        break missingId;
      }

      // Constructor argument order matches the field order, not a calendar order; keep both
      // aligned when a wheel is added or removed.
      return new DialogDateTimePickerBinding((LinearLayout) rootView, dayWheelView, hourWheelView,
          minuteWheelView, monthWheelView, secondWheelView, txtCancel, txtConfirm, txtTitle,
          yearWheelView);
    }
    // The message carries the resource name of the first missing view, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
