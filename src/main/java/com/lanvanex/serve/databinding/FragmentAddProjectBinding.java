/*
 * Binds the views of the fragment_add_project layout to typed fields so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required id under the root. It stops at the first absent one and throws an
 * exception that names it; otherwise it hands all the found views to the private constructor. The
 * root must be a NestedScrollView, and the resulting object only holds references: it sets no
 * listeners, adapters or text.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * a view that bind has already checked for null; the fields are final, but the views they point to
 * stay mutable.
 */
public final class FragmentAddProjectBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addProjectLayout;

  /**
   * No click listeners are attached here; the caller registers them on btnSave and btnSubmit after
   * the binding is built.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  /**
   * The RadioGroup fields are exposed as plain references; this class neither checks a button nor
   * listens for changes, so reading the selection is left to the caller.
   */
  @NonNull
  public final RadioGroup cailiaoGroup;

  @NonNull
  public final LinearLayout cailiaoLayout;

  @NonNull
  public final RadioButton cailiaoradio1;

  @NonNull
  public final RadioButton cailiaoradio2;

  @NonNull
  public final RadioButton cailiaoradio3;

  @NonNull
  public final LinearLayout clientContactsLayout;

  @NonNull
  public final LinearLayout commissionSheetLayout;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout eqFallureLayout;

  /**
   * The EditText fields hold no copied value: text typed by the user is read straight from these
   * views whenever the caller asks.
   */
  @NonNull
  public final EditText etxtBuyerBillNo;

  @NonNull
  public final EditText etxtEqFallure;

  @NonNull
  public final EditText etxtOwnerDept;

  @NonNull
  public final EditText etxtPlanMoney;

  @NonNull
  public final EditText etxtPlanQuantiy;

  @NonNull
  public final EditText etxtPrjName;

  @NonNull
  public final EditText etxtQaDays;

  @NonNull
  public final EditText etxtRemark;

  @NonNull
  public final EditText etxtRequierment;

  @NonNull
  public final EditText etxtSellerBillNo;

  @NonNull
  public final RadioButton halfRdoOutsourcing;

  @NonNull
  public final LinearLayout layEqType;

  @NonNull
  public final LinearLayout planQuantiyLayout;

  @NonNull
  public final LinearLayout qaDaysLayout;

  @NonNull
  public final RadioGroup rdgWorkType;

  @NonNull
  public final RadioButton rdoAlone;

  @NonNull
  public final RadioButton rdoOutsourcing;

  /**
   * The four RecyclerView fields get no adapter or layout manager from this class, and a
   * RecyclerView shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerViewBuyerBill;

  @NonNull
  public final RecyclerView recyclerViewClientContacts;

  @NonNull
  public final RecyclerView recyclerViewOwnerContacts;

  @NonNull
  public final RecyclerView recyclerViewSupervisor;

  @NonNull
  public final LinearLayout requiermentLayout;

  @NonNull
  public final TextView serveType;

  @NonNull
  public final LinearLayout serveTypeLayout;

  @NonNull
  public final RadioButton showProRadio;

  @NonNull
  public final RadioButton showProRadiono;

  @NonNull
  public final LinearLayout showProState;

  @NonNull
  public final RadioGroup showProStateGroup;

  @NonNull
  public final LinearLayout supervisorLayout;

  /**
   * The TextView fields are references only; whatever text they show comes from the layout or from
   * the caller.
   */
  @NonNull
  public final TextView tvEQType;

  @NonNull
  public final TextView txtClientCompany;

  @NonNull
  public final TextView txtClientContacts;

  @NonNull
  public final TextView txtCommissionSheet;

  @NonNull
  public final TextView txtOwnerCompany;

  @NonNull
  public final TextView txtOwnerContacts;

  @NonNull
  public final TextView txtOwnersCorpType;

  @NonNull
  public final TextView txtPlanDeliverTime;

  @NonNull
  public final TextView txtPlanDeliverTimeLabel;

  @NonNull
  public final TextView txtPlanMoneyLabel;

  @NonNull
  public final TextView txtPrjTeamLeader;

  @NonNull
  public final TextView txtPrjType;

  @NonNull
  public final TextView txtSupervisor;

  @NonNull
  public final LinearLayout workTypeLayout;

  /**
   * Private so only bind can build an instance. Many parameters share a type (several
   * LinearLayout, EditText and TextView values), so swapping two in bind's call would still
   * compile; the argument order there must match this list exactly.
   */
  private FragmentAddProjectBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addProjectLayout, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull RadioGroup cailiaoGroup, @NonNull LinearLayout cailiaoLayout,
      @NonNull RadioButton cailiaoradio1, @NonNull RadioButton cailiaoradio2,
      @NonNull RadioButton cailiaoradio3, @NonNull LinearLayout clientContactsLayout,
      @NonNull LinearLayout commissionSheetLayout, @NonNull LinearLayout contactsLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout eqFallureLayout,
      @NonNull EditText etxtBuyerBillNo, @NonNull EditText etxtEqFallure,
      @NonNull EditText etxtOwnerDept, @NonNull EditText etxtPlanMoney,
      @NonNull EditText etxtPlanQuantiy, @NonNull EditText etxtPrjName, @NonNull EditText etxtQaDays,
      @NonNull EditText etxtRemark, @NonNull EditText etxtRequierment,
      @NonNull EditText etxtSellerBillNo, @NonNull RadioButton halfRdoOutsourcing,
      @NonNull LinearLayout layEqType, @NonNull LinearLayout planQuantiyLayout,
      @NonNull LinearLayout qaDaysLayout, @NonNull RadioGroup rdgWorkType,
      @NonNull RadioButton rdoAlone, @NonNull RadioButton rdoOutsourcing,
      @NonNull RecyclerView recyclerViewBuyerBill, @NonNull RecyclerView recyclerViewClientContacts,
      @NonNull RecyclerView recyclerViewOwnerContacts, @NonNull RecyclerView recyclerViewSupervisor,
      @NonNull LinearLayout requiermentLayout, @NonNull TextView serveType,
      @NonNull LinearLayout serveTypeLayout, @NonNull RadioButton showProRadio,
      @NonNull RadioButton showProRadiono, @NonNull LinearLayout showProState,
      @NonNull RadioGroup showProStateGroup, @NonNull LinearLayout supervisorLayout,
      @NonNull TextView tvEQType, @NonNull TextView txtClientCompany,
      @NonNull TextView txtClientContacts, @NonNull TextView txtCommissionSheet,
      @NonNull TextView txtOwnerCompany, @NonNull TextView txtOwnerContacts,
      @NonNull TextView txtOwnersCorpType, @NonNull TextView txtPlanDeliverTime,
      @NonNull TextView txtPlanDeliverTimeLabel, @NonNull TextView txtPlanMoneyLabel,
      @NonNull TextView txtPrjTeamLeader, @NonNull TextView txtPrjType,
      @NonNull TextView txtSupervisor, @NonNull LinearLayout workTypeLayout) {
    // Each assignment copies one reference; no view is created, cloned or altered.
    this.rootView = rootView;
    this.addProjectLayout = addProjectLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.cailiaoGroup = cailiaoGroup;
    this.cailiaoLayout = cailiaoLayout;
    this.cailiaoradio1 = cailiaoradio1;
    this.cailiaoradio2 = cailiaoradio2;
    this.cailiaoradio3 = cailiaoradio3;
    this.clientContactsLayout = clientContactsLayout;
    this.commissionSheetLayout = commissionSheetLayout;
    this.contactsLayout = contactsLayout;
    this.contentLayout = contentLayout;
    this.eqFallureLayout = eqFallureLayout;
    this.etxtBuyerBillNo = etxtBuyerBillNo;
    this.etxtEqFallure = etxtEqFallure;
    this.etxtOwnerDept = etxtOwnerDept;
    this.etxtPlanMoney = etxtPlanMoney;
    this.etxtPlanQuantiy = etxtPlanQuantiy;
    this.etxtPrjName = etxtPrjName;
    this.etxtQaDays = etxtQaDays;
    this.etxtRemark = etxtRemark;
    this.etxtRequierment = etxtRequierment;
    this.etxtSellerBillNo = etxtSellerBillNo;
    this.halfRdoOutsourcing = halfRdoOutsourcing;
    this.layEqType = layEqType;
    this.planQuantiyLayout = planQuantiyLayout;
    this.qaDaysLayout = qaDaysLayout;
    this.rdgWorkType = rdgWorkType;
    this.rdoAlone = rdoAlone;
    this.rdoOutsourcing = rdoOutsourcing;
    this.recyclerViewBuyerBill = recyclerViewBuyerBill;
    this.recyclerViewClientContacts = recyclerViewClientContacts;
    this.recyclerViewOwnerContacts = recyclerViewOwnerContacts;
    this.recyclerViewSupervisor = recyclerViewSupervisor;
    this.requiermentLayout = requiermentLayout;
    this.serveType = serveType;
    this.serveTypeLayout = serveTypeLayout;
    this.showProRadio = showProRadio;
    this.showProRadiono = showProRadiono;
    this.showProState = showProState;
    this.showProStateGroup = showProStateGroup;
    this.supervisorLayout = supervisorLayout;
    this.tvEQType = tvEQType;
    this.txtClientCompany = txtClientCompany;
    this.txtClientContacts = txtClientContacts;
    this.txtCommissionSheet = txtCommissionSheet;
    this.txtOwnerCompany = txtOwnerCompany;
    this.txtOwnerContacts = txtOwnerContacts;
    this.txtOwnersCorpType = txtOwnersCorpType;
    this.txtPlanDeliverTime = txtPlanDeliverTime;
    this.txtPlanDeliverTimeLabel = txtPlanDeliverTimeLabel;
    this.txtPlanMoneyLabel = txtPlanMoneyLabel;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
    this.txtPrjType = txtPrjType;
    this.txtSupervisor = txtSupervisor;
    this.workTypeLayout = workTypeLayout;
  }

  /**
   * Narrows ViewBinding.getRoot from View to NestedScrollView so callers can use scroll methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without parent-derived layout params and is not
   * attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_add_project and binds it in one step.
   */
  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attachment, so LayoutInflater
    // returns the inflated root rather than the parent; bind needs that root to cast it to
    // NestedScrollView. A non-null parent is still used to create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_project, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, as long as that root is a NestedScrollView and holds every
   * required id among itself and its descendants; otherwise it throws rather than returning a
   * partly filled binding.
   */
  @NonNull
  public static FragmentAddProjectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A break from inside this labeled block skips the return and lands on the throw below, with
    // id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, at any break, it names exactly the view whose
      // lookup failed.
      id = R.id.addProjectLayout;
      LinearLayout addProjectLayout = rootView.findViewById(id);
      if (addProjectLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Example: if the layout lacked btnSubmit, addProjectLayout and btnSave would be found, id
      // would equal R.id.btnSubmit when the break runs, and the message would end in id/btnSubmit;
      // cailiaoGroup and every later id would never be looked up.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cailiaoGroup;
      RadioGroup cailiaoGroup = rootView.findViewById(id);
      if (cailiaoGroup == null) {
        break missingId;
      }

      id = R.id.cailiaoLayout;
      LinearLayout cailiaoLayout = rootView.findViewById(id);
      if (cailiaoLayout == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order, so when several views are missing
      // only the earliest in this sequence is reported.
      id = R.id.cailiaoradio1;
      RadioButton cailiaoradio1 = rootView.findViewById(id);
      if (cailiaoradio1 == null) {
        break missingId;
      }

      id = R.id.cailiaoradio2;
      RadioButton cailiaoradio2 = rootView.findViewById(id);
      if (cailiaoradio2 == null) {
        break missingId;
      }

      id = R.id.cailiaoradio3;
      RadioButton cailiaoradio3 = rootView.findViewById(id);
      if (cailiaoradio3 == null) {
        break missingId;
      }

      id = R.id.clientContactsLayout;
      LinearLayout clientContactsLayout = rootView.findViewById(id);
      if (clientContactsLayout == null) {
        break missingId;
      }

      id = R.id.commissionSheetLayout;
      LinearLayout commissionSheetLayout = rootView.findViewById(id);
      if (commissionSheetLayout == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      LinearLayout contactsLayout = rootView.findViewById(id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.eqFallureLayout;
      LinearLayout eqFallureLayout = rootView.findViewById(id);
      if (eqFallureLayout == null) {
        break missingId;
      }

      // findViewById returns a single view per id, so if the layout repeats an id such as
      // etxtBuyerBillNo, only the one it finds is bound.
      id = R.id.etxtBuyerBillNo;
      EditText etxtBuyerBillNo = rootView.findViewById(id);
      if (etxtBuyerBillNo == null) {
        break missingId;
      }

      id = R.id.etxtEqFallure;
      EditText etxtEqFallure = rootView.findViewById(id);
      if (etxtEqFallure == null) {
        break missingId;
      }

      id = R.id.etxtOwnerDept;
      EditText etxtOwnerDept = rootView.findViewById(id);
      if (etxtOwnerDept == null) {
        break missingId;
      }

      id = R.id.etxtPlanMoney;
      EditText etxtPlanMoney = rootView.findViewById(id);
      if (etxtPlanMoney == null) {
        break missingId;
      }

      id = R.id.etxtPlanQuantiy;
      EditText etxtPlanQuantiy = rootView.findViewById(id);
      if (etxtPlanQuantiy == null) {
        break missingId;
      }

      id = R.id.etxtPrjName;
      EditText etxtPrjName = rootView.findViewById(id);
      if (etxtPrjName == null) {
        break missingId;
      }

      id = R.id.etxtQaDays;
      EditText etxtQaDays = rootView.findViewById(id);
      if (etxtQaDays == null) {
        break missingId;
      }

      id = R.id.etxtRemark;
      EditText etxtRemark = rootView.findViewById(id);
      if (etxtRemark == null) {
        break missingId;
      }

      id = R.id.etxtRequierment;
      EditText etxtRequierment = rootView.findViewById(id);
      if (etxtRequierment == null) {
        break missingId;
      }

      id = R.id.etxtSellerBillNo;
      EditText etxtSellerBillNo = rootView.findViewById(id);
      if (etxtSellerBillNo == null) {
        break missingId;
      }

      id = R.id.halfRdoOutsourcing;
      RadioButton halfRdoOutsourcing = rootView.findViewById(id);
      if (halfRdoOutsourcing == null) {
        break missingId;
      }

      id = R.id.layEqType;
      LinearLayout layEqType = rootView.findViewById(id);
      if (layEqType == null) {
        break missingId;
      }

      id = R.id.planQuantiyLayout;
      LinearLayout planQuantiyLayout = rootView.findViewById(id);
      if (planQuantiyLayout == null) {
        break missingId;
      }

      id = R.id.qaDaysLayout;
      LinearLayout qaDaysLayout = rootView.findViewById(id);
      if (qaDaysLayout == null) {
        break missingId;
      }

      id = R.id.rdgWorkType;
      RadioGroup rdgWorkType = rootView.findViewById(id);
      if (rdgWorkType == null) {
        break missingId;
      }

      id = R.id.rdoAlone;
      RadioButton rdoAlone = rootView.findViewById(id);
      if (rdoAlone == null) {
        break missingId;
      }

      id = R.id.rdoOutsourcing;
      RadioButton rdoOutsourcing = rootView.findViewById(id);
      if (rdoOutsourcing == null) {
        break missingId;
      }

      // The local's declared type fixes findViewById's generic return, so a view of another class
      // under this id throws ClassCastException at the assignment instead of being reported as
      // missing.
      id = R.id.recyclerViewBuyerBill;
      RecyclerView recyclerViewBuyerBill = rootView.findViewById(id);
      if (recyclerViewBuyerBill == null) {
        break missingId;
      }

      id = R.id.recyclerViewClientContacts;
      RecyclerView recyclerViewClientContacts = rootView.findViewById(id);
      if (recyclerViewClientContacts == null) {
        break missingId;
      }

      id = R.id.recyclerViewOwnerContacts;
      RecyclerView recyclerViewOwnerContacts = rootView.findViewById(id);
      if (recyclerViewOwnerContacts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSupervisor;
      RecyclerView recyclerViewSupervisor = rootView.findViewById(id);
      if (recyclerViewSupervisor == null) {
        break missingId;
      }

      id = R.id.requiermentLayout;
      LinearLayout requiermentLayout = rootView.findViewById(id);
      if (requiermentLayout == null) {
        break missingId;
      }

      id = R.id.serveType;
      TextView serveType = rootView.findViewById(id);
      if (serveType == null) {
        break missingId;
      }

      id = R.id.serveTypeLayout;
      LinearLayout serveTypeLayout = rootView.findViewById(id);
      if (serveTypeLayout == null) {
        break missingId;
      }

      id = R.id.showProRadio;
      RadioButton showProRadio = rootView.findViewById(id);
      if (showProRadio == null) {
        break missingId;
      }

      id = R.id.showProRadiono;
      RadioButton showProRadiono = rootView.findViewById(id);
      if (showProRadiono == null) {
        break missingId;
      }

      id = R.id.showProState;
      LinearLayout showProState = rootView.findViewById(id);
      if (showProState == null) {
        break missingId;
      }

      // Each RadioGroup and RadioButton is looked up independently by id; this method does not
      // check that the buttons sit inside any particular group.
      id = R.id.showProStateGroup;
      RadioGroup showProStateGroup = rootView.findViewById(id);
      if (showProStateGroup == null) {
        break missingId;
      }

      id = R.id.supervisorLayout;
      LinearLayout supervisorLayout = rootView.findViewById(id);
      if (supervisorLayout == null) {
        break missingId;
      }

      id = R.id.tvEQType;
      TextView tvEQType = rootView.findViewById(id);
      if (tvEQType == null) {
        break missingId;
      }

      id = R.id.txtClientCompany;
      TextView txtClientCompany = rootView.findViewById(id);
      if (txtClientCompany == null) {
        break missingId;
      }

      id = R.id.txtClientContacts;
      TextView txtClientContacts = rootView.findViewById(id);
      if (txtClientContacts == null) {
        break missingId;
      }

      id = R.id.txtCommissionSheet;
      TextView txtCommissionSheet = rootView.findViewById(id);
      if (txtCommissionSheet == null) {
        break missingId;
      }

      id = R.id.txtOwnerCompany;
      TextView txtOwnerCompany = rootView.findViewById(id);
      if (txtOwnerCompany == null) {
        break missingId;
      }

      id = R.id.txtOwnerContacts;
      TextView txtOwnerContacts = rootView.findViewById(id);
      if (txtOwnerContacts == null) {
        break missingId;
      }

      id = R.id.txtOwnersCorpType;
      TextView txtOwnersCorpType = rootView.findViewById(id);
      if (txtOwnersCorpType == null) {
        break missingId;
      }

      id = R.id.txtPlanDeliverTime;
      TextView txtPlanDeliverTime = rootView.findViewById(id);
      if (txtPlanDeliverTime == null) {
        break missingId;
      }

      id = R.id.txtPlanDeliverTimeLabel;
      TextView txtPlanDeliverTimeLabel = rootView.findViewById(id);
      if (txtPlanDeliverTimeLabel == null) {
        break missingId;
      }

      id = R.id.txtPlanMoneyLabel;
      TextView txtPlanMoneyLabel = rootView.findViewById(id);
      if (txtPlanMoneyLabel == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      id = R.id.txtPrjType;
      TextView txtPrjType = rootView.findViewById(id);
      if (txtPrjType == null) {
        break missingId;
      }

      id = R.id.txtSupervisor;
      TextView txtSupervisor = rootView.findViewById(id);
      if (txtSupervisor == null) {
        break missingId;
      }

      // workTypeLayout is the last required view; reaching the return means every lookup in this
      // block succeeded.
      id = R.id.workTypeLayout;
      LinearLayout workTypeLayout = rootView.findViewById(id);
      if (workTypeLayout == null) {
        break missingId;
      }

      // The cast is the only check on the root's type and happens after all lookups, so a root of
      // another class fails with ClassCastException rather than the missing-view message.
      return new FragmentAddProjectBinding((NestedScrollView) rootView, addProjectLayout, btnSave,
          btnSubmit, cailiaoGroup, cailiaoLayout, cailiaoradio1, cailiaoradio2, cailiaoradio3,
          clientContactsLayout, commissionSheetLayout, contactsLayout, contentLayout,
          eqFallureLayout, etxtBuyerBillNo, etxtEqFallure, etxtOwnerDept, etxtPlanMoney,
          etxtPlanQuantiy, etxtPrjName, etxtQaDays, etxtRemark, etxtRequierment, etxtSellerBillNo,
          halfRdoOutsourcing, layEqType, planQuantiyLayout, qaDaysLayout, rdgWorkType, rdoAlone,
          rdoOutsourcing, recyclerViewBuyerBill, recyclerViewClientContacts,
          recyclerViewOwnerContacts, recyclerViewSupervisor, requiermentLayout, serveType,
          serveTypeLayout, showProRadio, showProRadiono, showProState, showProStateGroup,
          supervisorLayout, tvEQType, txtClientCompany, txtClientContacts, txtCommissionSheet,
          txtOwnerCompany, txtOwnerContacts, txtOwnersCorpType, txtPlanDeliverTime,
          txtPlanDeliverTimeLabel, txtPlanMoneyLabel, txtPrjTeamLeader, txtPrjType, txtSupervisor,
          workTypeLayout);
    }
    // getResourceName gives the full name of the id, in the package:id/entry form, which says more
    // in the message than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
