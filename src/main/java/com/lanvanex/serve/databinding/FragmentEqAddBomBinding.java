/*
 * Finds the four child views of the fragment_eq_add_bom layout by ID and keeps them, along with
 * the ConstraintLayout root, in final fields. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an existing tree to bind. The private
 * constructor means bind is the only way to get an instance. A failed lookup ends in a
 * NullPointerException instead of a half-filled object, so every public field is non-null once
 * construction succeeds.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEqAddBomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAvailableHours;

  private FragmentEqAddBomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull LinearLayout linearLayout12,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAvailableHours) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.linearLayout12 = linearLayout12;
    this.recyclerView = recyclerView;
    this.txtAvailableHours = txtAvailableHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqAddBomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqAddBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_eq_add_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqAddBomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order: floatingActionButton, linearLayout12, recyclerView,
    // txtAvailableHours. Since id holds the last one tried, a tree missing recyclerView fails with
    // R.id.recyclerView in the message, and txtAvailableHours is skipped.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAvailableHours;
      TextView txtAvailableHours = rootView.findViewById(id);
      if (txtAvailableHours == null) {
        break missingId;
      }

      return new FragmentEqAddBomBinding((ConstraintLayout) rootView, floatingActionButton,
          linearLayout12, recyclerView, txtAvailableHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
