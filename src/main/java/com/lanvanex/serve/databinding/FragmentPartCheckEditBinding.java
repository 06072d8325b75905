/*
 * Wraps the view tree of the fragment_part_check_edit layout, a NestedScrollView root holding
 * twenty child views, giving each one a typed, final field so callers avoid repeated findViewById
 * lookups. Callers get an instance from inflate, which builds the tree from the layout and then
 * calls bind, or from bind directly when the tree already exists. bind looks up every child by id
 * in a fixed order and constructs the object only when all of them are found. The first missing id
 * ends the lookup with an exception naming that id. Once built, the fields never change, and
 * getRoot returns the same root each time.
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

public final class FragmentPartCheckEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * cast to NestedScrollView, so it is the view to hand to a fragment or attach to a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final EditText etxtMatter;

  @NonNull
  public final LinearLayout pictureAdapterLayout;

  /**
   * rdgConclusion and rdgConclusion2 are two separate RadioGroup fields, but every radio button
   * below is looked up from the root rather than from a group, so this class does not record which
   * group a button belongs to.
   */
  @NonNull
  public final RadioGroup rdgConclusion;

  @NonNull
  public final RadioGroup rdgConclusion2;

  @NonNull
  public final RadioButton rdoProposalLost;

  @NonNull
  public final RadioButton rdoProposalLost1;

  @NonNull
  public final RadioButton rdoProposalRepair;

  @NonNull
  public final RadioButton rdoProposalReplace;

  @NonNull
  public final RadioButton rdoProposalRetention;

  /**
   * Each of the three RecyclerView fields is found by its own id; this class sets no adapter or
   * layout manager on them, so the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMeasureItem;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView txtAddMeasureItem;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtCheckFileType;

  @NonNull
  public final TextView txtImportPhoto;

  /**
   * Private so that instances come only from bind, which passes every argument after a successful
   * lookup; the constructor only stores references and does no checks of its own.
   */
  private FragmentPartCheckEditBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText etxtCheckDesc, @NonNull EditText etxtMatter,
      @NonNull LinearLayout pictureAdapterLayout, @NonNull RadioGroup rdgConclusion,
      @NonNull RadioGroup rdgConclusion2, @NonNull RadioButton rdoProposalLost,
      @NonNull RadioButton rdoProposalLost1, @NonNull RadioButton rdoProposalRepair,
      @NonNull RadioButton rdoProposalReplace, @NonNull RadioButton rdoProposalRetention,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMeasureItem,
      @NonNull RecyclerView recyclerViewTag, @NonNull LinearLayout submitLayout,
      @NonNull LinearLayout tagLayout, @NonNull TextView txtAddMeasureItem,
      @NonNull TextView txtCheck, @NonNull TextView txtCheckFileType,
      @NonNull TextView txtImportPhoto) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.etxtMatter = etxtMatter;
    this.pictureAdapterLayout = pictureAdapterLayout;
    this.rdgConclusion = rdgConclusion;
    this.rdgConclusion2 = rdgConclusion2;
    this.rdoProposalLost = rdoProposalLost;
    this.rdoProposalLost1 = rdoProposalLost1;
    this.rdoProposalRepair = rdoProposalRepair;
    this.rdoProposalReplace = rdoProposalReplace;
    this.rdoProposalRetention = rdoProposalRetention;
    this.recyclerView = recyclerView;
    this.recyclerViewMeasureItem = recyclerViewMeasureItem;
    this.recyclerViewTag = recyclerViewTag;
    this.submitLayout = submitLayout;
    this.tagLayout = tagLayout;
    this.txtAddMeasureItem = txtAddMeasureItem;
    this.txtCheck = txtCheck;
    this.txtCheckFileType = txtCheckFileType;
    this.txtImportPhoto = txtImportPhoto;
  }

  /**
   * Returns the root stored at construction, the same instance on every call, so adding it to a
   * second parent fails while it still has one.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no layout params for the root, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPartCheckEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartCheckEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent; with true, bind would search and cast parent instead. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_part_check_edit, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the root stays inside parent. Passing true
      // requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but the caller must pass the layout's own root:
   * findViewById searches that view and its descendants, and the final cast needs a
   * NestedScrollView.
   */
  @NonNull
  public static FragmentPartCheckEditBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break out of the labelled block it still holds the
    // id that failed.
    int id;
    // The labelled block is the single failure exit: any null lookup breaks out past the return
    // and falls through to the error code below. Lookups run in the listed order, so if both
    // etxtMatter and txtCheck are missing, only etxtMatter is reported.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.etxtMatter;
      EditText etxtMatter = rootView.findViewById(id);
      if (etxtMatter == null) {
        break missingId;
      }

      id = R.id.pictureAdapterLayout;
      LinearLayout pictureAdapterLayout = rootView.findViewById(id);
      if (pictureAdapterLayout == null) {
        break missingId;
      }

      id = R.id.rdgConclusion;
      RadioGroup rdgConclusion = rootView.findViewById(id);
      if (rdgConclusion == null) {
        break missingId;
      }

      id = R.id.rdgConclusion2;
      RadioGroup rdgConclusion2 = rootView.findViewById(id);
      if (rdgConclusion2 == null) {
        break missingId;
      }

      id = R.id.rdoProposalLost;
      RadioButton rdoProposalLost = rootView.findViewById(id);
      if (rdoProposalLost == null) {
        break missingId;
      }

      id = R.id.rdoProposalLost1;
      RadioButton rdoProposalLost1 = rootView.findViewById(id);
      if (rdoProposalLost1 == null) {
        break missingId;
      }

      id = R.id.rdoProposalRepair;
      RadioButton rdoProposalRepair = rootView.findViewById(id);
      if (rdoProposalRepair == null) {
        break missingId;
      }

      id = R.id.rdoProposalReplace;
      RadioButton rdoProposalReplace = rootView.findViewById(id);
      if (rdoProposalReplace == null) {
        break missingId;
      }

      id = R.id.rdoProposalRetention;
      RadioButton rdoProposalRetention = rootView.findViewById(id);
      if (rdoProposalRetention == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMeasureItem;
      RecyclerView recyclerViewMeasureItem = rootView.findViewById(id);
      if (recyclerViewMeasureItem == null) {
        break missingId;
      }

      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.txtAddMeasureItem;
      TextView txtAddMeasureItem = rootView.findViewById(id);
      if (txtAddMeasureItem == null) {
        break missingId;
      }

      id = R.id.txtCheck;
      TextView txtCheck = rootView.findViewById(id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txtCheckFileType;
      TextView txtCheckFileType = rootView.findViewById(id);
      if (txtCheckFileType == null) {
        break missingId;
      }

      id = R.id.txtImportPhoto;
      TextView txtImportPhoto = rootView.findViewById(id);
      if (txtImportPhoto == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast still throws ClassCastException if
      // rootView is not a NestedScrollView, even when every child was found.
      return new FragmentPartCheckEditBinding((NestedScrollView) rootView, btnSubmit, etxtCheckDesc,
          etxtMatter, pictureAdapterLayout, rdgConclusion, rdgConclusion2, rdoProposalLost,
          rdoProposalLost1, rdoProposalRepair, rdoProposalReplace, rdoProposalRetention,
          recyclerView, recyclerViewMeasureItem, recyclerViewTag, submitLayout, tagLayout,
          txtAddMeasureItem, txtCheck, txtCheckFileType, txtImportPhoto);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
