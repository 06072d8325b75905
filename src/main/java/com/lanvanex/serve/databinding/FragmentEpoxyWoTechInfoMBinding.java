/*
 * Looks up the views of the fragment_epoxy_wo_tech_info_m layout by ID and keeps them in final
 * fields, so callers reach each view without searching again. Both inflate overloads create the
 * view tree and hand it to bind, and a caller may also pass an already inflated tree to bind
 * directly. Because the constructor is private, bind is the only place an instance is built. The
 * view with ID detail is not stored as a plain view; it is passed to
 * FragmentEpoxyWoTechInfoBinding.bind and the resulting binding is kept.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpoxyWoTechInfoMBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCreateEpoxyReport;

  @NonNull
  public final TextView btnLaunchSign;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Holds the binding built from the detail view rather than the view itself; no field here keeps
   * that view directly.
   */
  @NonNull
  public final FragmentEpoxyWoTechInfoBinding detail;

  @NonNull
  public final LinearLayout submitLayout;

  private FragmentEpoxyWoTechInfoMBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCreateEpoxyReport, @NonNull TextView btnLaunchSign,
      @NonNull TextView btnSubmit, @NonNull FragmentEpoxyWoTechInfoBinding detail,
      @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.btnCreateEpoxyReport = btnCreateEpoxyReport;
    this.btnLaunchSign = btnLaunchSign;
    this.btnSubmit = btnSubmit;
    this.detail = detail;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpoxyWoTechInfoMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentEpoxyWoTechInfoMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params for it; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_epoxy_wo_tech_info_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyWoTechInfoMBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this block with id still set to the view just searched for, so the code
    // after it names that one; e.g. if btnLaunchSign is absent, the message names
    // R.id.btnLaunchSign and btnSubmit, detail and submitLayout are never looked up.
    missingId: {
      id = R.id.btnCreateEpoxyReport;
      TextView btnCreateEpoxyReport = rootView.findViewById(id);
      if (btnCreateEpoxyReport == null) {
        break missingId;
      }

      id = R.id.btnLaunchSign;
      TextView btnLaunchSign = rootView.findViewById(id);
      if (btnLaunchSign == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.detail;
      View detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }
      FragmentEpoxyWoTechInfoBinding binding_detail = FragmentEpoxyWoTechInfoBinding.bind(detail);

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, otherwise a
      // ClassCastException follows even though every child was found.
      return new FragmentEpoxyWoTechInfoMBinding((RelativeLayout) rootView, btnCreateEpoxyReport,
          btnLaunchSign, btnSubmit, binding_detail, submitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
