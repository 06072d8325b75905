/*
 * Binds the cell_popularize_stats layout: a LinearLayout root with five TextViews for a name and
 * for inviter and login figures, each with a paired count field. Both inflate overloads inflate
 * the layout, optionally attach it, and call bind. bind resolves all five children by id before
 * building the instance, and throws with the first missing id otherwise. getRoot returns the outer
 * LinearLayout for use as a row or child view.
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

public final class CellPopularizeStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Num field has a separate Count field, so the two values of a pair can be set and styled
   * independently.
   */
  @NonNull
  public final TextView txtInviterNum;

  @NonNull
  public final TextView txtInviterNumCount;

  @NonNull
  public final TextView txtLoginNum;

  @NonNull
  public final TextView txtLoginNumCount;

  @NonNull
  public final TextView txtName;

  private CellPopularizeStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInviterNum, @NonNull TextView txtInviterNumCount,
      @NonNull TextView txtLoginNum, @NonNull TextView txtLoginNumCount,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtInviterNum = txtInviterNum;
    this.txtInviterNumCount = txtInviterNumCount;
    this.txtLoginNum = txtLoginNum;
    this.txtLoginNumCount = txtLoginNumCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPopularizeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopularizeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params without
    // adding it; attaching happens only through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_popularize_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopularizeStatsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go txtInviterNum, txtInviterNumCount, txtLoginNum, txtLoginNumCount, txtName. If
    // txtLoginNumCount and txtName are both missing, only txtLoginNumCount is reported, because
    // the block is left at the first null.
    missingId: {
      id = R.id.txtInviterNum;
      TextView txtInviterNum = rootView.findViewById(id);
      if (txtInviterNum == null) {
        break missingId;
      }

      id = R.id.txtInviterNumCount;
      TextView txtInviterNumCount = rootView.findViewById(id);
      if (txtInviterNumCount == null) {
        break missingId;
      }

      id = R.id.txtLoginNum;
      TextView txtLoginNum = rootView.findViewById(id);
      if (txtLoginNum == null) {
        break missingId;
      }

      id = R.id.txtLoginNumCount;
      TextView txtLoginNumCount = rootView.findViewById(id);
      if (txtLoginNumCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException after all five lookups succeed.
      return new CellPopularizeStatsBinding((LinearLayout) rootView, txtInviterNum,
          txtInviterNumCount, txtLoginNum, txtLoginNumCount, txtName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
