/*
 * Binds the fragment_custom_process layout, whose LinearLayout root contains a Button, an
 * EditText, two RecyclerViews, a TextView and four nested LinearLayouts. Both inflate overloads
 * create the view tree from the layout resource and route it through bind. bind resolves the nine
 * children by id in declaration order and hands them to the private constructor. If any id is
 * absent, bind throws before an instance exists, so every public field of a returned binding
 * refers to a view inside the tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentCustomProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout headCameraLayout;

  @NonNull
  public final LinearLayout processCheckLayout;

  /**
   * This and recyclerViewProcessCheck are separate views with separate ids, so each needs its own
   * adapter and layout manager from the caller before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProcessCheck;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtProcessName;

  @NonNull
  public final LinearLayout workRecordLayout;

  private FragmentCustomProcessBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout headCameraLayout,
      @NonNull LinearLayout processCheckLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewProcessCheck, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtProcessName, @NonNull LinearLayout workRecordLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.headCameraLayout = headCameraLayout;
    this.processCheckLayout = processCheckLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewProcessCheck = recyclerViewProcessCheck;
    this.submitLayout = submitLayout;
    this.txtProcessName = txtProcessName;
    this.workRecordLayout = workRecordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root, which is what bind expects; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_custom_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives all failures a single exit: each null lookup stores its id and
    // breaks to the shared throw below, while success returns from inside the block.
    missingId: {
      Button btnSubmit = (Button) rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }
      EditText etxtCheckDesc = (EditText) rootView.findViewById(R.id.etxtCheckDesc);
      if (etxtCheckDesc == null) {
        id = R.id.etxtCheckDesc;
        break missingId;
      }
      LinearLayout headCameraLayout = (LinearLayout) rootView.findViewById(R.id.headCameraLayout);
      if (headCameraLayout == null) {
        id = R.id.headCameraLayout;
        break missingId;
      }
      LinearLayout processCheckLayout = (LinearLayout) rootView.findViewById(R.id.processCheckLayout);
      if (processCheckLayout == null) {
        id = R.id.processCheckLayout;
        break missingId;
      }
      // findViewById returns the first match in the subtree, so this id must be unique within the
      // layout for the intended list to be bound.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      RecyclerView recyclerViewProcessCheck = (RecyclerView) rootView.findViewById(R.id.recyclerViewProcessCheck);
      if (recyclerViewProcessCheck == null) {
        id = R.id.recyclerViewProcessCheck;
        break missingId;
      }
      LinearLayout submitLayout = (LinearLayout) rootView.findViewById(R.id.submitLayout);
      if (submitLayout == null) {
        id = R.id.submitLayout;
        break missingId;
      }
      TextView txtProcessName = (TextView) rootView.findViewById(R.id.txtProcessName);
      if (txtProcessName == null) {
        id = R.id.txtProcessName;
        break missingId;
      }
      LinearLayout workRecordLayout = (LinearLayout) rootView.findViewById(R.id.workRecordLayout);
      if (workRecordLayout == null) {
        id = R.id.workRecordLayout;
        break missingId;
      }
      // Casting rootView requires the root to be a LinearLayout; any other type throws
      // ClassCastException even though all nine children were found.
      return new FragmentCustomProcessBinding((LinearLayout) rootView, btnSubmit, etxtCheckDesc,
          headCameraLayout, processCheckLayout, recyclerView, recyclerViewProcessCheck, submitLayout,
          txtProcessName, workRecordLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the exception
    // shows which view was missing, for example one ending in id/submitLayout if only that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
