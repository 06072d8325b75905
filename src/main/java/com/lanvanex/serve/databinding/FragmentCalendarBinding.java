/*
 * Binds the fragment_calendar layout, whose only view is its CalendarView root, so no child
 * lookups are needed.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  @NonNull
  public final CalendarView calendarView;

  private FragmentCalendarBinding(@NonNull CalendarView rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call runs here to fail on a null root.
    // Without it, casting null would succeed and put null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and calendarView refer to the same object. A root of any other type throws
    // ClassCastException.
    return new FragmentCalendarBinding((CalendarView) rootView, (CalendarView) rootView);
  }
}
