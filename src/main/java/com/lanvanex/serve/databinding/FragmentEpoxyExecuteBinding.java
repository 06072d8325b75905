/*
 * Holds typed references to the views of the fragment_epoxy_execute layout, whose top element is a
 * NestedScrollView. Both inflate methods inflate that layout and then call bind, the single place
 * where views are found. bind looks up one LinearLayout and eighteen TextViews by ID in a fixed
 * order and throws as soon as one is absent. Otherwise it passes the full set to the private
 * constructor, and the resulting object does not change after construction.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * All nineteen view fields are public and final. Callers read and update the views through them
 * but cannot swap a field for a different view.
 */
public final class FragmentEpoxyExecuteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layPauseReason;

  @NonNull
  public final TextView tvB101;

  @NonNull
  public final TextView tvB101R;

  @NonNull
  public final TextView tvB201;

  @NonNull
  public final TextView tvB301;

  @NonNull
  public final TextView tvB401;

  @NonNull
  public final TextView tvB501;

  @NonNull
  public final TextView tvB601R;

  @NonNull
  public final TextView tvB701;

  @NonNull
  public final TextView tvB801;

  @NonNull
  public final TextView tvEpoxyWOEQ;

  @NonNull
  public final TextView tvNowPWOState;

  @NonNull
  public final TextView tvPGNum;

  @NonNull
  public final TextView tvPGOPauseContinueOp;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShipAddress;

  @NonNull
  public final TextView tvWOFinish;

  @NonNull
  public final TextView tvWOPauseContinueOp;

  @NonNull
  public final TextView undoTvB501;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever stored as
   * null even though the layout is searched at runtime.
   */
  private FragmentEpoxyExecuteBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layPauseReason, @NonNull TextView tvB101, @NonNull TextView tvB101R,
      @NonNull TextView tvB201, @NonNull TextView tvB301, @NonNull TextView tvB401,
      @NonNull TextView tvB501, @NonNull TextView tvB601R, @NonNull TextView tvB701,
      @NonNull TextView tvB801, @NonNull TextView tvEpoxyWOEQ, @NonNull TextView tvNowPWOState,
      @NonNull TextView tvPGNum, @NonNull TextView tvPGOPauseContinueOp,
      @NonNull TextView tvRemark, @NonNull TextView tvShipAddress, @NonNull TextView tvWOFinish,
      @NonNull TextView tvWOPauseContinueOp, @NonNull TextView undoTvB501) {
    this.rootView = rootView;
    this.layPauseReason = layPauseReason;
    this.tvB101 = tvB101;
    this.tvB101R = tvB101R;
    this.tvB201 = tvB201;
    this.tvB301 = tvB301;
    this.tvB401 = tvB401;
    this.tvB501 = tvB501;
    this.tvB601R = tvB601R;
    this.tvB701 = tvB701;
    this.tvB801 = tvB801;
    this.tvEpoxyWOEQ = tvEpoxyWOEQ;
    this.tvNowPWOState = tvNowPWOState;
    this.tvPGNum = tvPGNum;
    this.tvPGOPauseContinueOp = tvPGOPauseContinueOp;
    this.tvRemark = tvRemark;
    this.tvShipAddress = tvShipAddress;
    this.tvWOFinish = tvWOFinish;
    this.tvWOPauseContinueOp = tvWOPauseContinueOp;
    this.undoTvB501 = undoTvB501;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no container-derived
   * layout params and stays detached.
   */
  @NonNull
  public static FragmentEpoxyExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, and with a non-null parent the
    // inflater still derives layout params from it. When attachToParent is true the root is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_epoxy_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyExecuteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // A break from any failed lookup skips the constructor call at the end of this block and lands
    // on the exception code below it.
    missingId: {
      id = R.id.layPauseReason;
      LinearLayout layPauseReason = rootView.findViewById(id);
      if (layPauseReason == null) {
        break missingId;
      }

      id = R.id.tvB101;
      TextView tvB101 = rootView.findViewById(id);
      if (tvB101 == null) {
        break missingId;
      }

      id = R.id.tvB101R;
      TextView tvB101R = rootView.findViewById(id);
      if (tvB101R == null) {
        break missingId;
      }

      id = R.id.tvB201;
      TextView tvB201 = rootView.findViewById(id);
      if (tvB201 == null) {
        break missingId;
      }

      id = R.id.tvB301;
      TextView tvB301 = rootView.findViewById(id);
      if (tvB301 == null) {
        break missingId;
      }

      id = R.id.tvB401;
      TextView tvB401 = rootView.findViewById(id);
      if (tvB401 == null) {
        break missingId;
      }

      // For example, if tvB501 were absent from the layout, the six lookups before it would
      // succeed and id would be left as R.id.tvB501. undoTvB501 would never be searched, and the
      // exception would name the tvB501 resource.
      id = R.id.tvB501;
      TextView tvB501 = rootView.findViewById(id);
      if (tvB501 == null) {
        break missingId;
      }

      id = R.id.tvB601R;
      TextView tvB601R = rootView.findViewById(id);
      if (tvB601R == null) {
        break missingId;
      }

      id = R.id.tvB701;
      TextView tvB701 = rootView.findViewById(id);
      if (tvB701 == null) {
        break missingId;
      }

      id = R.id.tvB801;
      TextView tvB801 = rootView.findViewById(id);
      if (tvB801 == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOEQ;
      TextView tvEpoxyWOEQ = rootView.findViewById(id);
      if (tvEpoxyWOEQ == null) {
        break missingId;
      }

      id = R.id.tvNowPWOState;
      TextView tvNowPWOState = rootView.findViewById(id);
      if (tvNowPWOState == null) {
        break missingId;
      }

      id = R.id.tvPGNum;
      TextView tvPGNum = rootView.findViewById(id);
      if (tvPGNum == null) {
        break missingId;
      }

      id = R.id.tvPGOPauseContinueOp;
      TextView tvPGOPauseContinueOp = rootView.findViewById(id);
      if (tvPGOPauseContinueOp == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvShipAddress;
      TextView tvShipAddress = rootView.findViewById(id);
      if (tvShipAddress == null) {
        break missingId;
      }

      id = R.id.tvWOFinish;
      TextView tvWOFinish = rootView.findViewById(id);
      if (tvWOFinish == null) {
        break missingId;
      }

      id = R.id.tvWOPauseContinueOp;
      TextView tvWOPauseContinueOp = rootView.findViewById(id);
      if (tvWOPauseContinueOp == null) {
        break missingId;
      }

      id = R.id.undoTvB501;
      TextView undoTvB501 = rootView.findViewById(id);
      if (undoTvB501 == null) {
        break missingId;
      }

      // The cast assumes the tree's top view is a NestedScrollView. Passing a tree with another
      // root type throws ClassCastException here even when all nineteen views were found.
      return new FragmentEpoxyExecuteBinding((NestedScrollView) rootView, layPauseReason, tvB101,
          tvB101R, tvB201, tvB301, tvB401, tvB501, tvB601R, tvB701, tvB801, tvEpoxyWOEQ,
          tvNowPWOState, tvPGNum, tvPGOPauseContinueOp, tvRemark, tvShipAddress, tvWOFinish,
          tvWOPauseContinueOp, undoTvB501);
    }
    // The message uses getResourceName on the last id tried, giving the package:type/entry name of
    // the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
