/*
 * Gives typed access to five views of the fragment_before_work layout, whose root is a
 * LinearLayout: a Button, an EditText, two inner LinearLayouts and a RecyclerView. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each view by id in a fixed
 * order and constructs the binding only when all five are found. The binding holds nothing but
 * these final references, so a caller inflates once and then reads the public fields.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentBeforeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout processCheckLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitLayout;

  private FragmentBeforeWorkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout processCheckLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.processCheckLayout = processCheckLayout;
    this.recyclerView = recyclerView;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeforeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it size the root with the parent's
    // layout params without adding it. The addView below does the attaching, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_before_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeforeWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The lookups run in field order and stop at the first miss. If both btnSubmit and
    // submitLayout are absent, only btnSubmit is reported and the later ids are never searched.
    missingId: {
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }
      EditText etxtCheckDesc = rootView.findViewById(R.id.etxtCheckDesc);
      if (etxtCheckDesc == null) {
        id = R.id.etxtCheckDesc;
        break missingId;
      }
      LinearLayout processCheckLayout = rootView.findViewById(R.id.processCheckLayout);
      if (processCheckLayout == null) {
        id = R.id.processCheckLayout;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      LinearLayout submitLayout = rootView.findViewById(R.id.submitLayout);
      if (submitLayout == null) {
        id = R.id.submitLayout;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-view message.
      return new FragmentBeforeWorkBinding((LinearLayout) rootView, btnSubmit, etxtCheckDesc,
          processCheckLayout, recyclerView, submitLayout);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // layout id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
