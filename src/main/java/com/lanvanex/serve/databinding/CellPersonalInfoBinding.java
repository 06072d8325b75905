/*
 * Wraps the cell_personal_info layout, whose LinearLayout root contains a nested status
 * LinearLayout and three TextViews for company name, state and status. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and delegate to bind. bind resolves every
 * child by id before building the instance, so a returned binding has all four fields set. getRoot
 * hands back the outer layout, not layStatus.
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

public final class CellPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout inside the root, found by id, so it can be shown, hidden or styled
   * independently of the whole cell.
   */
  @NonNull
  public final LinearLayout layStatus;

  @NonNull
  public final TextView tvRgdCompanyName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtStatus;

  private CellPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layStatus,
      @NonNull TextView tvRgdCompanyName, @NonNull TextView tvState, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.layStatus = layStatus;
    this.tvRgdCompanyName = tvRgdCompanyName;
    this.tvState = tvState;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when it is not attached here; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPersonalInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go layStatus, tvRgdCompanyName, tvState, txtStatus; for example, if only tvState and
    // txtStatus are absent, the error names tvState. The root must be a LinearLayout for the
    // closing cast to succeed.
    missingId: {
      id = R.id.layStatus;
      LinearLayout layStatus = rootView.findViewById(id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.tvRgdCompanyName;
      TextView tvRgdCompanyName = rootView.findViewById(id);
      if (tvRgdCompanyName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      return new CellPersonalInfoBinding((LinearLayout) rootView, layStatus, tvRgdCompanyName,
          tvState, txtStatus);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows the
    // id as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
