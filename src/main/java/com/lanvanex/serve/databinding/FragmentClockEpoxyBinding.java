/*
 * Wraps an inflated fragment_clock_epoxy layout and holds typed references to the twenty-four
 * child views it needs, so callers read fields instead of repeating lookups. Data flows one way:
 * inflate builds the view tree from the layout resource, bind looks up every required child by id,
 * and the private constructor stores them only once every lookup has succeeded. A failed lookup
 * stops the sequence at the first missing id and turns it into an exception naming that id, so a
 * returned binding never carries a null field. getRoot hands back the scroll view at the top of
 * the tree for the caller to display or attach.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentClockEpoxyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView; bind
   * casts the root to this type, so a layout whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and set once by the constructor, and bind checks each for
   * null first, so code holding a binding may use any field without a null check.
   */
  @NonNull
  public final FrameLayout framePage;

  @NonNull
  public final LinearLayout layNowStepStatus;

  @NonNull
  public final RecyclerView rcyEpoxyWOEQ;

  @NonNull
  public final RecyclerView rcyEpoxyWOStep;

  @NonNull
  public final RecyclerView rcyShipEPsn;

  @NonNull
  public final RecyclerView rcyShipPsn;

  @NonNull
  public final TextView tvEpoxyBrand;

  @NonNull
  public final TextView tvEpoxyPlanNum;

  @NonNull
  public final TextView tvEpoxyWOEQ;

  @NonNull
  public final TextView tvEpoxyWOEnd;

  @NonNull
  public final TextView tvEpoxyWOManager;

  @NonNull
  public final TextView tvEpoxyWOOp;

  @NonNull
  public final TextView tvEpoxyWOPlanEnd;

  @NonNull
  public final TextView tvEpoxyWOTeamLeader;

  @NonNull
  public final TextView tvEpoxyWOTeamLeaderOp;

  @NonNull
  public final TextView tvNowStep;

  @NonNull
  public final TextView tvNowStepState;

  @NonNull
  public final TextView tvNowWOState;

  @NonNull
  public final TextView tvPGNum;

  @NonNull
  public final TextView tvShipAddress;

  @NonNull
  public final TextView tvShipNum;

  @NonNull
  public final TextView tvShipWestern;

  @NonNull
  public final TextView tvWoPrj;

  @NonNull
  public final TextView tvWoPrjPsn;

  /**
   * Private so instances come only from bind, which has already found every argument; eighteen
   * parameters share the TextView type, so swapping two here or in the call in bind would compile
   * and quietly wire the wrong view.
   */
  private FragmentClockEpoxyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout framePage, @NonNull LinearLayout layNowStepStatus,
      @NonNull RecyclerView rcyEpoxyWOEQ, @NonNull RecyclerView rcyEpoxyWOStep,
      @NonNull RecyclerView rcyShipEPsn, @NonNull RecyclerView rcyShipPsn,
      @NonNull TextView tvEpoxyBrand, @NonNull TextView tvEpoxyPlanNum, @NonNull TextView tvEpoxyWOEQ,
      @NonNull TextView tvEpoxyWOEnd, @NonNull TextView tvEpoxyWOManager,
      @NonNull TextView tvEpoxyWOOp, @NonNull TextView tvEpoxyWOPlanEnd,
      @NonNull TextView tvEpoxyWOTeamLeader, @NonNull TextView tvEpoxyWOTeamLeaderOp,
      @NonNull TextView tvNowStep, @NonNull TextView tvNowStepState, @NonNull TextView tvNowWOState,
      @NonNull TextView tvPGNum, @NonNull TextView tvShipAddress, @NonNull TextView tvShipNum,
      @NonNull TextView tvShipWestern, @NonNull TextView tvWoPrj, @NonNull TextView tvWoPrjPsn) {
    this.rootView = rootView;
    this.framePage = framePage;
    this.layNowStepStatus = layNowStepStatus;
    this.rcyEpoxyWOEQ = rcyEpoxyWOEQ;
    this.rcyEpoxyWOStep = rcyEpoxyWOStep;
    this.rcyShipEPsn = rcyShipEPsn;
    this.rcyShipPsn = rcyShipPsn;
    this.tvEpoxyBrand = tvEpoxyBrand;
    this.tvEpoxyPlanNum = tvEpoxyPlanNum;
    this.tvEpoxyWOEQ = tvEpoxyWOEQ;
    this.tvEpoxyWOEnd = tvEpoxyWOEnd;
    this.tvEpoxyWOManager = tvEpoxyWOManager;
    this.tvEpoxyWOOp = tvEpoxyWOOp;
    this.tvEpoxyWOPlanEnd = tvEpoxyWOPlanEnd;
    this.tvEpoxyWOTeamLeader = tvEpoxyWOTeamLeader;
    this.tvEpoxyWOTeamLeaderOp = tvEpoxyWOTeamLeaderOp;
    this.tvNowStep = tvNowStep;
    this.tvNowStepState = tvNowStepState;
    this.tvNowWOState = tvNowWOState;
    this.tvPGNum = tvPGNum;
    this.tvShipAddress = tvShipAddress;
    this.tvShipNum = tvShipNum;
    this.tvShipWestern = tvShipWestern;
    this.tvWoPrj = tvWoPrj;
    this.tvWoPrjPsn = tvWoPrjPsn;
  }

  /**
   * Returns the same object that was passed to bind, typed as the scroll view so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentClockEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true: the parent is still
    // supplied so the root's layout parameters are built for it, while the attach itself is done
    // by addView below, keeping the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_clock_epoxy, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClockEpoxyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be turned into a name below.
    int id;
    // Each step sets id, searches the tree, and breaks out of this block on null; the return at
    // the end is reached only when all twenty-four lookups succeed.
    missingId: {
      // Ids are checked in this fixed order and the first missing one is the one reported; for
      // example, if frame_page is present but layNowStepStatus is absent, id still equals
      // R.id.layNowStepStatus at the break, and any later missing views go unreported.
      id = R.id.frame_page;
      FrameLayout framePage = rootView.findViewById(id);
      if (framePage == null) {
        break missingId;
      }

      id = R.id.layNowStepStatus;
      LinearLayout layNowStepStatus = rootView.findViewById(id);
      if (layNowStepStatus == null) {
        break missingId;
      }

      id = R.id.rcyEpoxyWOEQ;
      RecyclerView rcyEpoxyWOEQ = rootView.findViewById(id);
      if (rcyEpoxyWOEQ == null) {
        break missingId;
      }

      id = R.id.rcyEpoxyWOStep;
      RecyclerView rcyEpoxyWOStep = rootView.findViewById(id);
      if (rcyEpoxyWOStep == null) {
        break missingId;
      }

      id = R.id.rcyShipEPsn;
      RecyclerView rcyShipEPsn = rootView.findViewById(id);
      if (rcyShipEPsn == null) {
        break missingId;
      }

      id = R.id.rcyShipPsn;
      RecyclerView rcyShipPsn = rootView.findViewById(id);
      if (rcyShipPsn == null) {
        break missingId;
      }

      id = R.id.tvEpoxyBrand;
      TextView tvEpoxyBrand = rootView.findViewById(id);
      if (tvEpoxyBrand == null) {
        break missingId;
      }

      id = R.id.tvEpoxyPlanNum;
      TextView tvEpoxyPlanNum = rootView.findViewById(id);
      if (tvEpoxyPlanNum == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOEQ;
      TextView tvEpoxyWOEQ = rootView.findViewById(id);
      if (tvEpoxyWOEQ == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOEnd;
      TextView tvEpoxyWOEnd = rootView.findViewById(id);
      if (tvEpoxyWOEnd == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOManager;
      TextView tvEpoxyWOManager = rootView.findViewById(id);
      if (tvEpoxyWOManager == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOOp;
      TextView tvEpoxyWOOp = rootView.findViewById(id);
      if (tvEpoxyWOOp == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOPlanEnd;
      TextView tvEpoxyWOPlanEnd = rootView.findViewById(id);
      if (tvEpoxyWOPlanEnd == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOTeamLeader;
      TextView tvEpoxyWOTeamLeader = rootView.findViewById(id);
      if (tvEpoxyWOTeamLeader == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWOTeamLeaderOp;
      TextView tvEpoxyWOTeamLeaderOp = rootView.findViewById(id);
      if (tvEpoxyWOTeamLeaderOp == null) {
        break missingId;
      }

      id = R.id.tvNowStep;
      TextView tvNowStep = rootView.findViewById(id);
      if (tvNowStep == null) {
        break missingId;
      }

      id = R.id.tvNowStepState;
      TextView tvNowStepState = rootView.findViewById(id);
      if (tvNowStepState == null) {
        break missingId;
      }

      id = R.id.tvNowWOState;
      TextView tvNowWOState = rootView.findViewById(id);
      if (tvNowWOState == null) {
        break missingId;
      }

      id = R.id.tvPGNum;
      TextView tvPGNum = rootView.findViewById(id);
      if (tvPGNum == null) {
        break missingId;
      }

      id = R.id.tvShipAddress;
      TextView tvShipAddress = rootView.findViewById(id);
      if (tvShipAddress == null) {
        break missingId;
      }

      id = R.id.tvShipNum;
      TextView tvShipNum = rootView.findViewById(id);
      if (tvShipNum == null) {
        break missingId;
      }

      id = R.id.tvShipWestern;
      TextView tvShipWestern = rootView.findViewById(id);
      if (tvShipWestern == null) {
        break missingId;
      }

      id = R.id.tvWoPrj;
      TextView tvWoPrj = rootView.findViewById(id);
      if (tvWoPrj == null) {
        break missingId;
      }

      id = R.id.tvWoPrjPsn;
      TextView tvWoPrjPsn = rootView.findViewById(id);
      if (tvWoPrjPsn == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported ahead
      // of a wrong root type.
      return new FragmentClockEpoxyBinding((NestedScrollView) rootView, framePage,
          layNowStepStatus, rcyEpoxyWOEQ, rcyEpoxyWOStep, rcyShipEPsn, rcyShipPsn, tvEpoxyBrand,
          tvEpoxyPlanNum, tvEpoxyWOEQ, tvEpoxyWOEnd, tvEpoxyWOManager, tvEpoxyWOOp, tvEpoxyWOPlanEnd,
          tvEpoxyWOTeamLeader, tvEpoxyWOTeamLeaderOp, tvNowStep, tvNowStepState, tvNowWOState,
          tvPGNum, tvShipAddress, tvShipNum, tvShipWestern, tvWoPrj, tvWoPrjPsn);
    }
    // getResourceName gives the package:type/entry name of the failing id, making the message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here with a NullPointerException; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
