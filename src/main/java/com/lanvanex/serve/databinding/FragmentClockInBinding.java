/*
 * Binds the fragment_clock_in layout to nineteen typed view references under a NestedScrollView
 * root. inflate creates the tree and attaches it if asked, bind resolves each required id against
 * that tree in a fixed order, and the private constructor stores the results only after every
 * lookup has returned a view. Any missing id ends binding with an exception that names it, so no
 * public field of a returned object is null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentClockInBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout clockInLayout;

  @NonNull
  public final FrameLayout framePage;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView txtAbnormal;

  @NonNull
  public final TextView txtAvailableHours;

  @NonNull
  public final TextClock txtClock;

  @NonNull
  public final TextView txtClockIn;

  @NonNull
  public final TextView txtFanwei;

  @NonNull
  public final TextView txtPlanTime;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtPrjName;

  @NonNull
  public final TextView txtPrjTaskName;

  @NonNull
  public final TextView txtPrjTeamLeader;

  @NonNull
  public final TextView txtUpdateTime;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final LinearLayout updateTimeLayout;

  /**
   * Argument order must match the call in bind; eleven of the parameters are TextViews, so a swap
   * between them compiles and binds the wrong view without any error.
   */
  private FragmentClockInBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDone,
      @NonNull ConstraintLayout clockInLayout, @NonNull FrameLayout framePage,
      @NonNull ImageView imageStatus, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout5, @NonNull TextView txtAbnormal,
      @NonNull TextView txtAvailableHours, @NonNull TextClock txtClock, @NonNull TextView txtClockIn,
      @NonNull TextView txtFanwei, @NonNull TextView txtPlanTime, @NonNull TextView txtPrjCode,
      @NonNull TextView txtPrjName, @NonNull TextView txtPrjTaskName,
      @NonNull TextView txtPrjTeamLeader, @NonNull TextView txtUpdateTime,
      @NonNull TextView txtUserName, @NonNull LinearLayout updateTimeLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clockInLayout = clockInLayout;
    this.framePage = framePage;
    this.imageStatus = imageStatus;
    this.linearLayout12 = linearLayout12;
    this.linearLayout5 = linearLayout5;
    this.txtAbnormal = txtAbnormal;
    this.txtAvailableHours = txtAvailableHours;
    this.txtClock = txtClock;
    this.txtClockIn = txtClockIn;
    this.txtFanwei = txtFanwei;
    this.txtPlanTime = txtPlanTime;
    this.txtPrjCode = txtPrjCode;
    this.txtPrjName = txtPrjName;
    this.txtPrjTaskName = txtPrjTaskName;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
    this.txtUpdateTime = txtUpdateTime;
    this.txtUserName = txtUserName;
    this.updateTimeLayout = updateTimeLayout;
  }

  /**
   * Returns the scroll view given to bind, not clockInLayout or framePage, which are found by id
   * within its tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the returned root is detached and has no parent-derived
   * layout parameters.
   */
  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout parameters suited to that
    // parent while the attach decision is left to the lines below.
    View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the view that was not found.
    int id;
    // Leaving this block early is the only path to the exception below; the return inside it is
    // reached only when btnDone through updateTimeLayout were all found.
    missingId: {
      // Example: a layout lacking both txtClockIn and txtFanwei breaks at txtClockIn, the earlier
      // of the two in this order, so only that id appears in the message.
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clockInLayout;
      ConstraintLayout clockInLayout = rootView.findViewById(id);
      if (clockInLayout == null) {
        break missingId;
      }

      id = R.id.frame_page;
      FrameLayout framePage = rootView.findViewById(id);
      if (framePage == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.txtAbnormal;
      TextView txtAbnormal = rootView.findViewById(id);
      if (txtAbnormal == null) {
        break missingId;
      }

      id = R.id.txtAvailableHours;
      TextView txtAvailableHours = rootView.findViewById(id);
      if (txtAvailableHours == null) {
        break missingId;
      }

      // findViewById is generic, so the TextClock type is checked when the result is assigned; a
      // different widget class under this id throws ClassCastException here rather than being
      // reported as missing.
      id = R.id.txtClock;
      TextClock txtClock = rootView.findViewById(id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txtClockIn;
      TextView txtClockIn = rootView.findViewById(id);
      if (txtClockIn == null) {
        break missingId;
      }

      id = R.id.txtFanwei;
      TextView txtFanwei = rootView.findViewById(id);
      if (txtFanwei == null) {
        break missingId;
      }

      id = R.id.txtPlanTime;
      TextView txtPlanTime = rootView.findViewById(id);
      if (txtPlanTime == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtPrjName;
      TextView txtPrjName = rootView.findViewById(id);
      if (txtPrjName == null) {
        break missingId;
      }

      id = R.id.txtPrjTaskName;
      TextView txtPrjTaskName = rootView.findViewById(id);
      if (txtPrjTaskName == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      TextView txtUpdateTime = rootView.findViewById(id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.updateTimeLayout;
      LinearLayout updateTimeLayout = rootView.findViewById(id);
      if (updateTimeLayout == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after every child lookup has passed.
      return new FragmentClockInBinding((NestedScrollView) rootView, btnDone, clockInLayout,
          framePage, imageStatus, linearLayout12, linearLayout5, txtAbnormal, txtAvailableHours,
          txtClock, txtClockIn, txtFanwei, txtPlanTime, txtPrjCode, txtPrjName, txtPrjTaskName,
          txtPrjTeamLeader, txtUpdateTime, txtUserName, updateTimeLayout);
    }
    // Turns the integer id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
