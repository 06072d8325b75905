/*
 * Binds the production-supervision assignment screen: a LinearLayout root with a supervisor
 * RecyclerView and a txtSupervisor TextView. inflate builds
 * R.layout.fragment_assign_production_supervision and hands it to bind. bind resolves both ids in
 * order and returns a binding with both fields set, or throws a NullPointerException naming the
 * first id it cannot find.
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

public final class FragmentAssignProductionSupervisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSupervisor;

  @NonNull
  public final TextView txtSupervisor;

  private FragmentAssignProductionSupervisionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSupervisor, @NonNull TextView txtSupervisor) {
    this.rootView = rootView;
    this.recyclerViewSupervisor = recyclerViewSupervisor;
    this.txtSupervisor = txtSupervisor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root's XML layout params are ignored and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAssignProductionSupervisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignProductionSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assign_production_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignProductionSupervisionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // recyclerViewSupervisor is checked first, so if both views are absent the error names it
      // rather than txtSupervisor.
      id = R.id.recyclerViewSupervisor;
      RecyclerView recyclerViewSupervisor = rootView.findViewById(id);
      if (recyclerViewSupervisor == null) {
        break missingId;
      }

      id = R.id.txtSupervisor;
      TextView txtSupervisor = rootView.findViewById(id);
      if (txtSupervisor == null) {
        break missingId;
      }

      return new FragmentAssignProductionSupervisionBinding((LinearLayout) rootView,
          recyclerViewSupervisor, txtSupervisor);
    }
    // Converts the failing numeric id into its resource name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
