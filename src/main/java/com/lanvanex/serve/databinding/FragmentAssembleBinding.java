/*
 * Binds the assemble screen: a LinearLayout root with a process-name label, a header layout, a
 * RecyclerView, a description field, a submit layout and a submit button. inflate builds
 * R.layout.fragment_assemble and passes the root to bind. bind resolves the six ids in declaration
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id. Callers reach the views only through the public final fields and getRoot, which returns the
 * root given to bind.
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

public final class FragmentAssembleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout headCameraLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * submitLayout and btnSubmit are each looked up from the root, so each is found by its id
   * wherever it sits in the tree.
   */
  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtProcessName;

  private FragmentAssembleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout headCameraLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtProcessName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.headCameraLayout = headCameraLayout;
    this.recyclerView = recyclerView;
    this.submitLayout = submitLayout;
    this.txtProcessName = txtProcessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assemble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssembleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The first failing lookup ends the block; for example, a layout missing both btnSubmit and
      // recyclerView reports btnSubmit.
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

      id = R.id.headCameraLayout;
      LinearLayout headCameraLayout = rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtProcessName;
      TextView txtProcessName = rootView.findViewById(id);
      if (txtProcessName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentAssembleBinding((LinearLayout) rootView, btnSubmit, etxtCheckDesc,
          headCameraLayout, recyclerView, submitLayout, txtProcessName);
    }
    // id still holds the id of the lookup that returned null, so the name built here is that
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
