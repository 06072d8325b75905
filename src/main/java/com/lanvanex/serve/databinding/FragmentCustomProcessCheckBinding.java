/*
 * Binds the fragment_custom_process_check layout: a ConstraintLayout root with a CheckBox, a
 * RecyclerView and two LinearLayouts. The inflate overloads build the tree and call bind. bind
 * finds the four children by id, stops at the first one missing and throws with its resource name,
 * and otherwise passes them to the private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustomProcessCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkStatus;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitLayout;

  private FragmentCustomProcessCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkStatus, @NonNull LinearLayout linearLayout10,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.chkStatus = chkStatus;
    this.linearLayout10 = linearLayout10;
    this.recyclerView = recyclerView;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomProcessCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomProcessCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root receives layout parameters from it but stays detached until
    // the branch below runs.
    View root = inflater.inflate(R.layout.fragment_custom_process_check, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; through inflate(inflater) this
      // branch never runs because the flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomProcessCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      CheckBox chkStatus = (CheckBox) rootView.findViewById(R.id.chkStatus);
      if (chkStatus == null) {
        id = R.id.chkStatus;
        break missingId;
      }
      // The id is matched exactly, so a layout without a view of this id makes every bind call
      // fail at this step and name linearLayout10 in the message.
      LinearLayout linearLayout10 = (LinearLayout) rootView.findViewById(R.id.linearLayout10);
      if (linearLayout10 == null) {
        id = R.id.linearLayout10;
        break missingId;
      }
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      LinearLayout submitLayout = (LinearLayout) rootView.findViewById(R.id.submitLayout);
      if (submitLayout == null) {
        id = R.id.submitLayout;
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed; a LinearLayout or other root
      // throws ClassCastException here.
      return new FragmentCustomProcessCheckBinding((ConstraintLayout) rootView, chkStatus,
          linearLayout10, recyclerView, submitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
