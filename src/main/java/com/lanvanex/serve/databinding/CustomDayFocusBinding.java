/*
 * Binds the custom_day_focus layout, a RelativeLayout root holding the date and sscore TextViews,
 * the maker ImageView, and the selectedBackground and todayBackground Views. Compared with
 * CustomDayBinding, it uses sscore in place of score and looks it up after selectedBackground
 * rather than before. bind throws, naming the first missing ID, rather than return a partial
 * binding.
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

public final class CustomDayFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView maker;

  @NonNull
  public final View selectedBackground;

  @NonNull
  public final TextView sscore;

  @NonNull
  public final View todayBackground;

  private CustomDayFocusBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView maker, @NonNull View selectedBackground, @NonNull TextView sscore,
      @NonNull View todayBackground) {
    this.rootView = rootView;
    this.date = date;
    this.maker = maker;
    this.selectedBackground = selectedBackground;
    this.sscore = sscore;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDayFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDayFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params.
    // attachToParent true adds it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_day_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDayFocusBinding bind(@NonNull View rootView) {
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

      id = R.id.selected_background;
      View selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      // sscore is looked up after selectedBackground, so when both are missing the message names
      // selected_background.
      id = R.id.sscore;
      TextView sscore = rootView.findViewById(id);
      if (sscore == null) {
        break missingId;
      }

      id = R.id.today_background;
      View todayBackground = rootView.findViewById(id);
      if (todayBackground == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException
      // instead of the missing-ID error.
      return new CustomDayFocusBinding((RelativeLayout) rootView, date, maker, selectedBackground,
          sscore, todayBackground);
    }
    // getResourceName renders the failing id as its full package:type/entry name, so the message
    // shows which of the five entries is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
