/*
 * Holds typed references to the views of the fragment_user_adjust layout. inflate builds the
 * layout and hands its root to bind, which looks up each of the seven expected IDs in turn and
 * throws a NullPointerException naming the first one absent. Only when all seven exist does the
 * private constructor run, and getRoot returns the NestedScrollView at the top of the tree.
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

public final class FragmentUserAdjustBinding implements ViewBinding {

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout describeLayout;

  @NonNull
  public final EditText etxtRealName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDescribe;

  @NonNull
  public final TextView txtMobile;

  private FragmentUserAdjustBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull LinearLayout describeLayout, @NonNull EditText etxtRealName,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtDescribe,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.describeLayout = describeLayout;
    this.etxtRealName = etxtRealName;
    this.recyclerView = recyclerView;
    this.txtDescribe = txtDescribe;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public static FragmentUserAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent.
    // Attaching afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAdjustBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID that was not found, so the message below names it. Lookups
    // run in the order listed, and only the first absent ID is reported.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.describeLayout;
      LinearLayout describeLayout = rootView.findViewById(id);
      if (describeLayout == null) {
        break missingId;
      }

      id = R.id.etxtRealName;
      EditText etxtRealName = rootView.findViewById(id);
      if (etxtRealName == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set, so it stays
      // empty until the caller configures it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDescribe;
      TextView txtDescribe = rootView.findViewById(id);
      if (txtDescribe == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view is not a NestedScrollView throws
      // ClassCastException even after every child was found.
      return new FragmentUserAdjustBinding((NestedScrollView) rootView, btnDelete, btnSave,
          describeLayout, etxtRealName, recyclerView, txtDescribe, txtMobile);
    }
    // For a missing txtMobile, getResourceName yields a name of the form package:id/txtMobile,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
