/*
 * Holds typed references to the views of the activity_syllabus layout, so callers can reach them
 * without repeated lookups. An instance comes from one of the two inflate methods, which build the
 * view tree and pass it to bind, or from bind called directly on a tree that already exists. bind
 * looks up eleven child views by id in a fixed order and builds the object only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. The root stays
 * private behind getRoot, while the child references are public final fields set once in the
 * constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.ldf.calendar.view.MonthPager;

public final class ActivitySyllabusBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTodayButton;

  @NonNull
  public final MonthPager calendarView;

  @NonNull
  public final LinearLayout chooseDateView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nextMonth;

  @NonNull
  public final TextView scrollSwitch;

  @NonNull
  public final TextView showMonthView;

  @NonNull
  public final TextView showYearView;

  @NonNull
  public final TextView themeSwitch;

  /**
   * Private, so bind is the only way to get an instance, and by then every field has passed its
   * null check.
   */
  private ActivitySyllabusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backTodayButton, @NonNull MonthPager calendarView,
      @NonNull LinearLayout chooseDateView, @NonNull CoordinatorLayout content,
      @NonNull TextView lastMonth, @NonNull RecyclerView list, @NonNull TextView nextMonth,
      @NonNull TextView scrollSwitch, @NonNull TextView showMonthView,
      @NonNull TextView showYearView, @NonNull TextView themeSwitch) {
    this.rootView = rootView;
    this.backTodayButton = backTodayButton;
    this.calendarView = calendarView;
    this.chooseDateView = chooseDateView;
    this.content = content;
    this.lastMonth = lastMonth;
    this.list = list;
    this.nextMonth = nextMonth;
    this.scrollSwitch = scrollSwitch;
    this.showMonthView = showMonthView;
    this.showYearView = showYearView;
    this.themeSwitch = themeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params for
    // the root, and bind receives the inflated root itself rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_syllabus, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllabusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_today_button;
      TextView backTodayButton = rootView.findViewById(id);
      if (backTodayButton == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      MonthPager calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.choose_date_view;
      LinearLayout chooseDateView = rootView.findViewById(id);
      if (chooseDateView == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in this order, so if both last_month and list are absent, the exception names
      // last_month.
      id = R.id.last_month;
      TextView lastMonth = rootView.findViewById(id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.next_month;
      TextView nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.scroll_switch;
      TextView scrollSwitch = rootView.findViewById(id);
      if (scrollSwitch == null) {
        break missingId;
      }

      id = R.id.show_month_view;
      TextView showMonthView = rootView.findViewById(id);
      if (showMonthView == null) {
        break missingId;
      }

      id = R.id.show_year_view;
      TextView showYearView = rootView.findViewById(id);
      if (showYearView == null) {
        break missingId;
      }

      id = R.id.theme_switch;
      TextView themeSwitch = rootView.findViewById(id);
      if (themeSwitch == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; each local is non-null here, which the
      // constructor's annotations rely on.
      return new ActivitySyllabusBinding((LinearLayout) rootView, backTodayButton, calendarView,
          chooseDateView, content, lastMonth, list, nextMonth, scrollSwitch, showMonthView,
          showYearView, themeSwitch);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
