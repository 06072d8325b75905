/*
 * Binds the cell_kp_client layout, a LinearLayout root with one TextView, tvKPClient. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind, which
 * finds tvKPClient and throws a NullPointerException naming that ID if it is absent.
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

public final class CellKpClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKPClient;

  private CellKpClientBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKPClient) {
    this.rootView = rootView;
    this.tvKPClient = tvKPClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKpClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKpClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cell_kp_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKpClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tvKPClient;
      TextView tvKPClient = rootView.findViewById(id);
      if (tvKPClient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout; it runs only
      // after the TextView is found.
      return new CellKpClientBinding((LinearLayout) rootView, tvKPClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
