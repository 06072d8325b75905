/*
 * Gives typed, null-checked access to the views of the fragment_edit_project_epoxy layout, whose
 * root must be a NestedScrollView. Either inflate overload inflates that layout and hands the root
 * to bind, or a caller with an already-inflated root calls bind directly. bind resolves every
 * required child by id and passes them all to the private constructor. The resulting object holds
 * only final references, so one instance stays tied to the view tree it was bound to, and a new
 * tree needs a new bind. A missing child makes bind throw instead of returning a partly filled
 * binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Every public field is non-null once construction succeeds, because bind returns only after each
 * lookup has found a view, so callers can use the fields without null checks.
 */
public final class FragmentEditProjectEpoxyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addProjectLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView etBuyerBillNo;

  @NonNull
  public final EditText etMaterialNum;

  @NonNull
  public final EditText etMaterialPrice;

  @NonNull
  public final EditText etQaDays;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etShipAddress;

  @NonNull
  public final EditText etShipName;

  @NonNull
  public final EditText etShipType;

  @NonNull
  public final EditText planMoney;

  @NonNull
  public final RecyclerView recyclerViewLRContacts;

  @NonNull
  public final RecyclerView recyclerViewOwnerContacts;

  @NonNull
  public final RecyclerView recyclerViewShipContacts;

  @NonNull
  public final RecyclerView recyclerViewShipHolder;

  @NonNull
  public final TextView tvLR;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvPlanDeliverTime;

  @NonNull
  public final TextView tvShipHolder;

  @NonNull
  public final TextView tvSignAContract;

  @NonNull
  public final TextView txtLRContacts;

  @NonNull
  public final TextView txtOwnerCompany;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtPrjTeamLeader;

  /**
   * Private so instances come only from bind, which has already found every argument under
   * rootView; the parameter order must match the constructor call at the end of bind.
   */
  private FragmentEditProjectEpoxyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addProjectLayout, @NonNull Button btnNext, @NonNull Button btnSave,
      @NonNull TextView etBuyerBillNo, @NonNull EditText etMaterialNum,
      @NonNull EditText etMaterialPrice, @NonNull EditText etQaDays, @NonNull EditText etRemark,
      @NonNull EditText etShipAddress, @NonNull EditText etShipName, @NonNull EditText etShipType,
      @NonNull EditText planMoney, @NonNull RecyclerView recyclerViewLRContacts,
      @NonNull RecyclerView recyclerViewOwnerContacts,
      @NonNull RecyclerView recyclerViewShipContacts, @NonNull RecyclerView recyclerViewShipHolder,
      @NonNull TextView tvLR, @NonNull TextView tvMaterialName,
      @NonNull TextView tvPlanDeliverTime, @NonNull TextView tvShipHolder,
      @NonNull TextView tvSignAContract, @NonNull TextView txtLRContacts,
      @NonNull TextView txtOwnerCompany, @NonNull TextView txtOwnerName,
      @NonNull TextView txtPrjTeamLeader) {
    this.rootView = rootView;
    this.addProjectLayout = addProjectLayout;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.etBuyerBillNo = etBuyerBillNo;
    this.etMaterialNum = etMaterialNum;
    this.etMaterialPrice = etMaterialPrice;
    this.etQaDays = etQaDays;
    this.etRemark = etRemark;
    this.etShipAddress = etShipAddress;
    this.etShipName = etShipName;
    this.etShipType = etShipType;
    this.planMoney = planMoney;
    this.recyclerViewLRContacts = recyclerViewLRContacts;
    this.recyclerViewOwnerContacts = recyclerViewOwnerContacts;
    this.recyclerViewShipContacts = recyclerViewShipContacts;
    this.recyclerViewShipHolder = recyclerViewShipHolder;
    this.tvLR = tvLR;
    this.tvMaterialName = tvMaterialName;
    this.tvPlanDeliverTime = tvPlanDeliverTime;
    this.tvShipHolder = tvShipHolder;
    this.tvSignAContract = tvSignAContract;
    this.txtLRContacts = txtLRContacts;
    this.txtOwnerCompany = txtOwnerCompany;
    this.txtOwnerName = txtOwnerName;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same object that was passed to bind, cast to NestedScrollView; all child fields are
    // descendants of it, since bind searched with its findViewById.
    return rootView;
  }

  @NonNull
  public static FragmentEditProjectEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached, so the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProjectEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; passing parent still lets the inflater build
    // layout params for the root from the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_project_epoxy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException; the root is appended as the last child of parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProjectEpoxyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out
    // with its id so the error can name it.
    int id;
    // id is declared outside the block so its value survives the break; after a break it holds the
    // last id tried, which is the one that failed.
    missingId: {
      id = R.id.addProjectLayout;
      // findViewById searches rootView and its descendants; if the view with this id is not a
      // LinearLayout, the assignment throws ClassCastException, which is not caught here.
      LinearLayout addProjectLayout = rootView.findViewById(id);
      if (addProjectLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etBuyerBillNo;
      TextView etBuyerBillNo = rootView.findViewById(id);
      if (etBuyerBillNo == null) {
        break missingId;
      }

      id = R.id.etMaterialNum;
      EditText etMaterialNum = rootView.findViewById(id);
      if (etMaterialNum == null) {
        break missingId;
      }

      id = R.id.etMaterialPrice;
      EditText etMaterialPrice = rootView.findViewById(id);
      if (etMaterialPrice == null) {
        break missingId;
      }

      id = R.id.etQaDays;
      EditText etQaDays = rootView.findViewById(id);
      if (etQaDays == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etShipAddress;
      EditText etShipAddress = rootView.findViewById(id);
      if (etShipAddress == null) {
        break missingId;
      }

      id = R.id.etShipName;
      EditText etShipName = rootView.findViewById(id);
      if (etShipName == null) {
        break missingId;
      }

      id = R.id.etShipType;
      EditText etShipType = rootView.findViewById(id);
      if (etShipType == null) {
        break missingId;
      }

      id = R.id.planMoney;
      EditText planMoney = rootView.findViewById(id);
      if (planMoney == null) {
        break missingId;
      }

      id = R.id.recyclerViewLRContacts;
      RecyclerView recyclerViewLRContacts = rootView.findViewById(id);
      if (recyclerViewLRContacts == null) {
        break missingId;
      }

      id = R.id.recyclerViewOwnerContacts;
      RecyclerView recyclerViewOwnerContacts = rootView.findViewById(id);
      if (recyclerViewOwnerContacts == null) {
        break missingId;
      }

      id = R.id.recyclerViewShipContacts;
      RecyclerView recyclerViewShipContacts = rootView.findViewById(id);
      if (recyclerViewShipContacts == null) {
        break missingId;
      }

      id = R.id.recyclerViewShipHolder;
      RecyclerView recyclerViewShipHolder = rootView.findViewById(id);
      if (recyclerViewShipHolder == null) {
        break missingId;
      }

      id = R.id.tvLR;
      TextView tvLR = rootView.findViewById(id);
      if (tvLR == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tvPlanDeliverTime;
      TextView tvPlanDeliverTime = rootView.findViewById(id);
      if (tvPlanDeliverTime == null) {
        break missingId;
      }

      id = R.id.tvShipHolder;
      TextView tvShipHolder = rootView.findViewById(id);
      if (tvShipHolder == null) {
        break missingId;
      }

      id = R.id.tvSignAContract;
      TextView tvSignAContract = rootView.findViewById(id);
      if (tvSignAContract == null) {
        break missingId;
      }

      id = R.id.txtLRContacts;
      TextView txtLRContacts = rootView.findViewById(id);
      if (txtLRContacts == null) {
        break missingId;
      }

      id = R.id.txtOwnerCompany;
      TextView txtOwnerCompany = rootView.findViewById(id);
      if (txtOwnerCompany == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = rootView.findViewById(id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; binding any other root type
      // throws ClassCastException even when every child was found.
      return new FragmentEditProjectEpoxyBinding((NestedScrollView) rootView, addProjectLayout,
          btnNext, btnSave, etBuyerBillNo, etMaterialNum, etMaterialPrice, etQaDays, etRemark,
          etShipAddress, etShipName, etShipType, planMoney, recyclerViewLRContacts,
          recyclerViewOwnerContacts, recyclerViewShipContacts, recyclerViewShipHolder, tvLR,
          tvMaterialName, tvPlanDeliverTime, tvShipHolder, tvSignAContract, txtLRContacts,
          txtOwnerCompany, txtOwnerName, txtPrjTeamLeader);
    }
    // Reached only via a break. For example, if addProjectLayout and btnNext are found but btnSave
    // is not, id is R.id.btnSave here and getResourceName yields a name of the form
    // package:id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time and with the view named, means no caller ever receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
