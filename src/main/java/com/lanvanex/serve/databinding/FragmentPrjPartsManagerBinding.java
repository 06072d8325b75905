/*
 * Binds the fragment_prj_parts_manager layout, whose root is a LinearLayout holding a RadioGroup,
 * three RadioButtons and a FrameLayout. inflate hands the inflated root to bind, which looks up
 * five ids in order. bind then either builds the binding or throws a NullPointerException naming
 * the first missing id. framePage is looked up under the id frame_page, so its field name and its
 * layout id differ, while every other field matches its id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPrjPartsManagerBinding implements ViewBinding {
  /**
   * Typed LinearLayout, not ConstraintLayout; bind casts its argument to LinearLayout, so the
   * bound view must be this layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton QualifiedParts;

  @NonNull
  public final RadioButton RepairParts;

  @NonNull
  public final FrameLayout framePage;

  @NonNull
  public final RadioGroup rdg;

  @NonNull
  public final RadioButton rdoMaintenanceRecord;

  private FragmentPrjPartsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton QualifiedParts, @NonNull RadioButton RepairParts,
      @NonNull FrameLayout framePage, @NonNull RadioGroup rdg,
      @NonNull RadioButton rdoMaintenanceRecord) {
    this.rootView = rootView;
    this.QualifiedParts = QualifiedParts;
    this.RepairParts = RepairParts;
    this.framePage = framePage;
    this.rdg = rdg;
    this.rdoMaintenanceRecord = rdoMaintenanceRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrjPartsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrjPartsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prj_parts_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrjPartsManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. With QualifiedParts and RepairParts present
    // but frame_page absent, the message names frame_page, and rdg and rdoMaintenanceRecord are
    // never checked.
    missingId: {
      id = R.id.QualifiedParts;
      RadioButton QualifiedParts = rootView.findViewById(id);
      if (QualifiedParts == null) {
        break missingId;
      }

      id = R.id.RepairParts;
      RadioButton RepairParts = rootView.findViewById(id);
      if (RepairParts == null) {
        break missingId;
      }

      id = R.id.frame_page;
      FrameLayout framePage = rootView.findViewById(id);
      if (framePage == null) {
        break missingId;
      }

      id = R.id.rdg;
      RadioGroup rdg = rootView.findViewById(id);
      if (rdg == null) {
        break missingId;
      }

      id = R.id.rdoMaintenanceRecord;
      RadioButton rdoMaintenanceRecord = rootView.findViewById(id);
      if (rdoMaintenanceRecord == null) {
        break missingId;
      }

      return new FragmentPrjPartsManagerBinding((LinearLayout) rootView, QualifiedParts, RepairParts,
          framePage, rdg, rdoMaintenanceRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
