/*
 * Holds typed references to the mobile kanban layout: four ConstraintLayout sections, text labels
 * with their content and count views, plain divider-like Views and two ViewPager2 pagers. The
 * inflate overloads create the layout and pass it to bind, which looks up 25 views by ID in a
 * fixed order and stops at the first missing one. The parent kanban binding calls bind on an
 * existing subtree, so a failure here surfaces when that parent is bound.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;

public final class FragmentProjectKanbanMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and set once by the private constructor, so to point at a new view tree a
   * caller must call bind again and use the new instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Looked up under the layout ID tv_guideline2; the field name drops the underscore, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final Guideline tvGuideline2;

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

  /**
   * view through view4 are declared as plain View, so bind only checks they exist and no class
   * mismatch can occur for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The two pagers are the last lookups in bind; if either is absent, all earlier lookups have
   * already succeeded and the message names that pager's ID.
   */
  @NonNull
  public final ViewPager2 viewPagerProjectDelay;

  @NonNull
  public final ViewPager2 viewPagerProjectExecuting;

  /**
   * Parameters follow the order in which bind resolves the views, and the call in bind must match
   * it exactly: many share the type TextView or ConstraintLayout, so swapping two would still
   * compile but bind the wrong views.
   */
  private FragmentProjectKanbanMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Guideline tvGuideline2,
      @NonNull TextView txtEChocking, @NonNull TextView txtEChockingContent,
      @NonNull TextView txtEChockingCount, @NonNull TextView txtPrjAll,
      @NonNull TextView txtPrjAllCount, @NonNull TextView txtPrjContent, @NonNull TextView txtRepair,
      @NonNull TextView txtRepairContent, @NonNull TextView txtRepairCount,
      @NonNull TextView txtSpecial, @NonNull TextView txtSpecialContent,
      @NonNull TextView txtSpecialCount, @NonNull View view, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull ViewPager2 viewPagerProjectDelay,
      @NonNull ViewPager2 viewPagerProjectExecuting) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvGuideline2 = tvGuideline2;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectKanbanMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectKanbanMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null since
    // the root is then added to it.
    View root = inflater.inflate(R.layout.fragment_project_kanban_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectKanbanMobileBinding bind(@NonNull View rootView) {
    int id;
    // For example, if txtRepair is absent, lookups for constraintLayout1 through txtPrjContent
    // succeed, id is set to R.id.txtRepair, the null check breaks out of this block and the
    // exception message ends with that ID's full resource name.
    missingId: {
      id = R.id.constraintLayout1;
      // findViewById searches the root and its descendants and casts to the declared local type,
      // so a view of another class under this ID throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The resource ID keeps its underscore while the local and field names do not.
      id = R.id.tv_guideline2;
      Guideline tvGuideline2 = rootView.findViewById(id);
      if (tvGuideline2 == null) {
        break missingId;
      }

      id = R.id.txtEChocking;
      TextView txtEChocking = rootView.findViewById(id);
      if (txtEChocking == null) {
        break missingId;
      }

      id = R.id.txtEChockingContent;
      TextView txtEChockingContent = rootView.findViewById(id);
      if (txtEChockingContent == null) {
        break missingId;
      }

      id = R.id.txtEChockingCount;
      TextView txtEChockingCount = rootView.findViewById(id);
      if (txtEChockingCount == null) {
        break missingId;
      }

      id = R.id.txtPrjAll;
      TextView txtPrjAll = rootView.findViewById(id);
      if (txtPrjAll == null) {
        break missingId;
      }

      id = R.id.txtPrjAllCount;
      TextView txtPrjAllCount = rootView.findViewById(id);
      if (txtPrjAllCount == null) {
        break missingId;
      }

      id = R.id.txtPrjContent;
      TextView txtPrjContent = rootView.findViewById(id);
      if (txtPrjContent == null) {
        break missingId;
      }

      id = R.id.txtRepair;
      TextView txtRepair = rootView.findViewById(id);
      if (txtRepair == null) {
        break missingId;
      }

      id = R.id.txtRepairContent;
      TextView txtRepairContent = rootView.findViewById(id);
      if (txtRepairContent == null) {
        break missingId;
      }

      id = R.id.txtRepairCount;
      TextView txtRepairCount = rootView.findViewById(id);
      if (txtRepairCount == null) {
        break missingId;
      }

      id = R.id.txtSpecial;
      TextView txtSpecial = rootView.findViewById(id);
      if (txtSpecial == null) {
        break missingId;
      }

      id = R.id.txtSpecialContent;
      TextView txtSpecialContent = rootView.findViewById(id);
      if (txtSpecialContent == null) {
        break missingId;
      }

      id = R.id.txtSpecialCount;
      TextView txtSpecialCount = rootView.findViewById(id);
      if (txtSpecialCount == null) {
        break missingId;
      }

      // Declared as View, so any view class under these IDs is accepted.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewPagerProjectDelay;
      ViewPager2 viewPagerProjectDelay = rootView.findViewById(id);
      if (viewPagerProjectDelay == null) {
        break missingId;
      }

      id = R.id.viewPagerProjectExecuting;
      ViewPager2 viewPagerProjectExecuting = rootView.findViewById(id);
      if (viewPagerProjectExecuting == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the root cast assumes a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentProjectKanbanMobileBinding((ConstraintLayout) rootView, constraintLayout1,
          constraintLayout2, constraintLayout3, constraintLayout4, textView2, textView3,
          tvGuideline2, txtEChocking, txtEChockingContent, txtEChockingCount, txtPrjAll,
          txtPrjAllCount, txtPrjContent, txtRepair, txtRepairContent, txtRepairCount, txtSpecial,
          txtSpecialContent, txtSpecialCount, view, view2, view3, view4, viewPagerProjectDelay,
          viewPagerProjectExecuting);
    }
    // The String reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces; id here holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
