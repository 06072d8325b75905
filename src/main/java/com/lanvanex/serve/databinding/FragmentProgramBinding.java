/*
 * Gives typed access to the fragment_program layout: a NestedScrollView root holding ten required
 * child views. These include three separate RecyclerViews, an EditText with a submit Button, a
 * photos LinearLayout and three TextViews. Both inflate overloads inflate the layout and route its
 * root through bind, which checks all ten ids in a fixed order. bind throws a NullPointerException
 * naming the first id that is absent, so any binding it returns has every field set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProgramBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout checkPhotosLayout;

  @NonNull
  public final EditText etxtDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPartsSource;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtCheckDesc;

  @NonNull
  public final TextView txtMatter;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private; bind is the only caller, and it calls it only after all ten lookups have found their
   * views.
   */
  private FragmentProgramBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout checkPhotosLayout, @NonNull EditText etxtDesc,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPartsSource,
      @NonNull RecyclerView recyclerViewPlan, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtCheckDesc, @NonNull TextView txtMatter, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkPhotosLayout = checkPhotosLayout;
    this.etxtDesc = etxtDesc;
    this.recyclerView = recyclerView;
    this.recyclerViewPartsSource = recyclerViewPartsSource;
    this.recyclerViewPlan = recyclerViewPlan;
    this.submitLayout = submitLayout;
    this.txtCheckDesc = txtCheckDesc;
    this.txtMatter = txtMatter;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, which bind needs,
    // rather than parent. The optional attach happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, skipping the constructor, and id keeps that
    // lookup's id for the message below.
    missingId: {
      id = R.id.btnSubmit;
      // findViewById searches rootView and its descendants, and the assignment casts to Button, so
      // a view of another type under this id throws ClassCastException.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkPhotosLayout;
      LinearLayout checkPhotosLayout = rootView.findViewById(id);
      if (checkPhotosLayout == null) {
        break missingId;
      }

      id = R.id.etxtDesc;
      EditText etxtDesc = rootView.findViewById(id);
      if (etxtDesc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPartsSource;
      RecyclerView recyclerViewPartsSource = rootView.findViewById(id);
      if (recyclerViewPartsSource == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlan;
      RecyclerView recyclerViewPlan = rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtCheckDesc;
      TextView txtCheckDesc = rootView.findViewById(id);
      if (txtCheckDesc == null) {
        break missingId;
      }

      id = R.id.txtMatter;
      TextView txtMatter = rootView.findViewById(id);
      if (txtMatter == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentProgramBinding((NestedScrollView) rootView, btnSubmit, checkPhotosLayout,
          etxtDesc, recyclerView, recyclerViewPartsSource, recyclerViewPlan, submitLayout,
          txtCheckDesc, txtMatter, txtStatus);
    }
    // Example: if the first nine views are found but txtStatus is not, id is still R.id.txtStatus,
    // so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
