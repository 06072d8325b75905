/*
 * Turns an inflated fragment_project_detail view tree into one object that holds typed references
 * to its root LinearLayout and to 62 named child views. Both inflate methods build the tree from
 * the layout resource and pass its root to bind. bind looks up each child by id, in a fixed order.
 * If every lookup succeeds, bind hands the results to the private constructor; otherwise it
 * throws, naming the first id it could not find. Each reference is set once in the constructor and
 * never changes, and the class keeps no other state.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * A view binding for the R.layout.fragment_project_detail layout resources.
 */
public final class FragmentProjectDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts its argument to LinearLayout only
   * after all 62 lookups have succeeded, so a root of any other type fails there with a
   * ClassCastException, not with the missing-view NullPointerException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor. The constructor is reached
   * only from bind, after each lookup returned non-null, so a caller can use any field without a
   * null check for as long as it holds the binding.
   */
  @NonNull
  public final TextView EQHistory;

  @NonNull
  public final TextView EQHistory0;

  @NonNull
  public final TextView IsRepeat;

  @NonNull
  public final LinearLayout MoreFile;

  @NonNull
  public final LinearLayout MoreMaterial;

  @NonNull
  public final LinearLayout RecentProgress;

  @NonNull
  public final TextView buyerContacts;

  @NonNull
  public final TextView cailiaoType;

  @NonNull
  public final LinearLayout completeSummaryLayout;

  @NonNull
  public final TextView eqFallure;

  @NonNull
  public final TextView eqModel;

  @NonNull
  public final LinearLayout layBuyer;

  @NonNull
  public final LinearLayout layBuyerContacts;

  @NonNull
  public final LinearLayout layEQName;

  @NonNull
  public final LinearLayout layEquipmentHistory;

  @NonNull
  public final LinearLayout layMaterialRcv;

  @NonNull
  public final LinearLayout layMore1;

  @NonNull
  public final LinearLayout layMoreInfo;

  @NonNull
  public final LinearLayout layPicRcv;

  @NonNull
  public final LinearLayout layPicRcv1;

  @NonNull
  public final LinearLayout layPrjTeam;

  @NonNull
  public final LinearLayout maoli;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPic;

  @NonNull
  public final TextView ownerContacts;

  @NonNull
  public final TextView ownersCorpType;

  @NonNull
  public final TextView planDeliverTime1;

  @NonNull
  public final TextView prjAmount;

  /**
   * Declared as ImageView because bind fetches it into an ImageView variable. Code that treats
   * this field as a TextView would not compile.
   */
  @NonNull
  public final ImageView prjCover;

  @NonNull
  public final TextView prjEqName;

  @NonNull
  public final TextView prjGross;

  /**
   * The field drops the underscore from its layout id prjManager_CN. A search for the id name
   * alone will not find this field.
   */
  @NonNull
  public final TextView prjManagerCN;

  @NonNull
  public final TextView prjSupervisor;

  @NonNull
  public final TextView prjType;

  @NonNull
  public final TextView proCode;

  @NonNull
  public final TextView proName;

  /**
   * The field is the camel-case form of the layout id pro_pic_lay, so the id and field spellings
   * differ.
   */
  @NonNull
  public final LinearLayout proPicLay;

  @NonNull
  public final TextView progressExplain;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final TextView qaDays;

  /**
   * This and the next two fields are RecyclerViews. The binding only stores them and sets no
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rcvMaterialRcv;

  @NonNull
  public final RecyclerView rcvProjectDetailsFile;

  @NonNull
  public final RecyclerView rcvProjectDetailsPic;

  @NonNull
  public final TextView requierment;

  @NonNull
  public final TextView serviceBuyer;

  @NonNull
  public final TextView serviceOwner;

  @NonNull
  public final TextView setGPS;

  /**
   * The field is the camel-case form of the layout id show_GPS.
   */
  @NonNull
  public final TextView showGPS;

  @NonNull
  public final TextView showType;

  /**
   * Held as an ImageView, as with prjCover, whatever its name suggests.
   */
  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tvCheckHours;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvPrjStatus;

  @NonNull
  public final TextView tvPrjTeam;

  @NonNull
  public final TextView tvPrjTeamL;

  @NonNull
  public final TextView tvPrjWH;

  @NonNull
  public final TextView tvUsedHours;

  @NonNull
  public final TextView txtCompleteSummary;

  @NonNull
  public final TextView txtCompleteSummaryName;

  @NonNull
  public final TextView txtPartsMeasure;

  @NonNull
  public final TextView txtRealVideo;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there. Many parameters share the type TextView or LinearLayout, so if two
   * arguments at the call in bind were swapped, the code would still compile but bind the wrong
   * views. The parameter order must match that call exactly.
   */
  private FragmentProjectDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView EQHistory,
      @NonNull TextView EQHistory0, @NonNull TextView IsRepeat, @NonNull LinearLayout MoreFile,
      @NonNull LinearLayout MoreMaterial, @NonNull LinearLayout RecentProgress,
      @NonNull TextView buyerContacts, @NonNull TextView cailiaoType,
      @NonNull LinearLayout completeSummaryLayout, @NonNull TextView eqFallure,
      @NonNull TextView eqModel, @NonNull LinearLayout layBuyer,
      @NonNull LinearLayout layBuyerContacts, @NonNull LinearLayout layEQName,
      @NonNull LinearLayout layEquipmentHistory, @NonNull LinearLayout layMaterialRcv,
      @NonNull LinearLayout layMore1, @NonNull LinearLayout layMoreInfo,
      @NonNull LinearLayout layPicRcv, @NonNull LinearLayout layPicRcv1,
      @NonNull LinearLayout layPrjTeam, @NonNull LinearLayout maoli, @NonNull TextView orderNum,
      @NonNull TextView orderPic, @NonNull TextView ownerContacts,
      @NonNull TextView ownersCorpType, @NonNull TextView planDeliverTime1,
      @NonNull TextView prjAmount, @NonNull ImageView prjCover, @NonNull TextView prjEqName,
      @NonNull TextView prjGross, @NonNull TextView prjManagerCN, @NonNull TextView prjSupervisor,
      @NonNull TextView prjType, @NonNull TextView proCode, @NonNull TextView proName,
      @NonNull LinearLayout proPicLay, @NonNull TextView progressExplain,
      @NonNull TextView progressTime, @NonNull TextView qaDays,
      @NonNull RecyclerView rcvMaterialRcv, @NonNull RecyclerView rcvProjectDetailsFile,
      @NonNull RecyclerView rcvProjectDetailsPic, @NonNull TextView requierment,
      @NonNull TextView serviceBuyer, @NonNull TextView serviceOwner, @NonNull TextView setGPS,
      @NonNull TextView showGPS, @NonNull TextView showType, @NonNull ImageView tv2,
      @NonNull TextView tvCheckHours, @NonNull TextView tvDelivery,
      @NonNull TextView tvFinishTime, @NonNull TextView tvPrjStatus, @NonNull TextView tvPrjTeam,
      @NonNull TextView tvPrjTeamL, @NonNull TextView tvPrjWH, @NonNull TextView tvUsedHours,
      @NonNull TextView txtCompleteSummary, @NonNull TextView txtCompleteSummaryName,
      @NonNull TextView txtPartsMeasure, @NonNull TextView txtRealVideo) {
    // Plain assignments with no checks or side effects, so their order has no effect on the
    // result.
    this.rootView = rootView;
    this.EQHistory = EQHistory;
    this.EQHistory0 = EQHistory0;
    this.IsRepeat = IsRepeat;
    this.MoreFile = MoreFile;
    this.MoreMaterial = MoreMaterial;
    this.RecentProgress = RecentProgress;
    this.buyerContacts = buyerContacts;
    this.cailiaoType = cailiaoType;
    this.completeSummaryLayout = completeSummaryLayout;
    this.eqFallure = eqFallure;
    this.eqModel = eqModel;
    this.layBuyer = layBuyer;
    this.layBuyerContacts = layBuyerContacts;
    this.layEQName = layEQName;
    this.layEquipmentHistory = layEquipmentHistory;
    this.layMaterialRcv = layMaterialRcv;
    this.layMore1 = layMore1;
    this.layMoreInfo = layMoreInfo;
    this.layPicRcv = layPicRcv;
    this.layPicRcv1 = layPicRcv1;
    this.layPrjTeam = layPrjTeam;
    this.maoli = maoli;
    this.orderNum = orderNum;
    this.orderPic = orderPic;
    this.ownerContacts = ownerContacts;
    this.ownersCorpType = ownersCorpType;
    this.planDeliverTime1 = planDeliverTime1;
    this.prjAmount = prjAmount;
    this.prjCover = prjCover;
    this.prjEqName = prjEqName;
    this.prjGross = prjGross;
    this.prjManagerCN = prjManagerCN;
    this.prjSupervisor = prjSupervisor;
    this.prjType = prjType;
    this.proCode = proCode;
    this.proName = proName;
    this.proPicLay = proPicLay;
    this.progressExplain = progressExplain;
    this.progressTime = progressTime;
    this.qaDays = qaDays;
    this.rcvMaterialRcv = rcvMaterialRcv;
    this.rcvProjectDetailsFile = rcvProjectDetailsFile;
    this.rcvProjectDetailsPic = rcvProjectDetailsPic;
    this.requierment = requierment;
    this.serviceBuyer = serviceBuyer;
    this.serviceOwner = serviceOwner;
    this.setGPS = setGPS;
    this.showGPS = showGPS;
    this.showType = showType;
    this.tv2 = tv2;
    this.tvCheckHours = tvCheckHours;
    this.tvDelivery = tvDelivery;
    this.tvFinishTime = tvFinishTime;
    this.tvPrjStatus = tvPrjStatus;
    this.tvPrjTeam = tvPrjTeam;
    this.tvPrjTeamL = tvPrjTeamL;
    this.tvPrjWH = tvPrjWH;
    this.tvUsedHours = tvUsedHours;
    this.txtCompleteSummary = txtCompleteSummary;
    this.txtCompleteSummaryName = txtCompleteSummaryName;
    this.txtPartsMeasure = txtPartsMeasure;
    this.txtRealVideo = txtRealVideo;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. It returns the same root object on
   * every call, and this is the view a fragment would return as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. The inflater then has no parent to build
   * LayoutParams from, so the layout_* attributes on the root element are not applied until the
   * view is added to some container.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException after inflation. When it is false, parent may be null and only supplies
   * LayoutParams.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than the
    // parent. Passing true would make the inflater return the parent, and bind would then search,
    // and try to cast, the wrong view.
    View root = inflater.inflate(R.layout.fragment_project_detail, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after any children the parent already has. This
      // happens before bind runs, so a binding error can occur after the view is already in the
      // parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so the same lookups and checks apply to a freshly inflated tree
    // as to a view passed directly to bind.
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. findViewById searches the view and all its
   * descendants, so a required view may sit at any depth. If two views share an id, the first
   * match found is bound. Calling bind on a child of the layout, rather than its root, fails on
   * the first id outside that subtree.
   */
  @NonNull
  public static FragmentProjectDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id kept for the error message.
    int id;
    // The labelled block lets any lookup jump past the return straight to the throw, without a
    // loop or flag. id is declared before the block so that its last value is still readable after
    // a break.
    missingId: {
      id = R.id.EQHistory;
      // findViewById is generic, and the result is cast to the variable's type at this assignment.
      // A view with this id but of an unrelated class throws a ClassCastException here, not the
      // missing-view exception at the end.
      TextView EQHistory = rootView.findViewById(id);
      if (EQHistory == null) {
        break missingId;
      }

      id = R.id.EQHistory0;
      TextView EQHistory0 = rootView.findViewById(id);
      if (EQHistory0 == null) {
        break missingId;
      }

      // Worked example: if EQHistory and EQHistory0 are found but IsRepeat is not, id holds
      // R.id.IsRepeat when the break runs. The message then names IsRepeat, and nothing after it
      // is checked.
      id = R.id.IsRepeat;
      TextView IsRepeat = rootView.findViewById(id);
      if (IsRepeat == null) {
        break missingId;
      }

      id = R.id.MoreFile;
      LinearLayout MoreFile = rootView.findViewById(id);
      if (MoreFile == null) {
        break missingId;
      }

      id = R.id.MoreMaterial;
      LinearLayout MoreMaterial = rootView.findViewById(id);
      if (MoreMaterial == null) {
        break missingId;
      }

      id = R.id.RecentProgress;
      LinearLayout RecentProgress = rootView.findViewById(id);
      if (RecentProgress == null) {
        break missingId;
      }

      id = R.id.buyerContacts;
      TextView buyerContacts = rootView.findViewById(id);
      if (buyerContacts == null) {
        break missingId;
      }

      id = R.id.cailiaoType;
      TextView cailiaoType = rootView.findViewById(id);
      if (cailiaoType == null) {
        break missingId;
      }

      id = R.id.completeSummaryLayout;
      LinearLayout completeSummaryLayout = rootView.findViewById(id);
      if (completeSummaryLayout == null) {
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

      id = R.id.layBuyer;
      LinearLayout layBuyer = rootView.findViewById(id);
      if (layBuyer == null) {
        break missingId;
      }

      id = R.id.layBuyerContacts;
      LinearLayout layBuyerContacts = rootView.findViewById(id);
      if (layBuyerContacts == null) {
        break missingId;
      }

      id = R.id.layEQName;
      LinearLayout layEQName = rootView.findViewById(id);
      if (layEQName == null) {
        break missingId;
      }

      id = R.id.layEquipmentHistory;
      LinearLayout layEquipmentHistory = rootView.findViewById(id);
      if (layEquipmentHistory == null) {
        break missingId;
      }

      id = R.id.layMaterialRcv;
      LinearLayout layMaterialRcv = rootView.findViewById(id);
      if (layMaterialRcv == null) {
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

      id = R.id.layPrjTeam;
      LinearLayout layPrjTeam = rootView.findViewById(id);
      if (layPrjTeam == null) {
        break missingId;
      }

      // As with each id in this sequence, this lookup runs only if every earlier lookup succeeded.
      // Moving a check earlier or later changes which id is reported when several are missing.
      id = R.id.maoli;
      LinearLayout maoli = rootView.findViewById(id);
      if (maoli == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderPic;
      TextView orderPic = rootView.findViewById(id);
      if (orderPic == null) {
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

      id = R.id.planDeliverTime1;
      TextView planDeliverTime1 = rootView.findViewById(id);
      if (planDeliverTime1 == null) {
        break missingId;
      }

      id = R.id.prjAmount;
      TextView prjAmount = rootView.findViewById(id);
      if (prjAmount == null) {
        break missingId;
      }

      id = R.id.prjCover;
      ImageView prjCover = rootView.findViewById(id);
      if (prjCover == null) {
        break missingId;
      }

      id = R.id.prjEqName;
      TextView prjEqName = rootView.findViewById(id);
      if (prjEqName == null) {
        break missingId;
      }

      id = R.id.prjGross;
      TextView prjGross = rootView.findViewById(id);
      if (prjGross == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the local variable and field drop it. An error
      // for this view names prjManager_CN.
      id = R.id.prjManager_CN;
      TextView prjManagerCN = rootView.findViewById(id);
      if (prjManagerCN == null) {
        break missingId;
      }

      id = R.id.prjSupervisor;
      TextView prjSupervisor = rootView.findViewById(id);
      if (prjSupervisor == null) {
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

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      // The id uses underscores while the variable is camel case, so an error names pro_pic_lay
      // rather than proPicLay.
      id = R.id.pro_pic_lay;
      LinearLayout proPicLay = rootView.findViewById(id);
      if (proPicLay == null) {
        break missingId;
      }

      id = R.id.progressExplain;
      TextView progressExplain = rootView.findViewById(id);
      if (progressExplain == null) {
        break missingId;
      }

      id = R.id.progressTime;
      TextView progressTime = rootView.findViewById(id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.qaDays;
      TextView qaDays = rootView.findViewById(id);
      if (qaDays == null) {
        break missingId;
      }

      id = R.id.rcvMaterialRcv;
      // This and the next two lookups expect RecyclerView. The layout must declare these ids on
      // RecyclerView or a subclass of it, or the cast at this assignment fails.
      RecyclerView rcvMaterialRcv = rootView.findViewById(id);
      if (rcvMaterialRcv == null) {
        break missingId;
      }

      id = R.id.rcvProjectDetailsFile;
      RecyclerView rcvProjectDetailsFile = rootView.findViewById(id);
      if (rcvProjectDetailsFile == null) {
        break missingId;
      }

      id = R.id.rcvProjectDetailsPic;
      RecyclerView rcvProjectDetailsPic = rootView.findViewById(id);
      if (rcvProjectDetailsPic == null) {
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

      id = R.id.setGPS;
      TextView setGPS = rootView.findViewById(id);
      if (setGPS == null) {
        break missingId;
      }

      // The error text for this view names show_GPS, not showGPS.
      id = R.id.show_GPS;
      TextView showGPS = rootView.findViewById(id);
      if (showGPS == null) {
        break missingId;
      }

      id = R.id.showType;
      TextView showType = rootView.findViewById(id);
      if (showType == null) {
        break missingId;
      }

      // Fetched as an ImageView. The layout element with this id must be an ImageView or a
      // subclass of it.
      id = R.id.tv2;
      ImageView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCheckHours;
      TextView tvCheckHours = rootView.findViewById(id);
      if (tvCheckHours == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvPrjStatus;
      TextView tvPrjStatus = rootView.findViewById(id);
      if (tvPrjStatus == null) {
        break missingId;
      }

      id = R.id.tvPrjTeam;
      TextView tvPrjTeam = rootView.findViewById(id);
      if (tvPrjTeam == null) {
        break missingId;
      }

      id = R.id.tvPrjTeamL;
      TextView tvPrjTeamL = rootView.findViewById(id);
      if (tvPrjTeamL == null) {
        break missingId;
      }

      id = R.id.tvPrjWH;
      TextView tvPrjWH = rootView.findViewById(id);
      if (tvPrjWH == null) {
        break missingId;
      }

      id = R.id.tvUsedHours;
      TextView tvUsedHours = rootView.findViewById(id);
      if (tvUsedHours == null) {
        break missingId;
      }

      id = R.id.txtCompleteSummary;
      TextView txtCompleteSummary = rootView.findViewById(id);
      if (txtCompleteSummary == null) {
        break missingId;
      }

      id = R.id.txtCompleteSummaryName;
      TextView txtCompleteSummaryName = rootView.findViewById(id);
      if (txtCompleteSummaryName == null) {
        break missingId;
      }

      id = R.id.txtPartsMeasure;
      TextView txtPartsMeasure = rootView.findViewById(id);
      if (txtPartsMeasure == null) {
        break missingId;
      }

      // Last of the lookups. Only once this succeeds can control reach the return below.
      id = R.id.txtRealVideo;
      TextView txtRealVideo = rootView.findViewById(id);
      if (txtRealVideo == null) {
        break missingId;
      }

      // The cast happens only here, after every child lookup. A non-LinearLayout root with all ids
      // present therefore fails at this line, and arguments must follow the constructor's
      // parameter order.
      return new FragmentProjectDetailBinding((LinearLayout) rootView, EQHistory, EQHistory0,
          IsRepeat, MoreFile, MoreMaterial, RecentProgress, buyerContacts, cailiaoType,
          completeSummaryLayout, eqFallure, eqModel, layBuyer, layBuyerContacts, layEQName,
          layEquipmentHistory, layMaterialRcv, layMore1, layMoreInfo, layPicRcv, layPicRcv1,
          layPrjTeam, maoli, orderNum, orderPic, ownerContacts, ownersCorpType, planDeliverTime1,
          prjAmount, prjCover, prjEqName, prjGross, prjManagerCN, prjSupervisor, prjType, proCode,
          proName, proPicLay, progressExplain, progressTime, qaDays, rcvMaterialRcv,
          rcvProjectDetailsFile, rcvProjectDetailsPic, requierment, serviceBuyer, serviceOwner,
          setGPS, showGPS, showType, tv2, tvCheckHours, tvDelivery, tvFinishTime, tvPrjStatus,
          tvPrjTeam, tvPrjTeamL, tvPrjWH, tvUsedHours, txtCompleteSummary, txtCompleteSummaryName,
          txtPartsMeasure, txtRealVideo);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; later ids
    // are never tried, and only one missing view is reported per call. getResourceName gives the
    // full form, for example "com.lanvanex.serve:id/EQHistory".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of id, and concat appends it to the fixed
    // prefix. The result is a single message naming one view, which the caller receives as a
    // NullPointerException thrown from bind or from either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
