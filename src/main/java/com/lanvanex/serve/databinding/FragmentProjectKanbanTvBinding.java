/*
 * Looks up every required view in the fragment_project_kanban_tv layout once and keeps each in a
 * typed final field, so callers reach the four ConstraintLayout panels, the text views, the
 * TextClock, the plain views and the two ViewPager2 pagers without repeated lookups. The
 * one-argument inflate forwards to the three-argument inflate, which inflates the layout without
 * attaching it, attaches it by hand when asked, and passes the root to bind. bind checks each id
 * in a fixed order and calls the private constructor only when all of them are found. Otherwise it
 * throws with the resource name of the first missing id. The fields are set once and getRoot
 * returns the inflated root.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;

/**
 * An instance exists only after bind has found every view, because the constructor is private and
 * bind calls it only past all its null checks, so none of the fields below is ever null.
 */
public final class FragmentProjectKanbanTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  /**
   * Typed as TextClock rather than TextView, so the element with id textview4 must be a TextClock
   * or a subclass of it; otherwise the assignment from findViewById in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextClock textview4;

  @NonNull
  public final TextView txtEChocking;

  @NonNull
  public final TextView txtEChockingContent;

  @NonNull
  public final TextView txtEChockingCount;

  @NonNull
  public final TextView txtPrjAll;

  @NonNull
  public final TextView txtPrjAllCount;

  @NonNull
  public final TextView txtPrjContent;

  @NonNull
  public final TextView txtRepair;

  @NonNull
  public final TextView txtRepairContent;

  @NonNull
  public final TextView txtRepairCount;

  @NonNull
  public final TextView txtSpecial;

  @NonNull
  public final TextView txtSpecialContent;

  @NonNull
  public final TextView txtSpecialCount;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * This class only holds the two pagers and sets no adapter or page on them, so any paging setup
   * has to happen on these fields after binding.
   */
  @NonNull
  public final ViewPager2 viewPagerProjectDelay;

  @NonNull
  public final ViewPager2 viewPagerProjectExecuting;

  /**
   * The parameter order must match the argument order of the single call in bind, since many
   * parameters share the type TextView and a swap would still compile but put views in the wrong
   * fields.
   */
  private FragmentProjectKanbanTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView textview, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextClock textview4, @NonNull TextView txtEChocking,
      @NonNull TextView txtEChockingContent, @NonNull TextView txtEChockingCount,
      @NonNull TextView txtPrjAll, @NonNull TextView txtPrjAllCount,
      @NonNull TextView txtPrjContent, @NonNull TextView txtRepair,
      @NonNull TextView txtRepairContent, @NonNull TextView txtRepairCount,
      @NonNull TextView txtSpecial, @NonNull TextView txtSpecialContent,
      @NonNull TextView txtSpecialCount, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull ViewPager2 viewPagerProjectDelay,
      @NonNull ViewPager2 viewPagerProjectExecuting) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.textview = textview;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.txtEChocking = txtEChocking;
    this.txtEChockingContent = txtEChockingContent;
    this.txtEChockingCount = txtEChockingCount;
    this.txtPrjAll = txtPrjAll;
    this.txtPrjAllCount = txtPrjAllCount;
    this.txtPrjContent = txtPrjContent;
    this.txtRepair = txtRepair;
    this.txtRepairContent = txtRepairContent;
    this.txtRepairCount = txtRepairCount;
    this.txtSpecial = txtSpecial;
    this.txtSpecialContent = txtSpecialContent;
    this.txtSpecialCount = txtSpecialCount;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPagerProjectDelay = viewPagerProjectDelay;
    this.viewPagerProjectExecuting = viewPagerProjectExecuting;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is attached to nothing and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentProjectKanbanTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectKanbanTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // itself rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_project_kanban_tv, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout; every lookup starts at rootView
   * and searches it and its descendants.
   */
  @NonNull
  public static FragmentProjectKanbanTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view: if only
    // viewPagerProjectExecuting is absent, the other 25 checks pass and id ends as
    // R.id.viewPagerProjectExecuting.
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(R.id.constraintLayout1);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = rootView.findViewById(R.id.textview2);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = rootView.findViewById(R.id.textview3);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextClock textview4 = rootView.findViewById(R.id.textview4);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.txtEChocking;
      TextView txtEChocking = rootView.findViewById(R.id.txtEChocking);
      if (txtEChocking == null) {
        break missingId;
      }

      id = R.id.txtEChockingContent;
      TextView txtEChockingContent = rootView.findViewById(R.id.txtEChockingContent);
      if (txtEChockingContent == null) {
        break missingId;
      }

      id = R.id.txtEChockingCount;
      TextView txtEChockingCount = rootView.findViewById(R.id.txtEChockingCount);
      if (txtEChockingCount == null) {
        break missingId;
      }

      id = R.id.txtPrjAll;
      TextView txtPrjAll = rootView.findViewById(R.id.txtPrjAll);
      if (txtPrjAll == null) {
        break missingId;
      }

      id = R.id.txtPrjAllCount;
      TextView txtPrjAllCount = rootView.findViewById(R.id.txtPrjAllCount);
      if (txtPrjAllCount == null) {
        break missingId;
      }

      id = R.id.txtPrjContent;
      TextView txtPrjContent = rootView.findViewById(R.id.txtPrjContent);
      if (txtPrjContent == null) {
        break missingId;
      }

      id = R.id.txtRepair;
      TextView txtRepair = rootView.findViewById(R.id.txtRepair);
      if (txtRepair == null) {
        break missingId;
      }

      id = R.id.txtRepairContent;
      TextView txtRepairContent = rootView.findViewById(R.id.txtRepairContent);
      if (txtRepairContent == null) {
        break missingId;
      }

      id = R.id.txtRepairCount;
      TextView txtRepairCount = rootView.findViewById(R.id.txtRepairCount);
      if (txtRepairCount == null) {
        break missingId;
      }

      id = R.id.txtSpecial;
      TextView txtSpecial = rootView.findViewById(R.id.txtSpecial);
      if (txtSpecial == null) {
        break missingId;
      }

      id = R.id.txtSpecialContent;
      TextView txtSpecialContent = rootView.findViewById(R.id.txtSpecialContent);
      if (txtSpecialContent == null) {
        break missingId;
      }

      id = R.id.txtSpecialCount;
      TextView txtSpecialCount = rootView.findViewById(R.id.txtSpecialCount);
      if (txtSpecialCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewPagerProjectDelay;
      ViewPager2 viewPagerProjectDelay = rootView.findViewById(R.id.viewPagerProjectDelay);
      if (viewPagerProjectDelay == null) {
        break missingId;
      }

      id = R.id.viewPagerProjectExecuting;
      ViewPager2 viewPagerProjectExecuting = rootView.findViewById(R.id.viewPagerProjectExecuting);
      if (viewPagerProjectExecuting == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the cast also needs the layout's root
      // to be a ConstraintLayout, or it throws a ClassCastException even though every child was
      // found.
      return new FragmentProjectKanbanTvBinding((ConstraintLayout) rootView, constraintLayout1,
          constraintLayout2, constraintLayout3, constraintLayout4, textview, textview2, textview3,
          textview4, txtEChocking, txtEChockingContent, txtEChockingCount, txtPrjAll,
          txtPrjAllCount, txtPrjContent, txtRepair, txtRepairContent, txtRepairCount, txtSpecial,
          txtSpecialContent, txtSpecialCount, view, view2, view3, view4, viewPagerProjectDelay,
          viewPagerProjectExecuting);
    }
    // The name has the package:type/entry form, for example "com.lanvanex.serve:id/textview4".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resolved name
    // rather than the numeric id, so a log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
