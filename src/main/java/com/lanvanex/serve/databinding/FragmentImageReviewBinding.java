/*
 * Binds the fragment_image_review layout to typed fields so callers reach its ten named child
 * views without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated tree straight to bind. bind looks each view up by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find, so a constructed instance
 * holds every view. All fields are final and set once in the private constructor, so an instance
 * never changes after bind returns it.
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

public final class FragmentImageReviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached only through getRoot; its type is ConstraintLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtArray;

  @NonNull
  public final TextView txtEvalRemark;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtTreadCount;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout workLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private FragmentImageReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageView imgDelete, @NonNull ImageView imgShare,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtArray,
      @NonNull TextView txtEvalRemark, @NonNull TextView txtLikeCount,
      @NonNull TextView txtTreadCount, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout workLayout) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
    this.linearLayout = linearLayout;
    this.txtArray = txtArray;
    this.txtEvalRemark = txtEvalRemark;
    this.txtLikeCount = txtLikeCount;
    this.txtTreadCount = txtTreadCount;
    this.viewPager = viewPager;
    this.workLayout = workLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent until it is added to one.
   */
  @NonNull
  public static FragmentImageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout params. The addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout that lacks a required id fails here at
    // inflate time rather than on first use of the field.
    return bind(root);
  }

  @NonNull
  public static FragmentImageReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before calling findViewById. A break out of
    // this labeled block therefore leaves id holding exactly the missing view's id. For example,
    // if btnLeft is found but imgDelete is not, the block exits at the second check and the
    // message names imgDelete, even if views further down are also absent.
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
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

      id = R.id.txtEvalRemark;
      TextView txtEvalRemark = rootView.findViewById(id);
      if (txtEvalRemark == null) {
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

      id = R.id.workLayout;
      ConstraintLayout workLayout = rootView.findViewById(id);
      if (workLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout; any other root class makes it throw ClassCastException.
      return new FragmentImageReviewBinding((ConstraintLayout) rootView, btnLeft, imgDelete,
          imgShare, linearLayout, txtArray, txtEvalRemark, txtLikeCount, txtTreadCount, viewPager,
          workLayout);
    }
    // Produces a name of the form "com.lanvanex.serve:id/btnLeft" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
