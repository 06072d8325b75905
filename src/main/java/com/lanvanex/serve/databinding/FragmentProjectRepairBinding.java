/*
 * Holds direct references to the views of the fragment_project_repair layout, so callers reach
 * each form field, list and label without making their own findViewById calls. A caller gets an
 * instance from one of the inflate methods, which inflate the layout and pass its root to bind, or
 * calls bind directly on a root that is already inflated. bind looks up every view by ID in a
 * fixed order and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent ID. Once built, the fields are final and keep
 * pointing at the same view objects for the life of the binding.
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

public final class FragmentProjectRepairBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as NestedScrollView instead
   * of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The LinearLayout fields hold container views, so a caller can change one container's
   * visibility to show or hide everything inside it at once.
   */
  @NonNull
  public final LinearLayout addProjectLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout clientContactsLayout;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout eqFallureLayout;

  /**
   * The binding holds the EditText widgets themselves, so callers read and write their current
   * text directly; no values are copied into the binding.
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
  public final LinearLayout layEqType;

  @NonNull
  public final LinearLayout planQuantiyLayout;

  @NonNull
  public final LinearLayout qaDaysLayout;

  /**
   * The three RecyclerView fields get no adapter or layout manager from this class, so they show
   * nothing until a caller sets them up.
   */
  @NonNull
  public final RecyclerView recyclerViewBuyerBill;

  @NonNull
  public final RecyclerView recyclerViewClientContacts;

  @NonNull
  public final RecyclerView recyclerViewOwnerContacts;

  @NonNull
  public final LinearLayout requiermentLayout;

  @NonNull
  public final LinearLayout supervisorLayout;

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

  /**
   * Stores each argument as given, in the same order as the fields; it does no checks of its own
   * because bind has already rejected nulls.
   */
  private FragmentProjectRepairBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addProjectLayout, @NonNull Button btnSave,
      @NonNull LinearLayout clientContactsLayout, @NonNull LinearLayout contactsLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout eqFallureLayout,
      @NonNull EditText etxtBuyerBillNo, @NonNull EditText etxtEqFallure,
      @NonNull EditText etxtOwnerDept, @NonNull EditText etxtPlanMoney,
      @NonNull EditText etxtPlanQuantiy, @NonNull EditText etxtPrjName,
      @NonNull EditText etxtQaDays, @NonNull EditText etxtRemark, @NonNull EditText etxtRequierment,
      @NonNull EditText etxtSellerBillNo, @NonNull LinearLayout layEqType,
      @NonNull LinearLayout planQuantiyLayout, @NonNull LinearLayout qaDaysLayout,
      @NonNull RecyclerView recyclerViewBuyerBill,
      @NonNull RecyclerView recyclerViewClientContacts,
      @NonNull RecyclerView recyclerViewOwnerContacts, @NonNull LinearLayout requiermentLayout,
      @NonNull LinearLayout supervisorLayout, @NonNull TextView tvEQType,
      @NonNull TextView txtClientCompany, @NonNull TextView txtClientContacts,
      @NonNull TextView txtCommissionSheet, @NonNull TextView txtOwnerCompany,
      @NonNull TextView txtOwnerContacts, @NonNull TextView txtOwnersCorpType,
      @NonNull TextView txtPlanDeliverTime, @NonNull TextView txtPlanDeliverTimeLabel,
      @NonNull TextView txtPlanMoneyLabel, @NonNull TextView txtPrjTeamLeader,
      @NonNull TextView txtPrjType, @NonNull TextView txtSupervisor) {
    this.rootView = rootView;
    this.addProjectLayout = addProjectLayout;
    this.btnSave = btnSave;
    this.clientContactsLayout = clientContactsLayout;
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
    this.layEqType = layEqType;
    this.planQuantiyLayout = planQuantiyLayout;
    this.qaDaysLayout = qaDaysLayout;
    this.recyclerViewBuyerBill = recyclerViewBuyerBill;
    this.recyclerViewClientContacts = recyclerViewClientContacts;
    this.recyclerViewOwnerContacts = recyclerViewOwnerContacts;
    this.requiermentLayout = requiermentLayout;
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
  }

  /**
   * Returns the exact object bind received, narrowed from View to NestedScrollView through a
   * covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without container LayoutParams and is not attached
   * anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentProjectRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, parent only supplies the LayoutParams for the root;
   * with attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentProjectRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because LayoutInflater returns the parent rather
    // than the inflated view when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_project_repair, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the inflated root as the view that bind receives.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view still throws while the root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, not only one from inflate; the view passed in
   * must itself be a NestedScrollView.
   */
  @NonNull
  public static FragmentProjectRepairBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so when a break lands on the throw it holds the failing
    // ID; the label and the String named missingId below live in separate namespaces and don't
    // clash.
    missingId: {
      id = R.id.addProjectLayout;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type; a view with this ID but of another class throws ClassCastException here rather than
      // reaching the null check.
      LinearLayout addProjectLayout = rootView.findViewById(id);
      if (addProjectLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first gap is reported: if btnSave and
      // txtSupervisor were both absent, addProjectLayout is found, this lookup returns null, the
      // message names btnSave, and txtSupervisor is never searched.
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clientContactsLayout;
      LinearLayout clientContactsLayout = rootView.findViewById(id);
      if (clientContactsLayout == null) {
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

      id = R.id.requiermentLayout;
      LinearLayout requiermentLayout = rootView.findViewById(id);
      if (requiermentLayout == null) {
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

      // Last lookup; reaching the return below means all 37 views were found.
      id = R.id.txtSupervisor;
      TextView txtSupervisor = rootView.findViewById(id);
      if (txtSupervisor == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after every lookup, so a root of another
      // type fails with ClassCastException rather than a missing-ID message.
      return new FragmentProjectRepairBinding((NestedScrollView) rootView, addProjectLayout, btnSave,
          clientContactsLayout, contactsLayout, contentLayout, eqFallureLayout, etxtBuyerBillNo,
          etxtEqFallure, etxtOwnerDept, etxtPlanMoney, etxtPlanQuantiy, etxtPrjName, etxtQaDays,
          etxtRemark, etxtRequierment, etxtSellerBillNo, layEqType, planQuantiyLayout,
          qaDaysLayout, recyclerViewBuyerBill, recyclerViewClientContacts, recyclerViewOwnerContacts,
          requiermentLayout, supervisorLayout, tvEQType, txtClientCompany, txtClientContacts,
          txtCommissionSheet, txtOwnerCompany, txtOwnerContacts, txtOwnersCorpType,
          txtPlanDeliverTime, txtPlanDeliverTimeLabel, txtPlanMoneyLabel, txtPrjTeamLeader,
          txtPrjType, txtSupervisor);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, such as one
    // ending in id/btnSave, so the message says which view the layout lacks; an ID with no name in
    // these resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding; the failure surfaces as a NullPointerException carrying
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
