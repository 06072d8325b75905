/*
 * Gives typed access to five views of the fragment_project_details_epoxy_m layout. The inflate
 * overloads build the view tree and pass its root to bind, which checks each id in order and then
 * either returns an instance whose fields are all non-null or throws on the first absent view.
 * Instances can only come from bind, since the constructor is private.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProjectDetailsEpoxyMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final RadioButton epoxyWorkOrder;

  @NonNull
  public final FrameLayout framePage;

  @NonNull
  public final RadioButton projectHomePageEpoxy;

  @NonNull
  public final RadioGroup rdg;

  private FragmentProjectDetailsEpoxyMBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull RadioButton epoxyWorkOrder,
      @NonNull FrameLayout framePage, @NonNull RadioButton projectHomePageEpoxy,
      @NonNull RadioGroup rdg) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.epoxyWorkOrder = epoxyWorkOrder;
    this.framePage = framePage;
    this.projectHomePageEpoxy = projectHomePageEpoxy;
    this.rdg = rdg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDetailsEpoxyMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDetailsEpoxyMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than parent;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_project_details_epoxy_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailsEpoxyMBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.epoxyWorkOrder;
      RadioButton epoxyWorkOrder = rootView.findViewById(id);
      if (epoxyWorkOrder == null) {
        break missingId;
      }

      // The resource id is frame_page, while the field is named framePage.
      id = R.id.frame_page;
      FrameLayout framePage = rootView.findViewById(id);
      if (framePage == null) {
        break missingId;
      }

      id = R.id.projectHomePageEpoxy;
      RadioButton projectHomePageEpoxy = rootView.findViewById(id);
      if (projectHomePageEpoxy == null) {
        break missingId;
      }

      id = R.id.rdg;
      RadioGroup rdg = rootView.findViewById(id);
      if (rdg == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when all five
      // views were found.
      return new FragmentProjectDetailsEpoxyMBinding((LinearLayout) rootView, btnLeft,
          epoxyWorkOrder, framePage, projectHomePageEpoxy, rdg);
    }
    // id still holds the first lookup that returned null. For example, if the other four are
    // present and R.id.rdg is missing, that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
