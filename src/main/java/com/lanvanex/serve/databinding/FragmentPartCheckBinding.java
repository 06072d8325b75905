/*
 * Binds the fragment_part_check layout, whose root is a NestedScrollView, to nineteen typed views:
 * a Button, four EditTexts, three RecyclerViews, a RadioGroup with three RadioButtons, three
 * LinearLayouts and four TextViews. The inflate overloads produce the view tree, and both finish
 * in bind. bind performs one findViewById per field in declaration order and passes the results to
 * the private constructor. The first absent ID stops binding with a NullPointerException; the
 * instance holds references only and adds no listeners or adapters.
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

public final class FragmentPartCheckBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout eqModelLayout;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final EditText etxtCompanyName;

  @NonNull
  public final EditText etxtSpecifications;

  @NonNull
  public final LinearLayout measureItemLayout;

  @NonNull
  public final RadioGroup rdgConclusion;

  @NonNull
  public final RadioButton rdoProposalRepair;

  @NonNull
  public final RadioButton rdoProposalReplace;

  @NonNull
  public final RadioButton rdoProposalRetention;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMeasureItem;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtCheckDesc;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPart;

  /**
   * The declared type is EditText, so the layout's txtPartName view must be an EditText or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final EditText txtPartName;

  /**
   * In the shown code this constructor is called only from bind, after every lookup has succeeded,
   * so all nineteen fields are non-null once set. Several parameters share a type, such as the
   * three RecyclerViews or the four EditTexts, so arguments placed in the wrong order would still
   * compile but would store the wrong views.
   */
  private FragmentPartCheckBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout eqModelLayout, @NonNull EditText etxtCheckDesc,
      @NonNull EditText etxtCompanyName, @NonNull EditText etxtSpecifications,
      @NonNull LinearLayout measureItemLayout, @NonNull RadioGroup rdgConclusion,
      @NonNull RadioButton rdoProposalRepair, @NonNull RadioButton rdoProposalReplace,
      @NonNull RadioButton rdoProposalRetention, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMeasureItem, @NonNull RecyclerView recyclerViewTag,
      @NonNull LinearLayout tagLayout, @NonNull TextView textView1, @NonNull TextView txtCheckDesc,
      @NonNull TextView txtCount, @NonNull TextView txtPart, @NonNull EditText txtPartName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.eqModelLayout = eqModelLayout;
    this.etxtCheckDesc = etxtCheckDesc;
    this.etxtCompanyName = etxtCompanyName;
    this.etxtSpecifications = etxtSpecifications;
    this.measureItemLayout = measureItemLayout;
    this.rdgConclusion = rdgConclusion;
    this.rdoProposalRepair = rdoProposalRepair;
    this.rdoProposalReplace = rdoProposalReplace;
    this.rdoProposalRetention = rdoProposalRetention;
    this.recyclerView = recyclerView;
    this.recyclerViewMeasureItem = recyclerViewMeasureItem;
    this.recyclerViewTag = recyclerViewTag;
    this.tagLayout = tagLayout;
    this.textView1 = textView1;
    this.txtCheckDesc = txtCheckDesc;
    this.txtCount = txtCount;
    this.txtPart = txtPart;
    this.txtPartName = txtPartName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters, and false defers attaching, because with
    // attachToRoot true the inflater would return parent instead of the inflated NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_part_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // If txtCount is the first absent view, the sixteen lookups before it succeed and id is
      // R.id.txtCount when the break runs. txtPart and txtPartName are never searched, and the
      // message names only txtCount even if later views are absent too.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.eqModelLayout;
      LinearLayout eqModelLayout = rootView.findViewById(id);
      if (eqModelLayout == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.etxtCompanyName;
      EditText etxtCompanyName = rootView.findViewById(id);
      if (etxtCompanyName == null) {
        break missingId;
      }

      id = R.id.etxtSpecifications;
      EditText etxtSpecifications = rootView.findViewById(id);
      if (etxtSpecifications == null) {
        break missingId;
      }

      id = R.id.measureItemLayout;
      LinearLayout measureItemLayout = rootView.findViewById(id);
      if (measureItemLayout == null) {
        break missingId;
      }

      // The RadioGroup and its three RadioButtons are each looked up from rootView, so a button is
      // found wherever it sits in the tree, not only inside rdgConclusion.
      id = R.id.rdgConclusion;
      RadioGroup rdgConclusion = rootView.findViewById(id);
      if (rdgConclusion == null) {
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

      // The three RecyclerViews are told apart only by ID, and because their types match, a wrong
      // ID in the layout would bind without error to a different list.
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

      id = R.id.tagLayout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txtCheckDesc;
      TextView txtCheckDesc = rootView.findViewById(id);
      if (txtCheckDesc == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtPart;
      TextView txtPart = rootView.findViewById(id);
      if (txtPart == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all nineteen IDs resolved to
      // views of their declared types.
      id = R.id.txtPartName;
      EditText txtPartName = rootView.findViewById(id);
      if (txtPartName == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all lookups, so a root of another type throws
      // ClassCastException instead of the NullPointerException for an absent view.
      return new FragmentPartCheckBinding((NestedScrollView) rootView, btnSubmit, eqModelLayout,
          etxtCheckDesc, etxtCompanyName, etxtSpecifications, measureItemLayout, rdgConclusion,
          rdoProposalRepair, rdoProposalReplace, rdoProposalRetention, recyclerView,
          recyclerViewMeasureItem, recyclerViewTag, tagLayout, textView1, txtCheckDesc, txtCount,
          txtPart, txtPartName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the absent view's resource name in package:type/entry form, for example
    // ending in id/txtCount, and it says nothing about other absent IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
