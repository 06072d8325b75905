/*
 * Binds the three views of the fragment_prj_follower layout (an EditText, a FloatingActionButton
 * and a RecyclerView) to final fields under a ConstraintLayout root. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each id in turn and either constructs the
 * binding or throws, naming the first absent view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPrjFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView rcyFollower;

  private FragmentPrjFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull FloatingActionButton floatingActionButton,
      @NonNull RecyclerView rcyFollower) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.floatingActionButton = floatingActionButton;
    this.rcyFollower = rcyFollower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrjFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrjFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so root is the layout's own top
    // view. parent only supplies layout params, and the addView step does the attaching.
    View root = inflater.inflate(R.layout.fragment_prj_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrjFollowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If etxtSearch and floatingActionButton are found but rcyFollower is not, id is left at
    // R.id.rcyFollower and the break lands on the throw below with that name.
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.rcyFollower;
      RecyclerView rcyFollower = rootView.findViewById(id);
      if (rcyFollower == null) {
        break missingId;
      }

      return new FragmentPrjFollowerBinding((ConstraintLayout) rootView, etxtSearch,
          floatingActionButton, rcyFollower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
