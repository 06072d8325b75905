/*
 * Binds the fragment_msg_details_report layout to six typed view fields: a LinearLayout, three
 * TextViews, a Toolbar and a CustomRefreshLayoutBinding that wraps the refreshLayout view. Both
 * inflate overloads create the tree and pass it to bind. bind looks the views up in a fixed order
 * and calls the private constructor once all of them are found. The root must be a
 * ConstraintLayout, because bind casts it to that type and getRoot returns that type.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentMsgDetailsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layPrjName;

  @NonNull
  public final TextView prjCode;

  @NonNull
  public final TextView prjName;

  @NonNull
  public final TextView prjPhoto;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMsgDetailsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layPrjName, @NonNull TextView prjCode, @NonNull TextView prjName,
      @NonNull TextView prjPhoto, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layPrjName = layPrjName;
    this.prjCode = prjCode;
    this.prjName = prjName;
    this.prjPhoto = prjPhoto;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgDetailsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_details_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgDetailsReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // If prjCode is absent, layPrjName has already been found and id holds R.id.prjCode. The
      // break skips every later lookup, and the message ends with that ID's resource name, so only
      // the first absent view is reported.
      id = R.id.layPrjName;
      LinearLayout layPrjName = rootView.findViewById(id);
      if (layPrjName == null) {
        break missingId;
      }

      id = R.id.prjCode;
      TextView prjCode = rootView.findViewById(id);
      if (prjCode == null) {
        break missingId;
      }

      id = R.id.prjName;
      TextView prjName = rootView.findViewById(id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.prjPhoto;
      TextView prjPhoto = rootView.findViewById(id);
      if (prjPhoto == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This view is found as a plain View and handed to CustomRefreshLayoutBinding.bind. Any
      // exception from that call leaves this method before the toolbar lookup runs.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new FragmentMsgDetailsReportBinding((ConstraintLayout) rootView, layPrjName, prjCode,
          prjName, prjPhoto, binding_refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
