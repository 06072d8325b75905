/*
 * Collects the submit button, the description field, the list and the layout sections of
 * fragment_default_process into one holder rooted in a LinearLayout. inflate builds the tree and
 * hands it to bind. bind finds seven views by id in sequence; the first null lookup ends the
 * labelled block and leads to a NullPointerException naming that id. The holder keeps no state
 * beyond these references, so each bind call yields a separate holder over the tree it is given.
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

public final class FragmentDefaultProcessBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtProcessName;

  @NonNull
  public final LinearLayout workRecordLayout;

  private FragmentDefaultProcessBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout headCameraLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtProcessName, @NonNull LinearLayout workRecordLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.headCameraLayout = headCameraLayout;
    this.recyclerView = recyclerView;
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
  public static FragmentDefaultProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root is free-standing
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching; the explicit addView below is the only
    // attachment path.
    View root = inflater.inflate(R.layout.fragment_default_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the root itself and searches its whole subtree, so a view with
      // this id anywhere under the root satisfies the lookup.
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = (EditText) rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.headCameraLayout;
      // The cast checks the type at runtime. If the view carrying headCameraLayout is not a
      // LinearLayout, bind fails with ClassCastException instead of the missing-id error.
      LinearLayout headCameraLayout = (LinearLayout) rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = (LinearLayout) rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtProcessName;
      TextView txtProcessName = (TextView) rootView.findViewById(id);
      if (txtProcessName == null) {
        break missingId;
      }

      id = R.id.workRecordLayout;
      LinearLayout workRecordLayout = (LinearLayout) rootView.findViewById(id);
      if (workRecordLayout == null) {
        break missingId;
      }

      // Both the root cast and all seven lookups must succeed to get here; the arguments follow
      // the constructor's parameter order.
      return new FragmentDefaultProcessBinding((LinearLayout) rootView, btnSubmit, etxtCheckDesc,
          headCameraLayout, recyclerView, submitLayout, txtProcessName, workRecordLayout);
    }
    // id holds the last value assigned before the break, for example R.id.submitLayout when the
    // first four views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
