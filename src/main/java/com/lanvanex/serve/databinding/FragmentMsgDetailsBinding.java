/*
 * Binds the fragment_msg_details layout, rooted in a ConstraintLayout, to one LinearLayout, three
 * TextViews, a toolbar and the binding of an included refresh layout. Instances come only from
 * bind, called directly or through inflate. bind checks each id in turn and throws a
 * NullPointerException naming the first one it can't find. The included layout's root view is
 * passed on to CustomRefreshLayoutBinding.bind, and the result is kept in place of that view.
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

public final class FragmentMsgDetailsBinding implements ViewBinding {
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

  private FragmentMsgDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, so the returned view
    // is the new root. addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so a missing layPrjName is the one reported even when later
      // views are missing too.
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
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the toolbar is looked
      // up.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the given root to be a
      // ConstraintLayout.
      return new FragmentMsgDetailsBinding((ConstraintLayout) rootView, layPrjName, prjCode,
          prjName, prjPhoto, binding_refreshLayout, toolbar);
    }
    // getResourceName converts the id held from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
