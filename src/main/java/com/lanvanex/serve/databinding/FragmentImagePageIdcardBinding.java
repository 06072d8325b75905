/*
 * Holds typed references to the views of the fragment_image_page_idcard layout: two ImageButtons,
 * a LinearLayout and a ViewPager2, under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind checks btnLeft, linearLayout, namecardshare and viewPager in order
 * and throws on the first missing id, so every field of an instance is non-null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;

public final class FragmentImagePageIdcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same type as btnLeft, so swapping the two in bind's constructor call would still compile and
   * silently exchange the buttons.
   */
  @NonNull
  public final ImageButton namecardshare;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentImagePageIdcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull LinearLayout linearLayout,
      @NonNull ImageButton namecardshare, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.linearLayout = linearLayout;
    this.namecardshare = namecardshare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePageIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePageIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind needs; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_image_page_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePageIdcardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Example: with btnLeft and linearLayout present but namecardshare missing, id is
      // R.id.namecardshare at the break and viewPager is never looked up.
      id = R.id.namecardshare;
      ImageButton namecardshare = rootView.findViewById(id);
      if (namecardshare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than found by id; a top view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentImagePageIdcardBinding((ConstraintLayout) rootView, btnLeft, linearLayout,
          namecardshare, viewPager);
    }
    // Only reachable through a break; the id left in id is turned into its resource name, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
