/*
 * Binds the fragment_image_review_epoxy layout to typed fields for its eight named child views.
 * The two inflate methods inflate the layout and pass the result to bind, which callers may also
 * use directly on an existing tree. bind resolves the views in declaration order and throws a
 * NullPointerException naming the first absent id. This way a returned binding never carries a
 * null view. Fields are final and set only by the private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;

public final class FragmentImageReviewEpoxyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the incoming root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtArray;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtTreadCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after confirming that none of the arguments is null.
   */
  private FragmentImageReviewEpoxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageView imgDownload, @NonNull ImageView imgShare,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtArray,
      @NonNull TextView txtLikeCount, @NonNull TextView txtTreadCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.linearLayout = linearLayout;
    this.txtArray = txtArray;
    this.txtLikeCount = txtLikeCount;
    this.txtTreadCount = txtTreadCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, leaving the root detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static FragmentImageReviewEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageReviewEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens through the explicit addView
    // instead. Passing attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_image_review_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageReviewEpoxyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // If imgShare is missing, for instance, btnLeft and imgDownload pass, the block exits at the
    // imgShare check, and the message reports imgShare.
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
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

      id = R.id.txtLikeCount;
      TextView txtLikeCount = rootView.findViewById(id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtTreadCount;
      TextView txtTreadCount = rootView.findViewById(id);
      if (txtTreadCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentImageReviewEpoxyBinding((ConstraintLayout) rootView, btnLeft, imgDownload,
          imgShare, linearLayout, txtArray, txtLikeCount, txtTreadCount, viewPager);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
