/*
 * Gives typed access to the views of layout fragment_quality_check under a root ConstraintLayout:
 * a Button, a CheckBox, an EditText, four LinearLayouts, two RecyclerViews and three TextViews.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up the
 * twelve views in field order and either builds the instance or throws with the resource name of
 * the first id it could not find. Callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentQualityCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkSelectAll;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout headCameraLayout;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView and recyclerViewItem are two distinct RecyclerViews; each needs its own id in the
   * layout, and bind checks both.
   */
  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final LinearLayout submitLayout1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtImportPhoto;

  private FragmentQualityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox chkSelectAll, @NonNull EditText etxtCheckDesc,
      @NonNull LinearLayout headCameraLayout, @NonNull LinearLayout linearLayout23,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewItem,
      @NonNull LinearLayout submitLayout, @NonNull LinearLayout submitLayout1,
      @NonNull TextView textView12, @NonNull TextView txtCheck, @NonNull TextView txtImportPhoto) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkSelectAll = chkSelectAll;
    this.etxtCheckDesc = etxtCheckDesc;
    this.headCameraLayout = headCameraLayout;
    this.linearLayout23 = linearLayout23;
    this.recyclerView = recyclerView;
    this.recyclerViewItem = recyclerViewItem;
    this.submitLayout = submitLayout;
    this.submitLayout1 = submitLayout1;
    this.textView12 = textView12;
    this.txtCheck = txtCheck;
    this.txtImportPhoto = txtImportPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and its layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach. Attaching, when asked, is done by addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_quality_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityCheckBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order and the first null breaks out. If only txtImportPhoto, the
    // last one, is missing, all eleven earlier lookups succeed and id equals R.id.txtImportPhoto
    // when the throw is reached.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkSelectAll;
      // The generic findViewById casts on assignment, so an id that names a view of a different
      // class throws ClassCastException rather than the missing-view error.
      CheckBox chkSelectAll = rootView.findViewById(id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.headCameraLayout;
      LinearLayout headCameraLayout = rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.submitLayout1;
      LinearLayout submitLayout1 = rootView.findViewById(id);
      if (submitLayout1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtCheck;
      TextView txtCheck = rootView.findViewById(id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txtImportPhoto;
      TextView txtImportPhoto = rootView.findViewById(id);
      if (txtImportPhoto == null) {
        break missingId;
      }

      return new FragmentQualityCheckBinding((ConstraintLayout) rootView, btnSubmit, chkSelectAll,
          etxtCheckDesc, headCameraLayout, linearLayout23, recyclerView, recyclerViewItem,
          submitLayout, submitLayout1, textView12, txtCheck, txtImportPhoto);
    }
    // getResourceName turns the failed int id back into its resource name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
