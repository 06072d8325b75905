/*
 * Binds the fragment_eq_add_tech_info_list layout: a ConstraintLayout root holding a floating
 * action button, a linear layout, a recycler view and a text view, each found by ID and kept in a
 * final field. The inflate overloads produce the tree and pass it to bind, and only bind calls the
 * private constructor. Because bind throws on the first missing ID, no instance exists with a null
 * view.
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

public final class FragmentEqAddTechInfoListBinding implements ViewBinding {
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

  private FragmentEqAddTechInfoListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEqAddTechInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is not added anywhere, so adding
    // getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqAddTechInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root; the attach step follows
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_eq_add_tech_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqAddTechInfoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block exits early with id set to the ID whose lookup returned null; e.g. a tree lacking
    // linearLayout12 fails right after floatingActionButton is found, and the message gives that
    // ID's resource name.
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

      return new FragmentEqAddTechInfoListBinding((ConstraintLayout) rootView, floatingActionButton,
          linearLayout12, recyclerView, txtAvailableHours);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
