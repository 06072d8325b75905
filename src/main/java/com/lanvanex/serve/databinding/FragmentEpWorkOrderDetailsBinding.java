/*
 * Wraps the views of the fragment_ep_work_order_details layout in one object whose public final
 * fields give typed access to each view with an ID. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up every view by ID and stops at the first one absent. When every view is found,
 * bind hands them all to the private constructor, and the object then only holds references and
 * does no further lookups.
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

/**
 * Holds a fixed reference to each view. Every field is final and set only by the constructor, so
 * reading a field never searches the tree again.
 */
public final class FragmentEpWorkOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a NestedScrollView. It is
   * the view handed to bind, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addProjectLayout;

  @NonNull
  public final TextView epPrjCode;

  @NonNull
  public final TextView epoxyBrand;

  @NonNull
  public final TextView epoxySurplus;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final TextView etShipName;

  @NonNull
  public final LinearLayout layPicRcv;

  @NonNull
  public final LinearLayout layPicRcv1;

  @NonNull
  public final TextView prjTeamLeader;

  @NonNull
  public final RecyclerView rcvPWOPic;

  @NonNull
  public final RecyclerView rcyLR;

  @NonNull
  public final RecyclerView rcyPrjTeamMember;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEpoxyEQType;

  @NonNull
  public final TextView tvLR;

  @NonNull
  public final TextView tvPlanEndTime;

  @NonNull
  public final TextView tvPlanStartTime;

  @NonNull
  public final TextView tvPrjManager;

  @NonNull
  public final TextView tvShipHolder;

  @NonNull
  public final TextView tvShipHolderName;

  @NonNull
  public final TextView tvUpLoadFile;

  @NonNull
  public final TextView tvWOFile;

  @NonNull
  public final TextView tvWOTakeOnPsn;

  @NonNull
  public final TextView tvWOTakeOnPsnLog;

  @NonNull
  public final TextView tvWOTakeOnPsnStatus;

  @NonNull
  public final TextView txtConstructionData;

  @NonNull
  public final TextView txtDesignDraw;

  @NonNull
  public final TextView txtHardnessData;

  @NonNull
  public final TextView txtLRContacts;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtOwnerContacts;

  @NonNull
  public final TextView txtWithdrawalDraw;

  /**
   * Private so that an instance can only come from bind. bind makes sure every argument was found
   * in the tree and is non-null before it is stored.
   */
  private FragmentEpWorkOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addProjectLayout, @NonNull TextView epPrjCode,
      @NonNull TextView epoxyBrand, @NonNull TextView epoxySurplus, @NonNull TextView etRemark,
      @NonNull TextView etShipName, @NonNull LinearLayout layPicRcv,
      @NonNull LinearLayout layPicRcv1, @NonNull TextView prjTeamLeader,
      @NonNull RecyclerView rcvPWOPic, @NonNull RecyclerView rcyLR,
      @NonNull RecyclerView rcyPrjTeamMember, @NonNull TextView tv1, @NonNull TextView tvEpoxyEQType,
      @NonNull TextView tvLR, @NonNull TextView tvPlanEndTime, @NonNull TextView tvPlanStartTime,
      @NonNull TextView tvPrjManager, @NonNull TextView tvShipHolder,
      @NonNull TextView tvShipHolderName, @NonNull TextView tvUpLoadFile,
      @NonNull TextView tvWOFile, @NonNull TextView tvWOTakeOnPsn,
      @NonNull TextView tvWOTakeOnPsnLog, @NonNull TextView tvWOTakeOnPsnStatus,
      @NonNull TextView txtConstructionData, @NonNull TextView txtDesignDraw,
      @NonNull TextView txtHardnessData, @NonNull TextView txtLRContacts,
      @NonNull TextView txtOwner, @NonNull TextView txtOwnerContacts,
      @NonNull TextView txtWithdrawalDraw) {
    this.rootView = rootView;
    this.addProjectLayout = addProjectLayout;
    this.epPrjCode = epPrjCode;
    this.epoxyBrand = epoxyBrand;
    this.epoxySurplus = epoxySurplus;
    this.etRemark = etRemark;
    this.etShipName = etShipName;
    this.layPicRcv = layPicRcv;
    this.layPicRcv1 = layPicRcv1;
    this.prjTeamLeader = prjTeamLeader;
    this.rcvPWOPic = rcvPWOPic;
    this.rcyLR = rcyLR;
    this.rcyPrjTeamMember = rcyPrjTeamMember;
    this.tv1 = tv1;
    this.tvEpoxyEQType = tvEpoxyEQType;
    this.tvLR = tvLR;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvPrjManager = tvPrjManager;
    this.tvShipHolder = tvShipHolder;
    this.tvShipHolderName = tvShipHolderName;
    this.tvUpLoadFile = tvUpLoadFile;
    this.tvWOFile = tvWOFile;
    this.tvWOTakeOnPsn = tvWOTakeOnPsn;
    this.tvWOTakeOnPsnLog = tvWOTakeOnPsnLog;
    this.tvWOTakeOnPsnStatus = tvWOTakeOnPsnStatus;
    this.txtConstructionData = txtConstructionData;
    this.txtDesignDraw = txtDesignDraw;
    this.txtHardnessData = txtHardnessData;
    this.txtLRContacts = txtLRContacts;
    this.txtOwner = txtOwner;
    this.txtOwnerContacts = txtOwnerContacts;
    this.txtWithdrawalDraw = txtWithdrawalDraw;
  }

  /**
   * Returns the top view of the layout, narrowed from the View that ViewBinding declares to
   * NestedScrollView. Callers can add it to a parent or return it without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. No layout params come from a container and nothing is
   * attached, so the caller must place the returned root.
   */
  @NonNull
  public static FragmentEpWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The inflater still uses
    // parent to build matching layout params for the root. Attaching is done by hand below so that
    // root stays the layout's own top view rather than becoming the parent.
    View root = inflater.inflate(R.layout.fragment_ep_work_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added before bind runs, so the lookups see the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree already inflated from this layout. It searches the given tree, including
   * rootView itself, and throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentEpWorkOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup leave with a break and fall through to the error
    // code after it. Only a run where all thirty-two lookups succeed reaches the return inside.
    missingId: {
      id = R.id.addProjectLayout;
      // The variable's type picks the generic return type of findViewById. A view with this ID
      // that is not a LinearLayout therefore fails with ClassCastException at this assignment
      // instead of reaching the null check.
      LinearLayout addProjectLayout = rootView.findViewById(id);
      if (addProjectLayout == null) {
        break missingId;
      }

      id = R.id.epPrjCode;
      TextView epPrjCode = rootView.findViewById(id);
      if (epPrjCode == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if epoxyBrand were
      // absent, addProjectLayout and epPrjCode would already be found, id would hold
      // R.id.epoxyBrand, and the remaining views would not be searched at all.
      id = R.id.epoxyBrand;
      TextView epoxyBrand = rootView.findViewById(id);
      if (epoxyBrand == null) {
        break missingId;
      }

      id = R.id.epoxySurplus;
      TextView epoxySurplus = rootView.findViewById(id);
      if (epoxySurplus == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etShipName;
      TextView etShipName = rootView.findViewById(id);
      if (etShipName == null) {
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

      id = R.id.prjTeamLeader;
      TextView prjTeamLeader = rootView.findViewById(id);
      if (prjTeamLeader == null) {
        break missingId;
      }

      id = R.id.rcvPWOPic;
      RecyclerView rcvPWOPic = rootView.findViewById(id);
      if (rcvPWOPic == null) {
        break missingId;
      }

      id = R.id.rcyLR;
      RecyclerView rcyLR = rootView.findViewById(id);
      if (rcyLR == null) {
        break missingId;
      }

      id = R.id.rcyPrjTeamMember;
      RecyclerView rcyPrjTeamMember = rootView.findViewById(id);
      if (rcyPrjTeamMember == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvEpoxyEQType;
      TextView tvEpoxyEQType = rootView.findViewById(id);
      if (tvEpoxyEQType == null) {
        break missingId;
      }

      id = R.id.tvLR;
      TextView tvLR = rootView.findViewById(id);
      if (tvLR == null) {
        break missingId;
      }

      id = R.id.tvPlanEndTime;
      TextView tvPlanEndTime = rootView.findViewById(id);
      if (tvPlanEndTime == null) {
        break missingId;
      }

      id = R.id.tvPlanStartTime;
      TextView tvPlanStartTime = rootView.findViewById(id);
      if (tvPlanStartTime == null) {
        break missingId;
      }

      id = R.id.tvPrjManager;
      TextView tvPrjManager = rootView.findViewById(id);
      if (tvPrjManager == null) {
        break missingId;
      }

      id = R.id.tvShipHolder;
      TextView tvShipHolder = rootView.findViewById(id);
      if (tvShipHolder == null) {
        break missingId;
      }

      id = R.id.tvShipHolderName;
      TextView tvShipHolderName = rootView.findViewById(id);
      if (tvShipHolderName == null) {
        break missingId;
      }

      id = R.id.tvUpLoadFile;
      TextView tvUpLoadFile = rootView.findViewById(id);
      if (tvUpLoadFile == null) {
        break missingId;
      }

      id = R.id.tvWOFile;
      TextView tvWOFile = rootView.findViewById(id);
      if (tvWOFile == null) {
        break missingId;
      }

      id = R.id.tvWOTakeOnPsn;
      TextView tvWOTakeOnPsn = rootView.findViewById(id);
      if (tvWOTakeOnPsn == null) {
        break missingId;
      }

      id = R.id.tvWOTakeOnPsnLog;
      TextView tvWOTakeOnPsnLog = rootView.findViewById(id);
      if (tvWOTakeOnPsnLog == null) {
        break missingId;
      }

      id = R.id.tvWOTakeOnPsnStatus;
      TextView tvWOTakeOnPsnStatus = rootView.findViewById(id);
      if (tvWOTakeOnPsnStatus == null) {
        break missingId;
      }

      id = R.id.txtConstructionData;
      TextView txtConstructionData = rootView.findViewById(id);
      if (txtConstructionData == null) {
        break missingId;
      }

      id = R.id.txtDesignDraw;
      TextView txtDesignDraw = rootView.findViewById(id);
      if (txtDesignDraw == null) {
        break missingId;
      }

      id = R.id.txtHardnessData;
      TextView txtHardnessData = rootView.findViewById(id);
      if (txtHardnessData == null) {
        break missingId;
      }

      id = R.id.txtLRContacts;
      TextView txtLRContacts = rootView.findViewById(id);
      if (txtLRContacts == null) {
        break missingId;
      }

      id = R.id.txtOwner;
      TextView txtOwner = rootView.findViewById(id);
      if (txtOwner == null) {
        break missingId;
      }

      id = R.id.txtOwnerContacts;
      TextView txtOwnerContacts = rootView.findViewById(id);
      if (txtOwnerContacts == null) {
        break missingId;
      }

      id = R.id.txtWithdrawalDraw;
      TextView txtWithdrawalDraw = rootView.findViewById(id);
      if (txtWithdrawalDraw == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only after all lookups pass. A tree whose top element
      // is another type fails here with ClassCastException, not with the missing-view error.
      return new FragmentEpWorkOrderDetailsBinding((NestedScrollView) rootView, addProjectLayout,
          epPrjCode, epoxyBrand, epoxySurplus, etRemark, etShipName, layPicRcv, layPicRcv1,
          prjTeamLeader, rcvPWOPic, rcyLR, rcyPrjTeamMember, tv1, tvEpoxyEQType, tvLR,
          tvPlanEndTime, tvPlanStartTime, tvPrjManager, tvShipHolder, tvShipHolderName, tvUpLoadFile,
          tvWOFile, tvWOTakeOnPsn, tvWOTakeOnPsnLog, tvWOTakeOnPsnStatus, txtConstructionData,
          txtDesignDraw, txtHardnessData, txtLRContacts, txtOwner, txtOwnerContacts,
          txtWithdrawalDraw);
    }
    // This line is reached only by a break, so id holds the ID of the one lookup that returned
    // null. getResourceName turns that ID into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here during binding, rather than later at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
