/*
 * Gives typed access to the views of layout fragment_quality_check_details under a root
 * ConstraintLayout: a Button, an ImageView, two RecyclerViews, a SeekBar, a LinearLayout and four
 * TextViews. The inflate overloads inflate the layout and delegate to bind, which finds the ten
 * views by id in field order and only then builds the instance, so every field is non-null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentQualityCheckDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgAccepted;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewParts;

  /**
   * Stored as a plain SeekBar; bind only checks that it exists and sets no range or progress.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtExecutDesc;

  @NonNull
  public final TextView txtProgressNum;

  @NonNull
  public final TextView txtSchemeName;

  /**
   * Private, so instances come only from bind, which passes the cast root and ten views already
   * checked for null.
   */
  private FragmentQualityCheckDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgAccepted, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParts, @NonNull SeekBar seekBar,
      @NonNull LinearLayout submitLayout, @NonNull TextView txtDesc,
      @NonNull TextView txtExecutDesc, @NonNull TextView txtProgressNum,
      @NonNull TextView txtSchemeName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgAccepted = imgAccepted;
    this.recyclerView = recyclerView;
    this.recyclerViewParts = recyclerViewParts;
    this.seekBar = seekBar;
    this.submitLayout = submitLayout;
    this.txtDesc = txtDesc;
    this.txtExecutDesc = txtExecutDesc;
    this.txtProgressNum = txtProgressNum;
    this.txtSchemeName = txtSchemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate. A non-null parent only provides layout params, and
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quality_check_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityCheckDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place. With
    // btnSubmit and imgAccepted found but recyclerView missing, the message names recyclerView and
    // the seven remaining lookups are skipped.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgAccepted;
      ImageView imgAccepted = rootView.findViewById(id);
      if (imgAccepted == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewParts;
      RecyclerView recyclerViewParts = rootView.findViewById(id);
      if (recyclerViewParts == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The generic lookup casts on assignment, so a view with this id that is not a SeekBar
      // throws ClassCastException.
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtExecutDesc;
      TextView txtExecutDesc = rootView.findViewById(id);
      if (txtExecutDesc == null) {
        break missingId;
      }

      id = R.id.txtProgressNum;
      TextView txtProgressNum = rootView.findViewById(id);
      if (txtProgressNum == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentQualityCheckDetailsBinding((ConstraintLayout) rootView, btnSubmit,
          imgAccepted, recyclerView, recyclerViewParts, seekBar, submitLayout, txtDesc,
          txtExecutDesc, txtProgressNum, txtSchemeName);
    }
    // Reached only through a break; the thrown NullPointerException carries the resource name of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
