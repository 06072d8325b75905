/*
 * Binds a layout with a ConstraintLayout root holding an included refresh layout, a Spinner and
 * two TextViews; the include is wrapped in a CustomRefreshLayoutBinding. inflate builds the tree
 * and delegates to bind. bind resolves each id in order and throws, naming the first missing one,
 * before any binding object is built.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentHistoricalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view found under id refreshLayout; its children are reached through this
   * nested binding.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView txtTime;

  private FragmentHistoricalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull Spinner spinner,
      @NonNull TextView textView104, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.textView104 = textView104;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_historical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricalVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Checked first, so a missing include is reported before the Spinner or the text views. The
      // plain View is then handed to CustomRefreshLayoutBinding.bind, and anything that call
      // throws ends this method early.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = rootView.findViewById(id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that exact root type, or ClassCastException is thrown
      // here.
      return new FragmentHistoricalVideoBinding((ConstraintLayout) rootView, binding_refreshLayout,
          spinner, textView104, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
