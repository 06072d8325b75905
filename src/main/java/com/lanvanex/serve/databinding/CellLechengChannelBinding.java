/*
 * Binds the four child views of R.layout.cell_lecheng_channel, an ImageView and three TextViews,
 * under a root of type SleLinearLayout. Instances come only from bind, reached directly or through
 * either inflate overload. bind throws with the resource name of the first child it cannot find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.freddy.silhouette.widget.layout.SleLinearLayout;

public final class CellLechengChannelBinding implements ViewBinding {
  /**
   * Typed as SleLinearLayout, so getRoot hands callers that class's own API without a cast.
   */
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView imgWatchdog;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOnlineState;

  private CellLechengChannelBinding(@NonNull SleLinearLayout rootView,
      @NonNull ImageView imgWatchdog, @NonNull TextView txtCode, @NonNull TextView txtName,
      @NonNull TextView txtOnlineState) {
    this.rootView = rootView;
    this.imgWatchdog = imgWatchdog;
    this.txtCode = txtCode;
    this.txtName = txtName;
    this.txtOnlineState = txtOnlineState;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLechengChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLechengChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the row's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cell_lecheng_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLechengChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is checked first, so when it and any text view are both missing,
      // imgWatchdog is the ID reported.
      id = R.id.imgWatchdog;
      ImageView imgWatchdog = rootView.findViewById(id);
      if (imgWatchdog == null) {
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

      // The cast needs the layout's top element to be a SleLinearLayout or a subclass of it; any
      // other class throws ClassCastException here.
      return new CellLechengChannelBinding((SleLinearLayout) rootView, imgWatchdog, txtCode,
          txtName, txtOnlineState);
    }
    // Reached only by a break, with id holding the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
