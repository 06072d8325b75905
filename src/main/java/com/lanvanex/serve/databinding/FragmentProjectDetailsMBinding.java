/*
 * Gives typed access to seven views of the fragment_project_details_m layout. The inflate
 * overloads build the view tree from that resource and hand its root to bind. bind looks up each
 * id in a fixed order under the root and either returns an instance whose fields are all non-null
 * or throws naming the first absent id. Because the constructor is private, no instance exists
 * with a missing view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProjectDetailsMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final FrameLayout framePage;

  @NonNull
  public final RadioButton projectHomePage;

  @NonNull
  public final RadioButton projectRunning;

  @NonNull
  public final RadioGroup rdg;

  @NonNull
  public final RadioButton tvFinanceControl;

  @NonNull
  public final TextView txtCount;

  private FragmentProjectDetailsMBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull FrameLayout framePage,
      @NonNull RadioButton projectHomePage, @NonNull RadioButton projectRunning,
      @NonNull RadioGroup rdg, @NonNull RadioButton tvFinanceControl,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.framePage = framePage;
    this.projectHomePage = projectHomePage;
    this.projectRunning = projectRunning;
    this.rdg = rdg;
    this.tvFinanceControl = tvFinanceControl;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDetailsMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDetailsMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; with attaching,
    // inflate would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_project_details_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailsMBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      // The resource id frame_page maps to the field framePage.
      id = R.id.frame_page;
      FrameLayout framePage = rootView.findViewById(id);
      if (framePage == null) {
        break missingId;
      }

      id = R.id.projectHomePage;
      RadioButton projectHomePage = rootView.findViewById(id);
      if (projectHomePage == null) {
        break missingId;
      }

      id = R.id.projectRunning;
      RadioButton projectRunning = rootView.findViewById(id);
      if (projectRunning == null) {
        break missingId;
      }

      id = R.id.rdg;
      RadioGroup rdg = rootView.findViewById(id);
      if (rdg == null) {
        break missingId;
      }

      id = R.id.tvFinanceControl;
      RadioButton tvFinanceControl = rootView.findViewById(id);
      if (tvFinanceControl == null) {
        break missingId;
      }

      // Last of the seven lookups; the order above decides which id is reported when more than one
      // is missing.
      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentProjectDetailsMBinding((LinearLayout) rootView, btnLeft, framePage,
          projectHomePage, projectRunning, rdg, tvFinanceControl, txtCount);
    }
    // Reached only by a break, so id is the one that failed. For example, a layout lacking
    // R.id.projectRunning stops after three successful lookups, and the message names
    // projectRunning in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
