/*
 * Gives typed, non-null access to the 31 child views of the fragment_work_report_add_implement
 * layout: a Button, a TextInputEditText, nine RecyclerViews, ten LinearLayout containers and nine
 * TextViews. Both inflate overloads end in bind. bind looks up every child once in a fixed order,
 * throws NullPointerException naming the first id it cannot find, and otherwise passes all
 * references to the private constructor. Fields are final, so a binding always points at the tree
 * it was built from, and a re-inflated layout needs a new binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Final and with a private constructor, so bind is the only way to create an instance.
 */
public final class FragmentWorkReportAddImplementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A Material TextInputEditText, not a plain EditText; the layout must declare that class or a
   * subclass at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etxtContext;

  /**
   * exeEditLayout and the other nine LinearLayout fields are containers only; nothing in this
   * class changes their visibility or children, so showing or hiding a section is left to the code
   * holding the binding.
   */
  @NonNull
  public final LinearLayout exeEditLayout;

  @NonNull
  public final LinearLayout planContentLayout;

  @NonNull
  public final LinearLayout planEditLayout;

  @NonNull
  public final LinearLayout prj1Layout;

  @NonNull
  public final LinearLayout prj2Layout;

  /**
   * recyclerViewAnnex1 through recyclerViewVisitors2 are nine plain androidx RecyclerViews; this
   * class sets no adapter or layout manager, and a RecyclerView lacking either shows no items.
   */
  @NonNull
  public final RecyclerView recyclerViewAnnex1;

  @NonNull
  public final RecyclerView recyclerViewAnnex2;

  @NonNull
  public final RecyclerView recyclerViewPrj;

  @NonNull
  public final RecyclerView recyclerViewPrj1;

  @NonNull
  public final RecyclerView recyclerViewPrj2;

  @NonNull
  public final RecyclerView recyclerViewTrivia;

  @NonNull
  public final RecyclerView recyclerViewVisitors;

  @NonNull
  public final RecyclerView recyclerViewVisitors1;

  @NonNull
  public final RecyclerView recyclerViewVisitors2;

  @NonNull
  public final LinearLayout reportContentLayout;

  @NonNull
  public final LinearLayout reportEditLayout;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * txtAddPrj and the other eight TextView fields are bound with no click listeners; any action on
   * txtExeEdit, txtPlanDelete and the rest has to be wired by the holder of the binding.
   */
  @NonNull
  public final TextView txtAddPrj;

  @NonNull
  public final TextView txtClient;

  @NonNull
  public final TextView txtExeDelete;

  @NonNull
  public final TextView txtExeEdit;

  @NonNull
  public final TextView txtPlanContent;

  @NonNull
  public final TextView txtPlanDelete;

  @NonNull
  public final TextView txtPlanEdit;

  @NonNull
  public final TextView txtReportContent;

  @NonNull
  public final TextView txtVisit;

  @NonNull
  public final LinearLayout visitors1Layout;

  @NonNull
  public final LinearLayout visitors2Layout;

  /**
   * Takes the root plus 31 views in exactly bind's lookup order. Long runs share a type, such as
   * the nine RecyclerView parameters, so swapping two of them still compiles and silently binds
   * the wrong view to a field; keep this list, the field list and the call in bind aligned.
   */
  private FragmentWorkReportAddImplementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etxtContext,
      @NonNull LinearLayout exeEditLayout, @NonNull LinearLayout planContentLayout,
      @NonNull LinearLayout planEditLayout, @NonNull LinearLayout prj1Layout,
      @NonNull LinearLayout prj2Layout, @NonNull RecyclerView recyclerViewAnnex1,
      @NonNull RecyclerView recyclerViewAnnex2, @NonNull RecyclerView recyclerViewPrj,
      @NonNull RecyclerView recyclerViewPrj1, @NonNull RecyclerView recyclerViewPrj2,
      @NonNull RecyclerView recyclerViewTrivia, @NonNull RecyclerView recyclerViewVisitors,
      @NonNull RecyclerView recyclerViewVisitors1, @NonNull RecyclerView recyclerViewVisitors2,
      @NonNull LinearLayout reportContentLayout, @NonNull LinearLayout reportEditLayout,
      @NonNull LinearLayout submitLayout, @NonNull TextView txtAddPrj, @NonNull TextView txtClient,
      @NonNull TextView txtExeDelete, @NonNull TextView txtExeEdit,
      @NonNull TextView txtPlanContent, @NonNull TextView txtPlanDelete,
      @NonNull TextView txtPlanEdit, @NonNull TextView txtReportContent,
      @NonNull TextView txtVisit, @NonNull LinearLayout visitors1Layout,
      @NonNull LinearLayout visitors2Layout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtContext = etxtContext;
    this.exeEditLayout = exeEditLayout;
    this.planContentLayout = planContentLayout;
    this.planEditLayout = planEditLayout;
    this.prj1Layout = prj1Layout;
    this.prj2Layout = prj2Layout;
    this.recyclerViewAnnex1 = recyclerViewAnnex1;
    this.recyclerViewAnnex2 = recyclerViewAnnex2;
    this.recyclerViewPrj = recyclerViewPrj;
    this.recyclerViewPrj1 = recyclerViewPrj1;
    this.recyclerViewPrj2 = recyclerViewPrj2;
    this.recyclerViewTrivia = recyclerViewTrivia;
    this.recyclerViewVisitors = recyclerViewVisitors;
    this.recyclerViewVisitors1 = recyclerViewVisitors1;
    this.recyclerViewVisitors2 = recyclerViewVisitors2;
    this.reportContentLayout = reportContentLayout;
    this.reportEditLayout = reportEditLayout;
    this.submitLayout = submitLayout;
    this.txtAddPrj = txtAddPrj;
    this.txtClient = txtClient;
    this.txtExeDelete = txtExeDelete;
    this.txtExeEdit = txtExeEdit;
    this.txtPlanContent = txtPlanContent;
    this.txtPlanDelete = txtPlanDelete;
    this.txtPlanEdit = txtPlanEdit;
    this.txtReportContent = txtReportContent;
    this.txtVisit = txtVisit;
    this.visitors1Layout = visitors1Layout;
    this.visitors2Layout = visitors2Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a container's layout params and is not
   * attached; the caller must add it.
   */
  @NonNull
  public static FragmentWorkReportAddImplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkReportAddImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the manual addView below runs on it;
    // passing parent to the inflater with attach false still lets it derive layout params.
    View root = inflater.inflate(R.layout.fragment_work_report_add_implement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkReportAddImplementBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Thirty-one lookups in field order, and the first null breaks out, skipping the rest. With
    // both txtClient and visitors2Layout absent, the message names txtClient; once that id exists,
    // the next run reports visitors2Layout.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtContext;
      TextInputEditText etxtContext = rootView.findViewById(id);
      if (etxtContext == null) {
        break missingId;
      }

      id = R.id.exeEditLayout;
      LinearLayout exeEditLayout = rootView.findViewById(id);
      if (exeEditLayout == null) {
        break missingId;
      }

      id = R.id.planContentLayout;
      LinearLayout planContentLayout = rootView.findViewById(id);
      if (planContentLayout == null) {
        break missingId;
      }

      id = R.id.planEditLayout;
      LinearLayout planEditLayout = rootView.findViewById(id);
      if (planEditLayout == null) {
        break missingId;
      }

      id = R.id.prj1Layout;
      LinearLayout prj1Layout = rootView.findViewById(id);
      if (prj1Layout == null) {
        break missingId;
      }

      id = R.id.prj2Layout;
      LinearLayout prj2Layout = rootView.findViewById(id);
      if (prj2Layout == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants and returns the first match, so if
      // an id occurs twice in the layout, only the first view found in the tree is bound.
      id = R.id.recyclerViewAnnex1;
      RecyclerView recyclerViewAnnex1 = rootView.findViewById(id);
      if (recyclerViewAnnex1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnnex2;
      RecyclerView recyclerViewAnnex2 = rootView.findViewById(id);
      if (recyclerViewAnnex2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrj;
      RecyclerView recyclerViewPrj = rootView.findViewById(id);
      if (recyclerViewPrj == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrj1;
      RecyclerView recyclerViewPrj1 = rootView.findViewById(id);
      if (recyclerViewPrj1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrj2;
      RecyclerView recyclerViewPrj2 = rootView.findViewById(id);
      if (recyclerViewPrj2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrivia;
      RecyclerView recyclerViewTrivia = rootView.findViewById(id);
      if (recyclerViewTrivia == null) {
        break missingId;
      }

      id = R.id.recyclerViewVisitors;
      RecyclerView recyclerViewVisitors = rootView.findViewById(id);
      if (recyclerViewVisitors == null) {
        break missingId;
      }

      id = R.id.recyclerViewVisitors1;
      RecyclerView recyclerViewVisitors1 = rootView.findViewById(id);
      if (recyclerViewVisitors1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewVisitors2;
      RecyclerView recyclerViewVisitors2 = rootView.findViewById(id);
      if (recyclerViewVisitors2 == null) {
        break missingId;
      }

      id = R.id.reportContentLayout;
      LinearLayout reportContentLayout = rootView.findViewById(id);
      if (reportContentLayout == null) {
        break missingId;
      }

      id = R.id.reportEditLayout;
      LinearLayout reportEditLayout = rootView.findViewById(id);
      if (reportEditLayout == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtAddPrj;
      TextView txtAddPrj = rootView.findViewById(id);
      if (txtAddPrj == null) {
        break missingId;
      }

      id = R.id.txtClient;
      TextView txtClient = rootView.findViewById(id);
      if (txtClient == null) {
        break missingId;
      }

      id = R.id.txtExeDelete;
      TextView txtExeDelete = rootView.findViewById(id);
      if (txtExeDelete == null) {
        break missingId;
      }

      id = R.id.txtExeEdit;
      TextView txtExeEdit = rootView.findViewById(id);
      if (txtExeEdit == null) {
        break missingId;
      }

      id = R.id.txtPlanContent;
      TextView txtPlanContent = rootView.findViewById(id);
      if (txtPlanContent == null) {
        break missingId;
      }

      id = R.id.txtPlanDelete;
      TextView txtPlanDelete = rootView.findViewById(id);
      if (txtPlanDelete == null) {
        break missingId;
      }

      id = R.id.txtPlanEdit;
      TextView txtPlanEdit = rootView.findViewById(id);
      if (txtPlanEdit == null) {
        break missingId;
      }

      id = R.id.txtReportContent;
      TextView txtReportContent = rootView.findViewById(id);
      if (txtReportContent == null) {
        break missingId;
      }

      id = R.id.txtVisit;
      TextView txtVisit = rootView.findViewById(id);
      if (txtVisit == null) {
        break missingId;
      }

      // visitors1Layout and visitors2Layout are the last two checks, so a missing visitors1Layout
      // is found only after all 29 earlier lookups succeed.
      id = R.id.visitors1Layout;
      LinearLayout visitors1Layout = rootView.findViewById(id);
      if (visitors1Layout == null) {
        break missingId;
      }

      id = R.id.visitors2Layout;
      LinearLayout visitors2Layout = rootView.findViewById(id);
      if (visitors2Layout == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast requires the layout's top view to be a
      // RelativeLayout, else ClassCastException is thrown here instead of the missing-view error.
      return new FragmentWorkReportAddImplementBinding((RelativeLayout) rootView, btnSubmit,
          etxtContext, exeEditLayout, planContentLayout, planEditLayout, prj1Layout, prj2Layout,
          recyclerViewAnnex1, recyclerViewAnnex2, recyclerViewPrj, recyclerViewPrj1,
          recyclerViewPrj2, recyclerViewTrivia, recyclerViewVisitors, recyclerViewVisitors1,
          recyclerViewVisitors2, reportContentLayout, reportEditLayout, submitLayout, txtAddPrj,
          txtClient, txtExeDelete, txtExeEdit, txtPlanContent, txtPlanDelete, txtPlanEdit,
          txtReportContent, txtVisit, visitors1Layout, visitors2Layout);
    }
    // id still holds the failed lookup's resource id, so getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
