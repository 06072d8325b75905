/*
 * Binds the fragment_share_profits_details layout: a NestedScrollView root with three LinearLayout
 * containers, one RecyclerView and twenty TextViews. inflate builds the tree and passes it to
 * bind. bind resolves every child in a fixed order, and it throws at the first absent ID, naming
 * it. Only after all lookups succeed does the private constructor run, so every public field of a
 * binding is non-null. Changing the layout's root type or removing any of these IDs makes bind
 * fail at runtime, not at compile time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentShareProfitsDetailsBinding implements ViewBinding {
  /**
   * The layout's top element must be a NestedScrollView. Otherwise the cast when building the
   * binding throws ClassCastException, and getRoot could not return this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three LinearLayout fields require their views to be LinearLayouts. A view of another class
   * under that ID fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout layoutBilling;

  @NonNull
  public final LinearLayout layoutSupervisorCommission;

  /**
   * Resolved only within this root. Other bindings use the same recyclerView ID without conflict.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field name matches the layout ID as it is spelled, so renaming either one alone breaks the
   * lookup or the code that reads the field.
   */
  @NonNull
  public final TextView subsidyWrokMoney;

  @NonNull
  public final LinearLayout supervisorLayout;

  /**
   * Like every TextView field here, it is required. A layout that omits it makes bind throw, not
   * bind a null field.
   */
  @NonNull
  public final TextView txtAvailableHours;

  @NonNull
  public final TextView txtAwardPhoto;

  @NonNull
  public final TextView txtBilling;

  @NonNull
  public final TextView txtBuilders;

  @NonNull
  public final TextView txtCurrentBalance;

  @NonNull
  public final TextView txtHoursWage;

  @NonNull
  public final TextView txtLastBalance;

  @NonNull
  public final TextView txtMyProperty;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrjTeamLeader;

  @NonNull
  public final TextView txtSFMoney;

  @NonNull
  public final TextView txtSharingProfits;

  @NonNull
  public final TextView txtSupervisor;

  @NonNull
  public final TextView txtSupervisorCommission;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalSale;

  @NonNull
  public final TextView txtTotalSaleFJ;

  @NonNull
  public final TextView txtYFMoney;

  @NonNull
  public final TextView workMoney;

  /**
   * Takes 25 references in the same order that bind resolves them. bind is the only caller, after
   * all null checks have passed.
   */
  private FragmentShareProfitsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutBilling, @NonNull LinearLayout layoutSupervisorCommission,
      @NonNull RecyclerView recyclerView, @NonNull TextView subsidyWrokMoney,
      @NonNull LinearLayout supervisorLayout, @NonNull TextView txtAvailableHours,
      @NonNull TextView txtAwardPhoto, @NonNull TextView txtBilling, @NonNull TextView txtBuilders,
      @NonNull TextView txtCurrentBalance, @NonNull TextView txtHoursWage,
      @NonNull TextView txtLastBalance, @NonNull TextView txtMyProperty, @NonNull TextView txtName,
      @NonNull TextView txtPrjTeamLeader, @NonNull TextView txtSFMoney,
      @NonNull TextView txtSharingProfits, @NonNull TextView txtSupervisor,
      @NonNull TextView txtSupervisorCommission, @NonNull TextView txtTime,
      @NonNull TextView txtTotalSale, @NonNull TextView txtTotalSaleFJ, @NonNull TextView txtYFMoney,
      @NonNull TextView workMoney) {
    // Only references are stored. Text and visibility stay in the views, so changes made through a
    // field show directly on screen.
    this.rootView = rootView;
    this.layoutBilling = layoutBilling;
    this.layoutSupervisorCommission = layoutSupervisorCommission;
    this.recyclerView = recyclerView;
    this.subsidyWrokMoney = subsidyWrokMoney;
    this.supervisorLayout = supervisorLayout;
    this.txtAvailableHours = txtAvailableHours;
    this.txtAwardPhoto = txtAwardPhoto;
    this.txtBilling = txtBilling;
    this.txtBuilders = txtBuilders;
    this.txtCurrentBalance = txtCurrentBalance;
    this.txtHoursWage = txtHoursWage;
    this.txtLastBalance = txtLastBalance;
    this.txtMyProperty = txtMyProperty;
    this.txtName = txtName;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
    this.txtSFMoney = txtSFMoney;
    this.txtSharingProfits = txtSharingProfits;
    this.txtSupervisor = txtSupervisor;
    this.txtSupervisorCommission = txtSupervisorCommission;
    this.txtTime = txtTime;
    this.txtTotalSale = txtTotalSale;
    this.txtTotalSaleFJ = txtTotalSaleFJ;
    this.txtYFMoney = txtYFMoney;
    this.workMoney = workMoney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProfitsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProfitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout params. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_profits_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProfitsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order listed, and the first null stops the rest. For example, if both
      // txtName and workMoney are missing, id still holds txtName's ID when the block is left, so
      // the message names txtName.
      id = R.id.layoutBilling;
      LinearLayout layoutBilling = rootView.findViewById(id);
      if (layoutBilling == null) {
        break missingId;
      }

      id = R.id.layoutSupervisorCommission;
      LinearLayout layoutSupervisorCommission = rootView.findViewById(id);
      if (layoutSupervisorCommission == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of the root, so children nested inside the
      // LinearLayout containers are found too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subsidyWrokMoney;
      TextView subsidyWrokMoney = rootView.findViewById(id);
      if (subsidyWrokMoney == null) {
        break missingId;
      }

      id = R.id.supervisorLayout;
      LinearLayout supervisorLayout = rootView.findViewById(id);
      if (supervisorLayout == null) {
        break missingId;
      }

      id = R.id.txtAvailableHours;
      TextView txtAvailableHours = rootView.findViewById(id);
      if (txtAvailableHours == null) {
        break missingId;
      }

      id = R.id.txtAwardPhoto;
      TextView txtAwardPhoto = rootView.findViewById(id);
      if (txtAwardPhoto == null) {
        break missingId;
      }

      id = R.id.txtBilling;
      TextView txtBilling = rootView.findViewById(id);
      if (txtBilling == null) {
        break missingId;
      }

      id = R.id.txtBuilders;
      TextView txtBuilders = rootView.findViewById(id);
      if (txtBuilders == null) {
        break missingId;
      }

      id = R.id.txtCurrentBalance;
      TextView txtCurrentBalance = rootView.findViewById(id);
      if (txtCurrentBalance == null) {
        break missingId;
      }

      id = R.id.txtHoursWage;
      TextView txtHoursWage = rootView.findViewById(id);
      if (txtHoursWage == null) {
        break missingId;
      }

      id = R.id.txtLastBalance;
      TextView txtLastBalance = rootView.findViewById(id);
      if (txtLastBalance == null) {
        break missingId;
      }

      id = R.id.txtMyProperty;
      TextView txtMyProperty = rootView.findViewById(id);
      if (txtMyProperty == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup. Without that, a miss would report the ID of the
      // previous view, which was found.
      id = R.id.txtSFMoney;
      TextView txtSFMoney = rootView.findViewById(id);
      if (txtSFMoney == null) {
        break missingId;
      }

      id = R.id.txtSharingProfits;
      TextView txtSharingProfits = rootView.findViewById(id);
      if (txtSharingProfits == null) {
        break missingId;
      }

      id = R.id.txtSupervisor;
      TextView txtSupervisor = rootView.findViewById(id);
      if (txtSupervisor == null) {
        break missingId;
      }

      id = R.id.txtSupervisorCommission;
      TextView txtSupervisorCommission = rootView.findViewById(id);
      if (txtSupervisorCommission == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTotalSale;
      TextView txtTotalSale = rootView.findViewById(id);
      if (txtTotalSale == null) {
        break missingId;
      }

      id = R.id.txtTotalSaleFJ;
      TextView txtTotalSaleFJ = rootView.findViewById(id);
      if (txtTotalSaleFJ == null) {
        break missingId;
      }

      id = R.id.txtYFMoney;
      TextView txtYFMoney = rootView.findViewById(id);
      if (txtYFMoney == null) {
        break missingId;
      }

      id = R.id.workMoney;
      TextView workMoney = rootView.findViewById(id);
      if (workMoney == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found. A missing child is
      // therefore reported before a wrong root type.
      return new FragmentShareProfitsDetailsBinding((NestedScrollView) rootView, layoutBilling,
          layoutSupervisorCommission, recyclerView, subsidyWrokMoney, supervisorLayout,
          txtAvailableHours, txtAwardPhoto, txtBilling, txtBuilders, txtCurrentBalance,
          txtHoursWage, txtLastBalance, txtMyProperty, txtName, txtPrjTeamLeader, txtSFMoney,
          txtSharingProfits, txtSupervisor, txtSupervisorCommission, txtTime, txtTotalSale,
          txtTotalSaleFJ, txtYFMoney, workMoney);
    }
    // getResourceName gives the package:type/name form of the first missing ID, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
