/*
 * Gives typed access to the four text views of the cell_device layout. inflate creates the tree
 * from the layout resource, attaches it by hand when asked, and passes the root to bind. bind
 * resolves every child by id and builds the holder only when all four are found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEPCode;

  @NonNull
  public final TextView txtModelName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOwner;

  private CellDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEPCode,
      @NonNull TextView txtModelName, @NonNull TextView txtName, @NonNull TextView txtOwner) {
    this.rootView = rootView;
    this.txtEPCode = txtEPCode;
    this.txtModelName = txtModelName;
    this.txtName = txtName;
    this.txtOwner = txtOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the cell root itself, which bind needs. The parent is
    // passed only so the layout params match it.
    View root = inflater.inflate(R.layout.cell_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both txtModelName and
      // txtOwner were absent, the error would name txtModelName.
      id = R.id.txtEPCode;
      TextView txtEPCode = rootView.findViewById(id);
      if (txtEPCode == null) {
        break missingId;
      }

      id = R.id.txtModelName;
      TextView txtModelName = rootView.findViewById(id);
      if (txtModelName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOwner;
      TextView txtOwner = rootView.findViewById(id);
      if (txtOwner == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all four views were found, and
      // it throws ClassCastException for any other root type.
      return new CellDeviceBinding((LinearLayout) rootView, txtEPCode, txtModelName, txtName,
          txtOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
