/*
 * Binds the fragment_psn_wh0 layout: a LinearLayout root, four TextViews and a RecyclerView. bind
 * looks them up in the order prjAllWH, prjStatus, proCode, proName, rcyPsnWHDetails. The first one
 * that is absent ends the block early, and its ID is reported through a NullPointerException, so
 * no binding is built with a null field. The inflate overloads only inflate the layout, optionally
 * attach it, and delegate to bind.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPsnWh0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prjAllWH;

  @NonNull
  public final TextView prjStatus;

  @NonNull
  public final TextView proCode;

  @NonNull
  public final TextView proName;

  /**
   * Held without an adapter or layout manager; nothing in this class configures it, so it shows no
   * rows until a caller does.
   */
  @NonNull
  public final RecyclerView rcyPsnWHDetails;

  private FragmentPsnWh0Binding(@NonNull LinearLayout rootView, @NonNull TextView prjAllWH,
      @NonNull TextView prjStatus, @NonNull TextView proCode, @NonNull TextView proName,
      @NonNull RecyclerView rcyPsnWHDetails) {
    this.rootView = rootView;
    this.prjAllWH = prjAllWH;
    this.prjStatus = prjStatus;
    this.proCode = proCode;
    this.proName = proName;
    this.rcyPsnWHDetails = rcyPsnWHDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsnWh0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsnWh0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated view as the return value; passing true would return
    // parent, and bind would then search parent instead.
    View root = inflater.inflate(R.layout.fragment_psn_wh0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsnWh0Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.prjAllWH;
      TextView prjAllWH = rootView.findViewById(id);
      if (prjAllWH == null) {
        break missingId;
      }

      id = R.id.prjStatus;
      TextView prjStatus = rootView.findViewById(id);
      if (prjStatus == null) {
        break missingId;
      }

      id = R.id.proCode;
      TextView proCode = rootView.findViewById(id);
      if (proCode == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.rcyPsnWHDetails;
      RecyclerView rcyPsnWHDetails = rootView.findViewById(id);
      if (rcyPsnWHDetails == null) {
        break missingId;
      }

      return new FragmentPsnWh0Binding((LinearLayout) rootView, prjAllWH, prjStatus, proCode,
          proName, rcyPsnWHDetails);
    }
    // For example, if proCode is absent while prjAllWH and prjStatus exist, id still holds
    // proCode's value here and the message ends with id/proCode; proName and rcyPsnWHDetails are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
