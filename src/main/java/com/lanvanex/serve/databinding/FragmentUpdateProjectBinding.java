/*
 * Holds typed references to the views of the fragment_update_project layout, so callers can reach
 * them without doing their own lookups. Callers either call inflate, which builds the layout and
 * passes its root to bind, or call bind directly on a view tree they already have. bind looks up
 * every expected ID under the root, stops at the first one it cannot find and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it call the private
 * constructor. Each field is final and set once, so an instance always points at the views of one
 * tree, and getRoot returns the NestedScrollView at its top.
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
 * Implements ViewBinding so generic code can get the root view through getRoot. The class is final
 * and its constructor private, so instances come only from inflate or bind.
 */
public final class FragmentUpdateProjectBinding implements ViewBinding {

  /**
   * Every public view field is non-null by construction, because bind returns an instance only
   * after each lookup has succeeded. The fields are final, so pointing at a different view tree
   * means binding again.
   */
  @NonNull
  public final LinearLayout addProjectLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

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

  @NonNull
  public final RecyclerView recyclerViewBuyerBill;

  @NonNull
  public final RecyclerView recyclerViewClientContacts;

  @NonNull
  public final RecyclerView recyclerViewOwnerContacts;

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
  public final LinearLayout workTypeLayout;

  /**
   * Private so that no instance can exist with a null or unchecked view; bind is its one caller.
   * The argument list in bind must stay in the same order as these parameters whenever a view is
   * added or removed.
   */
  private FragmentUpdateProjectBinding(@NonNull NestedScrollView rootView,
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
      @NonNull RecyclerView recyclerViewOwnerContacts, @NonNull LinearLayout requiermentLayout,
      @NonNull TextView serveType, @NonNull LinearLayout serveTypeLayout,
      @NonNull RadioButton showProRadio, @NonNull RadioButton showProRadiono,
      @NonNull LinearLayout showProState, @NonNull RadioGroup showProStateGroup,
      @NonNull TextView tvEQType, @NonNull TextView txtClientCompany,
      @NonNull TextView txtClientContacts, @NonNull TextView txtCommissionSheet,
      @NonNull TextView txtOwnerCompany, @NonNull TextView txtOwnerContacts,
      @NonNull TextView txtOwnersCorpType, @NonNull TextView txtPlanDeliverTime,
      @NonNull TextView txtPlanDeliverTimeLabel, @NonNull TextView txtPlanMoneyLabel,
      @NonNull TextView txtPrjTeamLeader, @NonNull TextView txtPrjType,
      @NonNull LinearLayout workTypeLayout) {
    // Assigning the final rootView declared lower in the class is legal. Every final field must be
    // assigned exactly once in this constructor or the class does not compile.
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
    this.requiermentLayout = requiermentLayout;
    this.serveType = serveType;
    this.serveTypeLayout = serveTypeLayout;
    this.showProRadio = showProRadio;
    this.showProRadiono = showProRadiono;
    this.showProState = showProState;
    this.showProStateGroup = showProStateGroup;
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
    this.workTypeLayout = workTypeLayout;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers that need scroll methods
   * get them without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Kept private, unlike the child views, so access goes through getRoot. It is the same object
   * bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Convenience form with no parent: the root's layout_ attributes have no container to build
   * LayoutParams from, so whoever adds the root later must supply them.
   */
  @NonNull
  public static FragmentUpdateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build LayoutParams for the root; attachToParent alone decides whether
   * the root is also added to parent.
   */
  @NonNull
  public static FragmentUpdateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return parent instead of the layout's own root, and bind would then
    // search and cast the wrong view. Passing parent still lets the root take LayoutParams built
    // for that parent.
    View root = inflater.inflate(R.layout.fragment_update_project, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout's own view. A
    // non-null parent is needed on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so an inflated layout that lacks an expected ID fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view tree that already holds this layout, such as one inflated elsewhere. Nothing
   * is inflated or configured here; bind only locates views and wraps them.
   */
  @NonNull
  public static FragmentUpdateProjectBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is exactly the ID that was not
    // found, and the error message is built from it.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below without
    // nested ifs. Control can only leave the block normally through its return, so the lines after
    // it run only after a break.
    missingId: {
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // rather than being reported as missing.
      id = R.id.addProjectLayout;
      LinearLayout addProjectLayout = rootView.findViewById(id);
      if (addProjectLayout == null) {
        break missingId;
      }

      // Both btnSave and btnSubmit must exist, but no listeners are set on them, so what each
      // button does is left to the caller.
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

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

      // Lookups run in field order, so when several IDs are absent only the first in this order is
      // reported. Each later gap shows up only after the earlier one is resolved.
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

      // RecyclerView lookups only check that the view is present. No adapter or layout manager is
      // set here, so these views show nothing until callers configure them.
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

      id = R.id.showProStateGroup;
      RadioGroup showProStateGroup = rootView.findViewById(id);
      if (showProStateGroup == null) {
        break missingId;
      }

      // A TextView lookup also accepts subclasses such as EditText or Button, because the cast
      // only requires the found view to be assignable to the declared type.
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

      // Last lookup: reaching the return below means every ID above was found.
      id = R.id.workTypeLayout;
      LinearLayout workTypeLayout = rootView.findViewById(id);
      if (workTypeLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose top view is not a NestedScrollView throws
      // ClassCastException after all child lookups have succeeded. The arguments follow the
      // constructor's parameter order exactly, and the two lists must change together.
      return new FragmentUpdateProjectBinding((NestedScrollView) rootView, addProjectLayout, btnSave,
          btnSubmit, cailiaoGroup, cailiaoLayout, cailiaoradio1, cailiaoradio2, cailiaoradio3,
          clientContactsLayout, commissionSheetLayout, contactsLayout, contentLayout,
          eqFallureLayout, etxtBuyerBillNo, etxtEqFallure, etxtOwnerDept, etxtPlanMoney,
          etxtPlanQuantiy, etxtPrjName, etxtQaDays, etxtRemark, etxtRequierment, etxtSellerBillNo,
          halfRdoOutsourcing, layEqType, planQuantiyLayout, qaDaysLayout, rdgWorkType, rdoAlone,
          rdoOutsourcing, recyclerViewBuyerBill, recyclerViewClientContacts,
          recyclerViewOwnerContacts, requiermentLayout, serveType, serveTypeLayout, showProRadio,
          showProRadiono, showProState, showProStateGroup, tvEQType, txtClientCompany,
          txtClientContacts, txtCommissionSheet, txtOwnerCompany, txtOwnerContacts,
          txtOwnersCorpType, txtPlanDeliverTime, txtPlanDeliverTimeLabel, txtPlanMoneyLabel,
          txtPrjTeamLeader, txtPrjType, workTypeLayout);
    }
    // Reached only through a break, so id is the first absent ID. getResourceName turns it into
    // the package:type/entry form; for example, a missing btnSave gives a message ending in
    // id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, in line with the non-null fields:
    // callers get either all views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
