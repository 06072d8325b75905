/*
 * Provides non-null typed references to the six views of the fragment_prepare_record_details
 * layout: a button, an edit text, two LinearLayouts, a RecyclerView and a text view. Creation
 * always goes through bind, either called directly on an existing tree or reached through the
 * inflate overloads. bind either finds all six ids under the root or throws. getRoot returns the
 * ConstraintLayout root that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPrepareRecordDetailsBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, typed as ConstraintLayout; bind's
   * unchecked cast requires that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout pictureAdapterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtImportPhoto;

  private FragmentPrepareRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etxtCheckDesc,
      @NonNull LinearLayout pictureAdapterLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout submitLayout, @NonNull TextView txtImportPhoto) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.pictureAdapterLayout = pictureAdapterLayout;
    this.recyclerView = recyclerView;
    this.submitLayout = submitLayout;
    this.txtImportPhoto = txtImportPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root. The addView below then
    // attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_prepare_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The search order is btnSubmit, etxtCheckDesc, pictureAdapterLayout, recyclerView,
    // submitLayout, txtImportPhoto. A break skips the return, so the exception always reports the
    // earliest missing id in that order.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.pictureAdapterLayout;
      LinearLayout pictureAdapterLayout = rootView.findViewById(id);
      if (pictureAdapterLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtImportPhoto;
      TextView txtImportPhoto = rootView.findViewById(id);
      if (txtImportPhoto == null) {
        break missingId;
      }

      return new FragmentPrepareRecordDetailsBinding((ConstraintLayout) rootView, btnSubmit,
          etxtCheckDesc, pictureAdapterLayout, recyclerView, submitLayout, txtImportPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
