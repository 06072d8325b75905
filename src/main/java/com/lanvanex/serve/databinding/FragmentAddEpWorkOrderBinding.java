/*
 * Wraps the inflated fragment_add_ep_work_order layout in a typed holder, so callers reach its
 * child views through fields instead of repeated ID lookups. Callers use either inflate overload,
 * which inflates the layout and hands the root to bind, or call bind directly on a root they
 * already have. bind resolves each ID under that root and builds the holder only when every lookup
 * succeeds. Otherwise it throws an exception that names the missing view. getRoot then returns the
 * NestedScrollView so it can be placed on screen.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Holds the views of fragment_add_ep_work_order that the screen uses. An instance exists only once
 * bind has found all twenty-one child views, so no public field is ever null.
 */
public final class FragmentAddEpWorkOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot. bind casts the passed view to
   * NestedScrollView, so any other root type fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from the view bind found under the
   * matching R.id. It refers to that exact view for the life of the holder: callers change the
   * view, never the reference.
   */
  @NonNull
  public final RadioGroup EpoxyWORg;

  @NonNull
  public final LinearLayout addProjectLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText epoxySurplus;

  @NonNull
  public final EditText etRemark;

  /**
   * The five RecyclerView fields are bare views, and nothing here attaches an adapter or layout
   * manager. The owning screen must set those before any rows can appear.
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
  public final TextView tvLR;

  @NonNull
  public final TextView tvPlanEndTime;

  @NonNull
  public final TextView tvPlanStartTime;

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
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * after its null check. The constructor itself only copies references.
   */
  private FragmentAddEpWorkOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup EpoxyWORg, @NonNull LinearLayout addProjectLayout, @NonNull Button btnSubmit,
      @NonNull EditText epoxySurplus, @NonNull EditText etRemark,
      @NonNull RecyclerView recyclerViewEpoxyFile, @NonNull RecyclerView recyclerViewLRContacts,
      @NonNull RecyclerView recyclerViewMPsn1, @NonNull RecyclerView recyclerViewShipContacts,
      @NonNull RecyclerView recyclerViewShipHolder, @NonNull TextView tvEpoxyEQType,
      @NonNull TextView tvLR, @NonNull TextView tvPlanEndTime, @NonNull TextView tvPlanStartTime,
      @NonNull TextView tvShipHolder, @NonNull TextView tvShipHolderName,
      @NonNull TextView txtLRContacts, @NonNull TextView txtOwner,
      @NonNull TextView txtOwnerContacts, @NonNull TextView txtPrjTeamLeader,
      @NonNull TextView txtPrjTeamMember) {
    this.rootView = rootView;
    this.EpoxyWORg = EpoxyWORg;
    this.addProjectLayout = addProjectLayout;
    this.btnSubmit = btnSubmit;
    this.epoxySurplus = epoxySurplus;
    this.etRemark = etRemark;
    this.recyclerViewEpoxyFile = recyclerViewEpoxyFile;
    this.recyclerViewLRContacts = recyclerViewLRContacts;
    this.recyclerViewMPsn1 = recyclerViewMPsn1;
    this.recyclerViewShipContacts = recyclerViewShipContacts;
    this.recyclerViewShipHolder = recyclerViewShipHolder;
    this.tvEpoxyEQType = tvEpoxyEQType;
    this.tvLR = tvLR;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvShipHolder = tvShipHolder;
    this.tvShipHolderName = tvShipHolderName;
    this.txtLRContacts = txtLRContacts;
    this.txtOwner = txtOwner;
    this.txtOwnerContacts = txtOwnerContacts;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
    this.txtPrjTeamMember = txtPrjTeamMember;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentAddEpWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentAddEpWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it.
    // attachToRoot stays false so that attaching remains under this method's own attachToParent
    // check.
    View root = inflater.inflate(R.layout.fragment_add_ep_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Only the IDs and the root's type are checked, not which layout produced the root, so any tree
   * holding all these IDs under a NestedScrollView root will bind. findViewById searches the root
   * and its descendants and returns the first match, so if IDs are duplicated, the first one found
   * wins.
   */
  @NonNull
  public static FragmentAddEpWorkOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a jump target. Each failed lookup breaks to the code after the
    // block with id still holding the ID that failed. The success path returns from inside the
    // block and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the earliest one; for example, EpoxyWORg is reported before btnSubmit.
      id = R.id.EpoxyWORg;
      RadioGroup EpoxyWORg = rootView.findViewById(id);
      if (EpoxyWORg == null) {
        break missingId;
      }

      id = R.id.addProjectLayout;
      LinearLayout addProjectLayout = rootView.findViewById(id);
      if (addProjectLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      // The cast requires the root to be a NestedScrollView. Any other view fails here with a
      // ClassCastException, even though every child lookup has already passed.
      return new FragmentAddEpWorkOrderBinding((NestedScrollView) rootView, EpoxyWORg, addProjectLayout,
          btnSubmit, epoxySurplus, etRemark, recyclerViewEpoxyFile, recyclerViewLRContacts,
          recyclerViewMPsn1, recyclerViewShipContacts, recyclerViewShipHolder, tvEpoxyEQType, tvLR,
          tvPlanEndTime, tvPlanStartTime, tvShipHolder, tvShipHolderName, txtLRContacts, txtOwner,
          txtOwnerContacts, txtPrjTeamLeader, txtPrjTeamMember);
    }
    // getResourceName returns the package:type/entry form, so a missing btnSubmit is reported as
    // "Missing required view with ID: <package>:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned: either every view is found or this line throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
