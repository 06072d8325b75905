/*
 * Wraps the add-project screen's view tree in one object whose public final fields point at its
 * buttons, edit fields, labels and five RecyclerViews, so callers reach them without their own
 * lookups. The inflate overloads build the tree from R.layout.fragment_add_project_epoxy and pass
 * it to bind. bind resolves every field by id and throws a NullPointerException naming the first
 * id it cannot find. The constructor is private and only bind calls it, so every binding has all
 * of its fields non-null and fixed, and getRoot returns the NestedScrollView that holds them.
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

public final class FragmentAddProjectEpoxyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind gets it by casting the view it was given, so
   * it is the same object the caller passed in.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that returned non-null,
   * so callers may use them without null checks for as long as they hold the binding.
   */
  @NonNull
  public final LinearLayout addProjectLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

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
  public final RecyclerView recyclerViewEpoxyFile;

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
  public final TextView txtOwnerContacts;

  @NonNull
  public final TextView txtPrjTeamLeader;

  private FragmentAddProjectEpoxyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addProjectLayout, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull TextView etBuyerBillNo, @NonNull EditText etMaterialNum,
      @NonNull EditText etMaterialPrice, @NonNull EditText etQaDays, @NonNull EditText etRemark,
      @NonNull EditText etShipAddress, @NonNull EditText etShipName, @NonNull EditText etShipType,
      @NonNull EditText planMoney, @NonNull RecyclerView recyclerViewEpoxyFile,
      @NonNull RecyclerView recyclerViewLRContacts,
      @NonNull RecyclerView recyclerViewOwnerContacts,
      @NonNull RecyclerView recyclerViewShipContacts,
      @NonNull RecyclerView recyclerViewShipHolder, @NonNull TextView tvLR,
      @NonNull TextView tvMaterialName, @NonNull TextView tvPlanDeliverTime,
      @NonNull TextView tvShipHolder, @NonNull TextView tvSignAContract,
      @NonNull TextView txtLRContacts, @NonNull TextView txtOwnerCompany,
      @NonNull TextView txtOwnerContacts, @NonNull TextView txtPrjTeamLeader) {
    this.rootView = rootView;
    this.addProjectLayout = addProjectLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etBuyerBillNo = etBuyerBillNo;
    this.etMaterialNum = etMaterialNum;
    this.etMaterialPrice = etMaterialPrice;
    this.etQaDays = etQaDays;
    this.etRemark = etRemark;
    this.etShipAddress = etShipAddress;
    this.etShipName = etShipName;
    this.etShipType = etShipType;
    this.planMoney = planMoney;
    this.recyclerViewEpoxyFile = recyclerViewEpoxyFile;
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
    this.txtOwnerContacts = txtOwnerContacts;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers can use
   * scroll-view methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated detached, so layout params set on the root in XML
   * are not resolved against any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentAddProjectEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; attachToParent decides only whether the new root is added to
   * parent once it has been inflated.
   */
  @NonNull
  public static FragmentAddProjectEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent's type, while the lines below make the attach decision.
    View root = inflater.inflate(R.layout.fragment_add_project_epoxy, parent, false);
    // This branch dereferences parent, so a caller passing true must also pass a non-null parent.
    // The root is added before bind runs, but bind searches only the root and its descendants, so
    // the order does not change the result.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root, not on parent, so views with the same ids elsewhere in the
    // container cannot be picked up.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a NestedScrollView holding
   * these ids; any other root type makes the final cast throw ClassCastException. Each lookup
   * searches rootView and its descendants.
   */
  @NonNull
  public static FragmentAddProjectEpoxyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both btnSave and tvLR were
      // absent, only btnSave would be reported. On a break, id holds the last id tried, which is
      // the missing one.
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

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      // findViewById is generic, so the null check covers only absence: a view of another class
      // under one of these ids throws ClassCastException at its assignment instead of reaching the
      // check.
      id = R.id.recyclerViewEpoxyFile;
      RecyclerView recyclerViewEpoxyFile = rootView.findViewById(id);
      if (recyclerViewEpoxyFile == null) {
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

      id = R.id.txtOwnerContacts;
      TextView txtOwnerContacts = rootView.findViewById(id);
      if (txtOwnerContacts == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast narrows the root to the type getRoot
      // promises.
      return new FragmentAddProjectEpoxyBinding((NestedScrollView) rootView, addProjectLayout,
          btnSave, btnSubmit, etBuyerBillNo, etMaterialNum, etMaterialPrice, etQaDays, etRemark,
          etShipAddress, etShipName, etShipType, planMoney, recyclerViewEpoxyFile,
          recyclerViewLRContacts, recyclerViewOwnerContacts, recyclerViewShipContacts,
          recyclerViewShipHolder, tvLR, tvMaterialName, tvPlanDeliverTime, tvShipHolder,
          tvSignAContract, txtLRContacts, txtOwnerCompany, txtOwnerContacts, txtPrjTeamLeader);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, so the
    // message names the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
