/*
 * Binds the fragment_clock_in_end layout to eight typed view references under a NestedScrollView
 * root. inflate builds the tree, bind looks up each required id in a fixed order, and the private
 * constructor runs only after all eight were found. A missing id is reported by name through an
 * exception, so every public field of a returned binding holds a view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentClockInEndBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout framePage;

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
   * Private so a binding exists only with all eight views present; the six TextView parameters
   * must stay in the same order as the call in bind, or views are silently crossed.
   */
  private FragmentClockInEndBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout framePage, @NonNull TextView txtPrjCode, @NonNull TextView txtPrjName,
      @NonNull TextView txtPrjTaskName, @NonNull TextView txtPrjTeamLeader,
      @NonNull TextView txtUpdateTime, @NonNull TextView txtUserName,
      @NonNull LinearLayout updateTimeLayout) {
    this.rootView = rootView;
    this.framePage = framePage;
    this.txtPrjCode = txtPrjCode;
    this.txtPrjName = txtPrjName;
    this.txtPrjTaskName = txtPrjTaskName;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
    this.txtUpdateTime = txtUpdateTime;
    this.txtUserName = txtUserName;
    this.updateTimeLayout = updateTimeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the attach flag stays false; attaching, if
    // requested, happens by addView afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clock_in_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInEndBinding bind(@NonNull View rootView) {
    // After a break, id holds the first id in this order that was not found, for example
    // R.id.txtPrjName if frame_page and txtPrjCode exist but txtPrjName does not.
    int id;
    missingId: {
      id = R.id.frame_page;
      FrameLayout framePage = rootView.findViewById(id);
      if (framePage == null) {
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

      // A root of a class other than NestedScrollView throws ClassCastException at this cast,
      // after all children were found.
      return new FragmentClockInEndBinding((NestedScrollView) rootView, framePage, txtPrjCode,
          txtPrjName, txtPrjTaskName, txtPrjTeamLeader, txtUpdateTime, txtUserName,
          updateTimeLayout);
    }
    // The message carries the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
