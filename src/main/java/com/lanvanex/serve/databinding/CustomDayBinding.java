/*
 * Collects the five children of the custom_day layout under its RelativeLayout root: the date and
 * score TextViews, the maker ImageView, and two plain Views, selectedBackground and
 * todayBackground. bind finds them in that order. It either returns a binding with all five set or
 * throws, naming the first absent ID. The fields are public and final, so callers may change the
 * views but never which view a field points to.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CustomDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView maker;

  @NonNull
  public final TextView score;

  @NonNull
  public final View selectedBackground;

  @NonNull
  public final View todayBackground;

  private CustomDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView maker, @NonNull TextView score, @NonNull View selectedBackground,
      @NonNull View todayBackground) {
    this.rootView = rootView;
    this.date = date;
    this.maker = maker;
    this.score = score;
    this.selectedBackground = selectedBackground;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false only shapes layout params. The view is attached by
    // addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.maker;
      ImageView maker = rootView.findViewById(id);
      if (maker == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // Both background views are typed View, so any widget with these IDs passes the check.
      id = R.id.selected_background;
      View selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.today_background;
      View todayBackground = rootView.findViewById(id);
      if (todayBackground == null) {
        break missingId;
      }

      return new CustomDayBinding((RelativeLayout) rootView, date, maker, score, selectedBackground,
          todayBackground);
    }
    // For example, if only today_background is missing, id was last set to R.id.today_background
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
