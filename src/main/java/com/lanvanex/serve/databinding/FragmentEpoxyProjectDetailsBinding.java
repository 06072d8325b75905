/*
 * Holds typed references to every view the fragment_epoxy_project_details layout needs, so callers
 * reach them without repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind, which resolves each view by id and hands them all to the private constructor. bind can
 * also be called on its own, on a view tree inflated elsewhere. A binding is returned only when
 * all twenty-eight id lookups find a view and the root is a NestedScrollView. Every field is final
 * and set once, so a binding stays tied to the tree it was made from.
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
import com.lanvanex.serve.utils.RoundImageView;

public final class FragmentEpoxyProjectDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout MoreFile;

  @NonNull
  public final LinearLayout contactsCompany1;

  @NonNull
  public final LinearLayout contactsCompany2;

  @NonNull
  public final LinearLayout contactsCompany3;

  @NonNull
  public final TextView epPrjCode;

  @NonNull
  public final TextView epPrjStatus;

  @NonNull
  public final TextView etBuyerBillNo;

  @NonNull
  public final TextView etMaterialPrice;

  @NonNull
  public final TextView etQaDays;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final LinearLayout layPicRcv;

  @NonNull
  public final LinearLayout layPicRcv1;

  @NonNull
  public final TextView planMoney;

  @NonNull
  public final TextView prjAmount;

  /**
   * Typed as the app's RoundImageView, so the layout must declare that class at this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView prjCover;

  @NonNull
  public final TextView proName;

  @NonNull
  public final RecyclerView rcvProjectDetailsPic;

  @NonNull
  public final RecyclerView rcyLR;

  @NonNull
  public final RecyclerView recyclerViewEpoxyFile;

  @NonNull
  public final TextView tvMaterialCount;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvPlanDeliverTime;

  @NonNull
  public final TextView tvPrjManager;

  @NonNull
  public final TextView tvSignAContract;

  @NonNull
  public final TextView txtContactsCompany1;

  @NonNull
  public final TextView txtContactsCompany2;

  @NonNull
  public final TextView txtContactsCompany3;

  @NonNull
  public final TextView txtPrjTeamLeader;

  private FragmentEpoxyProjectDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout MoreFile, @NonNull LinearLayout contactsCompany1,
      @NonNull LinearLayout contactsCompany2, @NonNull LinearLayout contactsCompany3,
      @NonNull TextView epPrjCode, @NonNull TextView epPrjStatus, @NonNull TextView etBuyerBillNo,
      @NonNull TextView etMaterialPrice, @NonNull TextView etQaDays, @NonNull TextView etRemark,
      @NonNull LinearLayout layPicRcv, @NonNull LinearLayout layPicRcv1,
      @NonNull TextView planMoney, @NonNull TextView prjAmount, @NonNull RoundImageView prjCover,
      @NonNull TextView proName, @NonNull RecyclerView rcvProjectDetailsPic,
      @NonNull RecyclerView rcyLR, @NonNull RecyclerView recyclerViewEpoxyFile,
      @NonNull TextView tvMaterialCount, @NonNull TextView tvMaterialName,
      @NonNull TextView tvPlanDeliverTime, @NonNull TextView tvPrjManager,
      @NonNull TextView tvSignAContract, @NonNull TextView txtContactsCompany1,
      @NonNull TextView txtContactsCompany2, @NonNull TextView txtContactsCompany3,
      @NonNull TextView txtPrjTeamLeader) {
    this.rootView = rootView;
    this.MoreFile = MoreFile;
    this.contactsCompany1 = contactsCompany1;
    this.contactsCompany2 = contactsCompany2;
    this.contactsCompany3 = contactsCompany3;
    this.epPrjCode = epPrjCode;
    this.epPrjStatus = epPrjStatus;
    this.etBuyerBillNo = etBuyerBillNo;
    this.etMaterialPrice = etMaterialPrice;
    this.etQaDays = etQaDays;
    this.etRemark = etRemark;
    this.layPicRcv = layPicRcv;
    this.layPicRcv1 = layPicRcv1;
    this.planMoney = planMoney;
    this.prjAmount = prjAmount;
    this.prjCover = prjCover;
    this.proName = proName;
    this.rcvProjectDetailsPic = rcvProjectDetailsPic;
    this.rcyLR = rcyLR;
    this.recyclerViewEpoxyFile = recyclerViewEpoxyFile;
    this.tvMaterialCount = tvMaterialCount;
    this.tvMaterialName = tvMaterialName;
    this.tvPlanDeliverTime = tvPlanDeliverTime;
    this.tvPrjManager = tvPrjManager;
    this.tvSignAContract = tvSignAContract;
    this.txtContactsCompany1 = txtContactsCompany1;
    this.txtContactsCompany2 = txtContactsCompany2;
    this.txtContactsCompany3 = txtContactsCompany3;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentEpoxyProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static FragmentEpoxyProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params. It also
    // keeps the return value the new root rather than the parent, which is what bind must receive.
    // The view is then added by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_epoxy_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and returns the binding only when all are found, so the first
   * missing id in that order is the one reported. For example, a layout lacking both epPrjCode and
   * proName fails naming epPrjCode, because epPrjCode is checked earlier.
   */
  @NonNull
  public static FragmentEpoxyProjectDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The label lets any failed lookup skip the rest of the block. Since id is set before each
    // lookup, it still holds the failing id once control leaves.
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth.
      // If an id is repeated in the tree, the first match the traversal finds is used.
      id = R.id.MoreFile;
      LinearLayout MoreFile = rootView.findViewById(id);
      if (MoreFile == null) {
        break missingId;
      }

      id = R.id.contactsCompany1;
      LinearLayout contactsCompany1 = rootView.findViewById(id);
      if (contactsCompany1 == null) {
        break missingId;
      }

      id = R.id.contactsCompany2;
      LinearLayout contactsCompany2 = rootView.findViewById(id);
      if (contactsCompany2 == null) {
        break missingId;
      }

      id = R.id.contactsCompany3;
      LinearLayout contactsCompany3 = rootView.findViewById(id);
      if (contactsCompany3 == null) {
        break missingId;
      }

      id = R.id.epPrjCode;
      TextView epPrjCode = rootView.findViewById(id);
      if (epPrjCode == null) {
        break missingId;
      }

      id = R.id.epPrjStatus;
      TextView epPrjStatus = rootView.findViewById(id);
      if (epPrjStatus == null) {
        break missingId;
      }

      id = R.id.etBuyerBillNo;
      TextView etBuyerBillNo = rootView.findViewById(id);
      if (etBuyerBillNo == null) {
        break missingId;
      }

      id = R.id.etMaterialPrice;
      TextView etMaterialPrice = rootView.findViewById(id);
      if (etMaterialPrice == null) {
        break missingId;
      }

      id = R.id.etQaDays;
      TextView etQaDays = rootView.findViewById(id);
      if (etQaDays == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layPicRcv;
      LinearLayout layPicRcv = rootView.findViewById(id);
      if (layPicRcv == null) {
        break missingId;
      }

      id = R.id.layPicRcv1;
      LinearLayout layPicRcv1 = rootView.findViewById(id);
      if (layPicRcv1 == null) {
        break missingId;
      }

      id = R.id.planMoney;
      TextView planMoney = rootView.findViewById(id);
      if (planMoney == null) {
        break missingId;
      }

      id = R.id.prjAmount;
      TextView prjAmount = rootView.findViewById(id);
      if (prjAmount == null) {
        break missingId;
      }

      id = R.id.prjCover;
      RoundImageView prjCover = rootView.findViewById(id);
      if (prjCover == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.rcvProjectDetailsPic;
      RecyclerView rcvProjectDetailsPic = rootView.findViewById(id);
      if (rcvProjectDetailsPic == null) {
        break missingId;
      }

      id = R.id.rcyLR;
      RecyclerView rcyLR = rootView.findViewById(id);
      if (rcyLR == null) {
        break missingId;
      }

      id = R.id.recyclerViewEpoxyFile;
      RecyclerView recyclerViewEpoxyFile = rootView.findViewById(id);
      if (recyclerViewEpoxyFile == null) {
        break missingId;
      }

      id = R.id.tvMaterialCount;
      TextView tvMaterialCount = rootView.findViewById(id);
      if (tvMaterialCount == null) {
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

      id = R.id.tvPrjManager;
      TextView tvPrjManager = rootView.findViewById(id);
      if (tvPrjManager == null) {
        break missingId;
      }

      id = R.id.tvSignAContract;
      TextView tvSignAContract = rootView.findViewById(id);
      if (tvSignAContract == null) {
        break missingId;
      }

      id = R.id.txtContactsCompany1;
      TextView txtContactsCompany1 = rootView.findViewById(id);
      if (txtContactsCompany1 == null) {
        break missingId;
      }

      id = R.id.txtContactsCompany2;
      TextView txtContactsCompany2 = rootView.findViewById(id);
      if (txtContactsCompany2 == null) {
        break missingId;
      }

      id = R.id.txtContactsCompany3;
      TextView txtContactsCompany3 = rootView.findViewById(id);
      if (txtContactsCompany3 == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentEpoxyProjectDetailsBinding((NestedScrollView) rootView, MoreFile,
          contactsCompany1, contactsCompany2, contactsCompany3, epPrjCode, epPrjStatus,
          etBuyerBillNo, etMaterialPrice, etQaDays, etRemark, layPicRcv, layPicRcv1, planMoney,
          prjAmount, prjCover, proName, rcvProjectDetailsPic, rcyLR, recyclerViewEpoxyFile,
          tvMaterialCount, tvMaterialName, tvPlanDeliverTime, tvPrjManager, tvSignAContract,
          txtContactsCompany1, txtContactsCompany2, txtContactsCompany3, txtPrjTeamLeader);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than a bare number. It throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully filled binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
