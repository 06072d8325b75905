/*
 * Gives typed access to the views of layout fragment_psn_work_hours_list: a root LinearLayout, two
 * LinearLayout containers (layStartTime, layEndTime), the rcyPsnWHDetails RecyclerView and eight
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind finds all
 * eleven views by id in field order and only then calls the private constructor, so an instance
 * never holds a null view.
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

public final class FragmentPsnWorkHoursListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layStartTime and layEndTime are held as LinearLayouts, separate from the tvStartTime and
   * tvEndTime TextViews, and bind requires both kinds to exist under the root.
   */
  @NonNull
  public final LinearLayout layEndTime;

  @NonNull
  public final LinearLayout layStartTime;

  @NonNull
  public final RecyclerView rcyPsnWHDetails;

  @NonNull
  public final TextView tvAllPicNum;

  @NonNull
  public final TextView tvAllWHNum;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPsnNameLanvanexCode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThisMonthHours;

  @NonNull
  public final TextView tvTodayHours;

  private FragmentPsnWorkHoursListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEndTime, @NonNull LinearLayout layStartTime,
      @NonNull RecyclerView rcyPsnWHDetails, @NonNull TextView tvAllPicNum,
      @NonNull TextView tvAllWHNum, @NonNull TextView tvDepartment, @NonNull TextView tvEndTime,
      @NonNull TextView tvPsnNameLanvanexCode, @NonNull TextView tvStartTime,
      @NonNull TextView tvThisMonthHours, @NonNull TextView tvTodayHours) {
    this.rootView = rootView;
    this.layEndTime = layEndTime;
    this.layStartTime = layStartTime;
    this.rcyPsnWHDetails = rcyPsnWHDetails;
    this.tvAllPicNum = tvAllPicNum;
    this.tvAllWHNum = tvAllWHNum;
    this.tvDepartment = tvDepartment;
    this.tvEndTime = tvEndTime;
    this.tvPsnNameLanvanexCode = tvPsnNameLanvanexCode;
    this.tvStartTime = tvStartTime;
    this.tvThisMonthHours = tvThisMonthHours;
    this.tvTodayHours = tvTodayHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsnWorkHoursListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ attributes are not
    // turned into layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsnWorkHoursListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. With a parent given and attachToParent false, the
    // parent is used only to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_psn_work_hours_list, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent true needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsnWorkHoursListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. With layEndTime and layStartTime
    // found but rcyPsnWHDetails absent, id still equals R.id.rcyPsnWHDetails when the block is
    // left, and the eight TextView lookups after it never run.
    missingId: {
      id = R.id.layEndTime;
      LinearLayout layEndTime = rootView.findViewById(id);
      if (layEndTime == null) {
        break missingId;
      }

      id = R.id.layStartTime;
      LinearLayout layStartTime = rootView.findViewById(id);
      if (layStartTime == null) {
        break missingId;
      }

      id = R.id.rcyPsnWHDetails;
      RecyclerView rcyPsnWHDetails = rootView.findViewById(id);
      if (rcyPsnWHDetails == null) {
        break missingId;
      }

      id = R.id.tvAllPicNum;
      TextView tvAllPicNum = rootView.findViewById(id);
      if (tvAllPicNum == null) {
        break missingId;
      }

      id = R.id.tvAllWHNum;
      TextView tvAllWHNum = rootView.findViewById(id);
      if (tvAllWHNum == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvPsnNameLanvanexCode;
      TextView tvPsnNameLanvanexCode = rootView.findViewById(id);
      if (tvPsnNameLanvanexCode == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvThisMonthHours;
      TextView tvThisMonthHours = rootView.findViewById(id);
      if (tvThisMonthHours == null) {
        break missingId;
      }

      id = R.id.tvTodayHours;
      TextView tvTodayHours = rootView.findViewById(id);
      if (tvTodayHours == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentPsnWorkHoursListBinding((LinearLayout) rootView, layEndTime, layStartTime,
          rcyPsnWHDetails, tvAllPicNum, tvAllWHNum, tvDepartment, tvEndTime, tvPsnNameLanvanexCode,
          tvStartTime, tvThisMonthHours, tvTodayHours);
    }
    // getResourceName returns the package:type/entry form, such as
    // com.lanvanex.serve:id/tvTodayHours, for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
