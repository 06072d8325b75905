/*
 * Holds typed references to the views of the fragment_project_details layout so callers read them
 * as fields instead of looking them up by id. The inflate overloads turn the layout resource into
 * a view tree and pass its root to bind. bind looks up each required view under that root and
 * either builds an instance or throws on the first one it cannot find. The only constructor is
 * private, so every instance comes from bind and every field is non-null and fixed for the
 * instance's lifetime.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Meets the ViewBinding contract by returning the LinearLayout that bind was given, and the
 * narrower return type of getRoot spares callers a cast.
 */
public final class FragmentProjectDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and set once in the constructor from views that bind has already
   * checked, so reading them never yields null.
   */
  @NonNull
  public final TextView IsRepeat;

  @NonNull
  public final TextView MaterialCode;

  @NonNull
  public final TextView actDeliverTime;

  @NonNull
  public final TextView addFile;

  @NonNull
  public final TextView buyerContacts;

  /**
   * Typed as RecyclerView, so adapter setup can be done on this field directly without a cast.
   */
  @NonNull
  public final RecyclerView conditionRecv;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView eqFallure;

  @NonNull
  public final TextView eqModel;

  @NonNull
  public final LinearLayout layAddFile;

  @NonNull
  public final LinearLayout layFile;

  @NonNull
  public final LinearLayout layHoInfo;

  @NonNull
  public final LinearLayout layMaterialCode;

  @NonNull
  public final LinearLayout layMore1;

  @NonNull
  public final LinearLayout layMoreInfo;

  @NonNull
  public final LinearLayout layOwnersEqno;

  @NonNull
  public final LinearLayout layPrjCondition;

  @NonNull
  public final LinearLayout layPrjData;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView ownerContacts;

  @NonNull
  public final TextView ownersCorpType;

  @NonNull
  public final TextView ownersEqno;

  @NonNull
  public final TextView packUp;

  @NonNull
  public final TextView planDeliverTime;

  @NonNull
  public final TextView planHours;

  @NonNull
  public final TextView planMoney;

  /**
   * Holds the view whose id is R.id.prjManager_CN; the field name drops the underscore, as bind
   * shows.
   */
  @NonNull
  public final TextView prjManagerCN;

  @NonNull
  public final TextView prjMaterialProcess;

  @NonNull
  public final TextView prjProcess;

  /**
   * Likewise found under R.id.prjTeamLeader_CN.
   */
  @NonNull
  public final TextView prjTeamLeaderCN;

  @NonNull
  public final TextView prjType;

  @NonNull
  public final TextView proCode;

  @NonNull
  public final TextView proEqCode;

  @NonNull
  public final TextView proEqName;

  /**
   * One of two ProgressBars in this binding, the other being proProgressBar.
   */
  @NonNull
  public final ProgressBar proMaterialProgressBar;

  @NonNull
  public final TextView proName;

  @NonNull
  public final ProgressBar proProgressBar;

  @NonNull
  public final TextView proProgressF;

  @NonNull
  public final TextView proStateReason;

  @NonNull
  public final TextView qaDays;

  @NonNull
  public final RecyclerView rcvProjectDetailsFile;

  @NonNull
  public final TextView requierment;

  @NonNull
  public final TextView serviceBuyer;

  @NonNull
  public final TextView serviceOwner;

  @NonNull
  public final TextView stdHours;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView usedHours;

  /**
   * Called only from bind, after every argument has been found; parameters arrive in field order
   * and are stored without further checks.
   */
  private FragmentProjectDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView IsRepeat, @NonNull TextView MaterialCode, @NonNull TextView actDeliverTime,
      @NonNull TextView addFile, @NonNull TextView buyerContacts,
      @NonNull RecyclerView conditionRecv, @NonNull TextView dot, @NonNull TextView edit,
      @NonNull TextView eqFallure, @NonNull TextView eqModel, @NonNull LinearLayout layAddFile,
      @NonNull LinearLayout layFile, @NonNull LinearLayout layHoInfo,
      @NonNull LinearLayout layMaterialCode, @NonNull LinearLayout layMore1,
      @NonNull LinearLayout layMoreInfo, @NonNull LinearLayout layOwnersEqno,
      @NonNull LinearLayout layPrjCondition, @NonNull LinearLayout layPrjData,
      @NonNull TextView moreInfo, @NonNull TextView ownerContacts, @NonNull TextView ownersCorpType,
      @NonNull TextView ownersEqno, @NonNull TextView packUp, @NonNull TextView planDeliverTime,
      @NonNull TextView planHours, @NonNull TextView planMoney, @NonNull TextView prjManagerCN,
      @NonNull TextView prjMaterialProcess, @NonNull TextView prjProcess,
      @NonNull TextView prjTeamLeaderCN, @NonNull TextView prjType, @NonNull TextView proCode,
      @NonNull TextView proEqCode, @NonNull TextView proEqName,
      @NonNull ProgressBar proMaterialProgressBar, @NonNull TextView proName,
      @NonNull ProgressBar proProgressBar, @NonNull TextView proProgressF,
      @NonNull TextView proStateReason, @NonNull TextView qaDays,
      @NonNull RecyclerView rcvProjectDetailsFile, @NonNull TextView requierment,
      @NonNull TextView serviceBuyer, @NonNull TextView serviceOwner, @NonNull TextView stdHours,
      @NonNull TextView tvFinishTime, @NonNull TextView usedHours) {
    this.rootView = rootView;
    this.IsRepeat = IsRepeat;
    this.MaterialCode = MaterialCode;
    this.actDeliverTime = actDeliverTime;
    this.addFile = addFile;
    this.buyerContacts = buyerContacts;
    this.conditionRecv = conditionRecv;
    this.dot = dot;
    this.edit = edit;
    this.eqFallure = eqFallure;
    this.eqModel = eqModel;
    this.layAddFile = layAddFile;
    this.layFile = layFile;
    this.layHoInfo = layHoInfo;
    this.layMaterialCode = layMaterialCode;
    this.layMore1 = layMore1;
    this.layMoreInfo = layMoreInfo;
    this.layOwnersEqno = layOwnersEqno;
    this.layPrjCondition = layPrjCondition;
    this.layPrjData = layPrjData;
    this.moreInfo = moreInfo;
    this.ownerContacts = ownerContacts;
    this.ownersCorpType = ownersCorpType;
    this.ownersEqno = ownersEqno;
    this.packUp = packUp;
    this.planDeliverTime = planDeliverTime;
    this.planHours = planHours;
    this.planMoney = planMoney;
    this.prjManagerCN = prjManagerCN;
    this.prjMaterialProcess = prjMaterialProcess;
    this.prjProcess = prjProcess;
    this.prjTeamLeaderCN = prjTeamLeaderCN;
    this.prjType = prjType;
    this.proCode = proCode;
    this.proEqCode = proEqCode;
    this.proEqName = proEqName;
    this.proMaterialProgressBar = proMaterialProgressBar;
    this.proName = proName;
    this.proProgressBar = proProgressBar;
    this.proProgressF = proProgressF;
    this.proStateReason = proStateReason;
    this.qaDays = qaDays;
    this.rcvProjectDetailsFile = rcvProjectDetailsFile;
    this.requierment = requierment;
    this.serviceBuyer = serviceBuyer;
    this.serviceOwner = serviceOwner;
    this.stdHours = stdHours;
    this.tvFinishTime = tvFinishTime;
    this.usedHours = usedHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout there.
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent LayoutInflater builds no layout params for the
   * root, so the root element's layout attributes take no effect until it is added to a container.
   */
  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root that match the parent's
   * type; attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned view as the layout's own
    // root; with true, inflate would return parent instead, and bind would then search under the
    // parent.
    View root = inflater.inflate(R.layout.fragment_project_details, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, using the layout params built during
      // inflation.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing view throws after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a LinearLayout and every
   * id below is present under it. findViewById searches rootView and all its descendants, so
   * nesting depth does not matter.
   */
  @NonNull
  public static FragmentProjectDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The label marks a plain block: break missingId skips the remaining lookups and the return,
    // landing on the error path below. Labels have their own namespace, so the local String of the
    // same name does not clash.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so when several are
      // missing only the earliest is reported.
      id = R.id.IsRepeat;
      TextView IsRepeat = rootView.findViewById(id);
      if (IsRepeat == null) {
        break missingId;
      }

      id = R.id.MaterialCode;
      TextView MaterialCode = rootView.findViewById(id);
      if (MaterialCode == null) {
        break missingId;
      }

      id = R.id.actDeliverTime;
      TextView actDeliverTime = rootView.findViewById(id);
      if (actDeliverTime == null) {
        break missingId;
      }

      id = R.id.addFile;
      TextView addFile = rootView.findViewById(id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.buyerContacts;
      TextView buyerContacts = rootView.findViewById(id);
      if (buyerContacts == null) {
        break missingId;
      }

      id = R.id.conditionRecv;
      // findViewById is generic, so the cast happens at this assignment; an id that belongs to a
      // view of another type throws ClassCastException here instead of the missing-view error.
      RecyclerView conditionRecv = rootView.findViewById(id);
      if (conditionRecv == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.eqFallure;
      TextView eqFallure = rootView.findViewById(id);
      if (eqFallure == null) {
        break missingId;
      }

      id = R.id.eqModel;
      TextView eqModel = rootView.findViewById(id);
      if (eqModel == null) {
        break missingId;
      }

      id = R.id.layAddFile;
      LinearLayout layAddFile = rootView.findViewById(id);
      if (layAddFile == null) {
        break missingId;
      }

      id = R.id.layFile;
      LinearLayout layFile = rootView.findViewById(id);
      if (layFile == null) {
        break missingId;
      }

      id = R.id.layHoInfo;
      LinearLayout layHoInfo = rootView.findViewById(id);
      if (layHoInfo == null) {
        break missingId;
      }

      id = R.id.layMaterialCode;
      LinearLayout layMaterialCode = rootView.findViewById(id);
      if (layMaterialCode == null) {
        break missingId;
      }

      id = R.id.layMore1;
      LinearLayout layMore1 = rootView.findViewById(id);
      if (layMore1 == null) {
        break missingId;
      }

      id = R.id.layMoreInfo;
      LinearLayout layMoreInfo = rootView.findViewById(id);
      if (layMoreInfo == null) {
        break missingId;
      }

      id = R.id.layOwnersEqno;
      LinearLayout layOwnersEqno = rootView.findViewById(id);
      if (layOwnersEqno == null) {
        break missingId;
      }

      id = R.id.layPrjCondition;
      LinearLayout layPrjCondition = rootView.findViewById(id);
      if (layPrjCondition == null) {
        break missingId;
      }

      id = R.id.layPrjData;
      LinearLayout layPrjData = rootView.findViewById(id);
      if (layPrjData == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      TextView moreInfo = rootView.findViewById(id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.ownerContacts;
      TextView ownerContacts = rootView.findViewById(id);
      if (ownerContacts == null) {
        break missingId;
      }

      id = R.id.ownersCorpType;
      TextView ownersCorpType = rootView.findViewById(id);
      if (ownersCorpType == null) {
        break missingId;
      }

      id = R.id.ownersEqno;
      TextView ownersEqno = rootView.findViewById(id);
      if (ownersEqno == null) {
        break missingId;
      }

      id = R.id.packUp;
      TextView packUp = rootView.findViewById(id);
      if (packUp == null) {
        break missingId;
      }

      id = R.id.planDeliverTime;
      TextView planDeliverTime = rootView.findViewById(id);
      if (planDeliverTime == null) {
        break missingId;
      }

      id = R.id.planHours;
      TextView planHours = rootView.findViewById(id);
      if (planHours == null) {
        break missingId;
      }

      id = R.id.planMoney;
      TextView planMoney = rootView.findViewById(id);
      if (planMoney == null) {
        break missingId;
      }

      // The resource id keeps the underscore that the local and field names drop.
      id = R.id.prjManager_CN;
      TextView prjManagerCN = rootView.findViewById(id);
      if (prjManagerCN == null) {
        break missingId;
      }

      id = R.id.prjMaterialProcess;
      TextView prjMaterialProcess = rootView.findViewById(id);
      if (prjMaterialProcess == null) {
        break missingId;
      }

      id = R.id.prjProcess;
      TextView prjProcess = rootView.findViewById(id);
      if (prjProcess == null) {
        break missingId;
      }

      id = R.id.prjTeamLeader_CN;
      TextView prjTeamLeaderCN = rootView.findViewById(id);
      if (prjTeamLeaderCN == null) {
        break missingId;
      }

      id = R.id.prjType;
      TextView prjType = rootView.findViewById(id);
      if (prjType == null) {
        break missingId;
      }

      id = R.id.proCode;
      TextView proCode = rootView.findViewById(id);
      if (proCode == null) {
        break missingId;
      }

      id = R.id.proEqCode;
      TextView proEqCode = rootView.findViewById(id);
      if (proEqCode == null) {
        break missingId;
      }

      id = R.id.proEqName;
      TextView proEqName = rootView.findViewById(id);
      if (proEqName == null) {
        break missingId;
      }

      id = R.id.proMaterialProgressBar;
      ProgressBar proMaterialProgressBar = rootView.findViewById(id);
      if (proMaterialProgressBar == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.proProgressBar;
      ProgressBar proProgressBar = rootView.findViewById(id);
      if (proProgressBar == null) {
        break missingId;
      }

      id = R.id.proProgressF;
      TextView proProgressF = rootView.findViewById(id);
      if (proProgressF == null) {
        break missingId;
      }

      id = R.id.proStateReason;
      TextView proStateReason = rootView.findViewById(id);
      if (proStateReason == null) {
        break missingId;
      }

      id = R.id.qaDays;
      TextView qaDays = rootView.findViewById(id);
      if (qaDays == null) {
        break missingId;
      }

      id = R.id.rcvProjectDetailsFile;
      RecyclerView rcvProjectDetailsFile = rootView.findViewById(id);
      if (rcvProjectDetailsFile == null) {
        break missingId;
      }

      id = R.id.requierment;
      TextView requierment = rootView.findViewById(id);
      if (requierment == null) {
        break missingId;
      }

      id = R.id.serviceBuyer;
      TextView serviceBuyer = rootView.findViewById(id);
      if (serviceBuyer == null) {
        break missingId;
      }

      id = R.id.serviceOwner;
      TextView serviceOwner = rootView.findViewById(id);
      if (serviceOwner == null) {
        break missingId;
      }

      id = R.id.stdHours;
      TextView stdHours = rootView.findViewById(id);
      if (stdHours == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      // Last check; reaching the return below means all views were found.
      id = R.id.usedHours;
      TextView usedHours = rootView.findViewById(id);
      if (usedHours == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentProjectDetailsBinding((LinearLayout) rootView, IsRepeat, MaterialCode,
          actDeliverTime, addFile, buyerContacts, conditionRecv, dot, edit, eqFallure, eqModel,
          layAddFile, layFile, layHoInfo, layMaterialCode, layMore1, layMoreInfo, layOwnersEqno,
          layPrjCondition, layPrjData, moreInfo, ownerContacts, ownersCorpType, ownersEqno, packUp,
          planDeliverTime, planHours, planMoney, prjManagerCN, prjMaterialProcess, prjProcess,
          prjTeamLeaderCN, prjType, proCode, proEqCode, proEqName, proMaterialProgressBar, proName,
          proProgressBar, proProgressF, proStateReason, qaDays, rcvProjectDetailsFile, requierment,
          serviceBuyer, serviceOwner, stdHours, tvFinishTime, usedHours);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // first five lookups succeed and R.id.conditionRecv is absent, id equals R.id.conditionRecv
    // here, and its full name in package:type/entry form ends the message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch between layout and binding as a NullPointerException that carries the
    // resource name, instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
