/*
 * Binds the fragment_image_review_repair layout to four typed child views plus its root. inflate
 * inflates the layout and delegates to bind. bind looks each id up in order and throws a
 * NullPointerException naming the first one it cannot find. Every field of a returned binding is
 * therefore non-null and final.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;

public final class FragmentImageReviewRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtArray;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; instances come only from bind once all four views have been found.
   */
  private FragmentImageReviewRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtArray, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.linearLayout = linearLayout;
    this.txtArray = txtArray;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageReviewRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageReviewRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_image_review_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageReviewRepairBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records the current lookup, so a break reports that view. With
    // btnLeft present but linearLayout absent, for example, the block exits at the second check
    // and the message names linearLayout.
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

      id = R.id.txtArray;
      TextView txtArray = rootView.findViewById(id);
      if (txtArray == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups passed; the cast requires a ConstraintLayout at the top of the layout and
      // throws ClassCastException otherwise.
      return new FragmentImageReviewRepairBinding((ConstraintLayout) rootView, btnLeft,
          linearLayout, txtArray, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
