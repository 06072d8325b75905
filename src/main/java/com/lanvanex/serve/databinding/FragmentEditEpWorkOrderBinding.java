/*
 * Holds typed references to the views of the fragment_edit_ep_work_order layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every required id
 * below the root and passes the results to the private constructor. A lookup that finds nothing
 * aborts binding with a NullPointerException naming that id, so a returned instance has every
 * field set. The instance keeps no other state and only exposes the views.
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
 * Instances are immutable: every reference is final and assigned once, and the constructor is
 * private, so bind is the only way to obtain one.
 */
public final class FragmentEditEpWorkOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addProjectLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView epPrjCode;

  /**
   * epoxySurplus and etRemark are the only EditText fields here. Every other text field is a plain
   * TextView, including etShipName and etShipType despite their et prefix, so reading or changing
   * their text goes through the TextView API.
   */
  @NonNull
  public final EditText epoxySurplus;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView etShipName;

  @NonNull
  public final TextView etShipType;

  @NonNull
  public final TextView prjTeamLeader;

  /**
   * The five RecyclerViews are only found by the binding; it sets no adapter or layout manager on
   * any of them.
   */
  @NonNull
  public final RecyclerView recyclerViewEpoxyFile;

  @NonNull
  public final RecyclerView recyclerViewLRContacts;

  @NonNull
  public final RecyclerView recyclerViewMPsn1;

  @NonNull
  public final RecyclerView recyclerViewShipContacts;

  @NonNull
  public final RecyclerView recyclerViewShipHolder;

  @NonNull
  public final TextView tvEpoxyEQType;

  @NonNull
  public final TextView tvEpoxyWorkType;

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
  public final TextView txtLRContacts;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtOwnerContacts;

  @NonNull
  public final TextView txtPrjTeamLeader;

  @NonNull
  public final TextView txtPrjTeamMember;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the
   * annotations state that, but nothing here checks it again.
   */
  private FragmentEditEpWorkOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addProjectLayout, @NonNull Button btnSubmit,
      @NonNull TextView epPrjCode, @NonNull EditText epoxySurplus, @NonNull EditText etRemark,
      @NonNull TextView etShipName, @NonNull TextView etShipType, @NonNull TextView prjTeamLeader,
      @NonNull RecyclerView recyclerViewEpoxyFile, @NonNull RecyclerView recyclerViewLRContacts,
      @NonNull RecyclerView recyclerViewMPsn1, @NonNull RecyclerView recyclerViewShipContacts,
      @NonNull RecyclerView recyclerViewShipHolder, @NonNull TextView tvEpoxyEQType,
      @NonNull TextView tvEpoxyWorkType, @NonNull TextView tvLR, @NonNull TextView tvPlanEndTime,
      @NonNull TextView tvPlanStartTime, @NonNull TextView tvPrjManager,
      @NonNull TextView tvShipHolder, @NonNull TextView tvShipHolderName,
      @NonNull TextView txtLRContacts, @NonNull TextView txtOwner,
      @NonNull TextView txtOwnerContacts, @NonNull TextView txtPrjTeamLeader,
      @NonNull TextView txtPrjTeamMember) {
    this.rootView = rootView;
    this.addProjectLayout = addProjectLayout;
    this.btnSubmit = btnSubmit;
    this.epPrjCode = epPrjCode;
    this.epoxySurplus = epoxySurplus;
    this.etRemark = etRemark;
    this.etShipName = etShipName;
    this.etShipType = etShipType;
    this.prjTeamLeader = prjTeamLeader;
    this.recyclerViewEpoxyFile = recyclerViewEpoxyFile;
    this.recyclerViewLRContacts = recyclerViewLRContacts;
    this.recyclerViewMPsn1 = recyclerViewMPsn1;
    this.recyclerViewShipContacts = recyclerViewShipContacts;
    this.recyclerViewShipHolder = recyclerViewShipHolder;
    this.tvEpoxyEQType = tvEpoxyEQType;
    this.tvEpoxyWorkType = tvEpoxyWorkType;
    this.tvLR = tvLR;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvPrjManager = tvPrjManager;
    this.tvShipHolder = tvShipHolder;
    this.tvShipHolderName = tvShipHolderName;
    this.txtLRContacts = txtLRContacts;
    this.txtOwner = txtOwner;
    this.txtOwnerContacts = txtOwnerContacts;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
    this.txtPrjTeamMember = txtPrjTeamMember;
  }

  /**
   * Returns the same view that was passed to bind and cast to NestedScrollView there.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes of the root get no parent to resolve against, and
   * the view is not attached; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditEpWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEpWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params for the
    // root, and attaching is done by hand in the next step, so the view handed to bind is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_edit_ep_work_order, parent, false);
    // If attachToParent is true and parent is null, the call reaches parent.addView and throws a
    // NullPointerException, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the field order above, and only the first absent id is reported. Example: if
   * both btnSubmit and tvLR are missing, id holds R.id.btnSubmit when the block is left, the
   * message names btnSubmit, and tvLR is never looked up.
   */
  @NonNull
  public static FragmentEditEpWorkOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addProjectLayout;
      // findViewById searches rootView itself and its descendants. Its generic result is cast to
      // the declared type, so a view with the right id but a different class fails with
      // ClassCastException instead of reaching the null check.
      LinearLayout addProjectLayout = rootView.findViewById(id);
      if (addProjectLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.epPrjCode;
      TextView epPrjCode = rootView.findViewById(id);
      if (epPrjCode == null) {
        break missingId;
      }

      id = R.id.epoxySurplus;
      EditText epoxySurplus = rootView.findViewById(id);
      if (epoxySurplus == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etShipName;
      TextView etShipName = rootView.findViewById(id);
      if (etShipName == null) {
        break missingId;
      }

      id = R.id.etShipType;
      TextView etShipType = rootView.findViewById(id);
      if (etShipType == null) {
        break missingId;
      }

      id = R.id.prjTeamLeader;
      TextView prjTeamLeader = rootView.findViewById(id);
      if (prjTeamLeader == null) {
        break missingId;
      }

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

      id = R.id.recyclerViewMPsn1;
      RecyclerView recyclerViewMPsn1 = rootView.findViewById(id);
      if (recyclerViewMPsn1 == null) {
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

      id = R.id.tvEpoxyEQType;
      TextView tvEpoxyEQType = rootView.findViewById(id);
      if (tvEpoxyEQType == null) {
        break missingId;
      }

      id = R.id.tvEpoxyWorkType;
      TextView tvEpoxyWorkType = rootView.findViewById(id);
      if (tvEpoxyWorkType == null) {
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

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamMember;
      TextView txtPrjTeamMember = rootView.findViewById(id);
      if (txtPrjTeamMember == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The cast throws ClassCastException if
      // the root given to bind is not a NestedScrollView, a case the null checks do not cover.
      return new FragmentEditEpWorkOrderBinding((NestedScrollView) rootView, addProjectLayout,
          btnSubmit, epPrjCode, epoxySurplus, etRemark, etShipName, etShipType, prjTeamLeader,
          recyclerViewEpoxyFile, recyclerViewLRContacts, recyclerViewMPsn1, recyclerViewShipContacts,
          recyclerViewShipHolder, tvEpoxyEQType, tvEpoxyWorkType, tvLR, tvPlanEndTime,
          tvPlanStartTime, tvPrjManager, tvShipHolder, tvShipHolderName, txtLRContacts, txtOwner,
          txtOwnerContacts, txtPrjTeamLeader, txtPrjTeamMember);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into the package:type/entry form, which is easier to trace in a log than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
