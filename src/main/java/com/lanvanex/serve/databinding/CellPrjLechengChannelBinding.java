/*
 * Binds the cell_prj_lecheng_channel layout, whose root is a SleLinearLayout containing an
 * ImageView, a SwitchCompat and four TextViews. inflate builds the tree and passes it to bind.
 * bind is the only caller of the private constructor and throws with the ID of the first view it
 * cannot find, so a returned binding always has all six fields set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.freddy.silhouette.widget.layout.SleLinearLayout;

public final class CellPrjLechengChannelBinding implements ViewBinding {
  /**
   * Typed as SleLinearLayout, the type getRoot returns; bind casts the root view to it, so the
   * layout's root must be that class or a subclass.
   */
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView imgWatchdog;

  @NonNull
  public final SwitchCompat switchState;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOnlineState;

  @NonNull
  public final TextView txtSwitchState;

  private CellPrjLechengChannelBinding(@NonNull SleLinearLayout rootView,
      @NonNull ImageView imgWatchdog, @NonNull SwitchCompat switchState, @NonNull TextView txtCode,
      @NonNull TextView txtName, @NonNull TextView txtOnlineState,
      @NonNull TextView txtSwitchState) {
    this.rootView = rootView;
    this.imgWatchdog = imgWatchdog;
    this.switchState = switchState;
    this.txtCode = txtCode;
    this.txtName = txtName;
    this.txtOnlineState = txtOnlineState;
    this.txtSwitchState = txtSwitchState;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjLechengChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjLechengChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's own view. Attaching happens
    // through the addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cell_prj_lecheng_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjLechengChannelBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the field order, from imgWatchdog through txtSwitchState. The first null
    // breaks out with id naming that view, and later IDs are not looked up.
    missingId: {
      id = R.id.imgWatchdog;
      ImageView imgWatchdog = rootView.findViewById(id);
      if (imgWatchdog == null) {
        break missingId;
      }

      id = R.id.switchState;
      SwitchCompat switchState = rootView.findViewById(id);
      if (switchState == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOnlineState;
      TextView txtOnlineState = rootView.findViewById(id);
      if (txtOnlineState == null) {
        break missingId;
      }

      id = R.id.txtSwitchState;
      TextView txtSwitchState = rootView.findViewById(id);
      if (txtSwitchState == null) {
        break missingId;
      }

      return new CellPrjLechengChannelBinding((SleLinearLayout) rootView, imgWatchdog, switchState,
          txtCode, txtName, txtOnlineState, txtSwitchState);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
