/*
 * Binds the fragment_offline_camera layout, rooted in a ConstraintLayout, to seven typed views,
 * among them a RecyclerView, a NestedScrollView, an EditText and an ImageButton. The inflate
 * overloads create the tree and route it to bind. bind finds each view by ID in field order, stops
 * at the first one that is absent, and otherwise hands all of them to the private constructor. The
 * class sets no adapters or listeners; it only stores references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentOfflineCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final EditText etxtPrjCode;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtAvailableHours;

  private FragmentOfflineCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomMenuLayout, @NonNull ImageButton button,
      @NonNull EditText etxtPrjCode, @NonNull LinearLayout linearLayout15,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtAvailableHours) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.button = button;
    this.etxtPrjCode = etxtPrjCode;
    this.linearLayout15 = linearLayout15;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtAvailableHours = txtAvailableHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_camera, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so addView on a null parent throws
      // NullPointerException, and passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. For example, if only
      // scrollView is absent, five views are found first, id holds R.id.scrollView at the break,
      // and txtAvailableHours is never looked up.
      id = R.id.bottomMenuLayout;
      LinearLayout bottomMenuLayout = rootView.findViewById(id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.button;
      ImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etxtPrjCode;
      EditText etxtPrjCode = rootView.findViewById(id);
      if (etxtPrjCode == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The found view must be a NestedScrollView or a subclass of it; otherwise the implicit cast
      // on this assignment throws ClassCastException before the null check is reached.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtAvailableHours;
      TextView txtAvailableHours = rootView.findViewById(id);
      if (txtAvailableHours == null) {
        break missingId;
      }

      // Each local passed here has passed its null check. rootView is cast last, so a root that is
      // not a ConstraintLayout is detected only after all seven lookups.
      return new FragmentOfflineCameraBinding((ConstraintLayout) rootView, bottomMenuLayout, button,
          etxtPrjCode, linearLayout15, recyclerView, scrollView, txtAvailableHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
