/*
 * Binds the fragment_kan_ban layout to its single ViewPager2 child. inflate inflates the layout
 * and passes it to bind. bind finds the pager by id and returns the binding, or throws a
 * NullPointerException naming the id if the pager is missing.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;

public final class FragmentKanBanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sole child held here; bind guarantees it is non-null in any returned binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentKanBanBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKanBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKanBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the root is added below instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kan_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKanBanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break leaves id naming viewPager for the error message.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentKanBanBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
