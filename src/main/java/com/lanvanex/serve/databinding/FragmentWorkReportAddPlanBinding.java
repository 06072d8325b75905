/*
 * Gives typed, non-null access to the ten child views of the fragment_work_report_add_plan layout:
 * a Button, a TextInputEditText, three RecyclerViews, a LinearLayout and four TextViews. Both
 * inflate overloads hand the new tree to bind. bind resolves each child once in a fixed order and
 * throws NullPointerException naming the first missing id. Many ids match those in
 * FragmentWorkReportAddImplementBinding, but each binding reads its own layout, so the same id
 * names resolve to separate views.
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

public final class FragmentWorkReportAddPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etxtContext;

  @NonNull
  public final RecyclerView recyclerViewPrj;

  @NonNull
  public final RecyclerView recyclerViewTrivia;

  @NonNull
  public final RecyclerView recyclerViewVisitors;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtAddPrj;

  @NonNull
  public final TextView txtClient;

  /**
   * txtInput is typed as a plain TextView, so any TextView subclass at this id binds, including an
   * EditText; only TextView methods are reachable through the field.
   */
  @NonNull
  public final TextView txtInput;

  @NonNull
  public final TextView txtVisit;

  /**
   * Argument order must match the lookups in bind; the four TextView and three RecyclerView
   * parameters can be swapped without a compile error.
   */
  private FragmentWorkReportAddPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etxtContext,
      @NonNull RecyclerView recyclerViewPrj, @NonNull RecyclerView recyclerViewTrivia,
      @NonNull RecyclerView recyclerViewVisitors, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtAddPrj, @NonNull TextView txtClient, @NonNull TextView txtInput,
      @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtContext = etxtContext;
    this.recyclerViewPrj = recyclerViewPrj;
    this.recyclerViewTrivia = recyclerViewTrivia;
    this.recyclerViewVisitors = recyclerViewVisitors;
    this.submitLayout = submitLayout;
    this.txtAddPrj = txtAddPrj;
    this.txtClient = txtClient;
    this.txtInput = txtInput;
    this.txtVisit = txtVisit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkReportAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkReportAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the add happens only below, under attachToParent; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_work_report_add_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkReportAddPlanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Ten lookups in field order; if txtInput and txtVisit are both absent, the break at txtInput
    // means only it is named.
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

      id = R.id.recyclerViewPrj;
      RecyclerView recyclerViewPrj = rootView.findViewById(id);
      if (recyclerViewPrj == null) {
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

      id = R.id.txtInput;
      TextView txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txtVisit;
      TextView txtVisit = rootView.findViewById(id);
      if (txtVisit == null) {
        break missingId;
      }

      // Built only when all ten lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new FragmentWorkReportAddPlanBinding((RelativeLayout) rootView, btnSubmit, etxtContext,
          recyclerViewPrj, recyclerViewTrivia, recyclerViewVisitors, submitLayout, txtAddPrj,
          txtClient, txtInput, txtVisit);
    }
    // id holds the lookup that failed, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
