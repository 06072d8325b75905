/*
 * Holds typed references to the LinearLayout root of the cell_evaluate_details layout and its
 * twelve children, which include TextViews, three nested LinearLayouts, a RatingBar and a
 * RoundImageView. inflate builds the tree from the layout and passes it to bind. bind resolves
 * every child by id in a fixed order and either returns a fully filled holder or throws
 * NullPointerException naming the first id that was not found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;

public final class CellEvaluateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView UserRealName;

  @NonNull
  public final LinearLayout itemReplyComment;

  @NonNull
  public final LinearLayout layReply;

  @NonNull
  public final LinearLayout layReplyComment;

  /**
   * The view at R.id.rating_bar_spoken must be a RatingBar or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBarSpoken;

  @NonNull
  public final TextView replyComment;

  /**
   * The view at R.id.rlist_photo1 must be the app's RoundImageView or a subclass for the same
   * reason.
   */
  @NonNull
  public final RoundImageView rlistPhoto1;

  @NonNull
  public final TextView tEvaluatedBy;

  @NonNull
  public final TextView tEvaluatedDate;

  @NonNull
  public final TextView tEvaluatedTime;

  @NonNull
  public final TextView tvEvaluatedDetails;

  @NonNull
  public final TextView tvEvaluatedReply;

  /**
   * The constructor is private so that only bind, after every lookup succeeded, can create an
   * instance.
   */
  private CellEvaluateDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView UserRealName,
      @NonNull LinearLayout itemReplyComment, @NonNull LinearLayout layReply,
      @NonNull LinearLayout layReplyComment, @NonNull RatingBar ratingBarSpoken,
      @NonNull TextView replyComment, @NonNull RoundImageView rlistPhoto1,
      @NonNull TextView tEvaluatedBy, @NonNull TextView tEvaluatedDate,
      @NonNull TextView tEvaluatedTime, @NonNull TextView tvEvaluatedDetails,
      @NonNull TextView tvEvaluatedReply) {
    this.rootView = rootView;
    this.UserRealName = UserRealName;
    this.itemReplyComment = itemReplyComment;
    this.layReply = layReply;
    this.layReplyComment = layReplyComment;
    this.ratingBarSpoken = ratingBarSpoken;
    this.replyComment = replyComment;
    this.rlistPhoto1 = rlistPhoto1;
    this.tEvaluatedBy = tEvaluatedBy;
    this.tEvaluatedDate = tEvaluatedDate;
    this.tEvaluatedTime = tEvaluatedTime;
    this.tvEvaluatedDetails = tvEvaluatedDetails;
    this.tvEvaluatedReply = tvEvaluatedReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEvaluateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params during inflation; it is attached only when
   * attachToParent is true, and a null parent then makes addView throw.
   */
  @NonNull
  public static CellEvaluateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_evaluate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEvaluateDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups search rootView and all nested views, so children inside layReply or layReplyComment
    // are still found from the root.
    missingId: {
      id = R.id.UserRealName;
      TextView UserRealName = rootView.findViewById(id);
      if (UserRealName == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; renaming the id in the
      // layout changes R.id, so this line must follow.
      id = R.id.item_reply_comment;
      LinearLayout itemReplyComment = rootView.findViewById(id);
      if (itemReplyComment == null) {
        break missingId;
      }

      id = R.id.layReply;
      LinearLayout layReply = rootView.findViewById(id);
      if (layReply == null) {
        break missingId;
      }

      id = R.id.layReplyComment;
      LinearLayout layReplyComment = rootView.findViewById(id);
      if (layReplyComment == null) {
        break missingId;
      }

      id = R.id.rating_bar_spoken;
      RatingBar ratingBarSpoken = rootView.findViewById(id);
      if (ratingBarSpoken == null) {
        break missingId;
      }

      id = R.id.replyComment;
      TextView replyComment = rootView.findViewById(id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.rlist_photo1;
      RoundImageView rlistPhoto1 = rootView.findViewById(id);
      if (rlistPhoto1 == null) {
        break missingId;
      }

      id = R.id.tEvaluatedBy;
      TextView tEvaluatedBy = rootView.findViewById(id);
      if (tEvaluatedBy == null) {
        break missingId;
      }

      id = R.id.tEvaluatedDate;
      TextView tEvaluatedDate = rootView.findViewById(id);
      if (tEvaluatedDate == null) {
        break missingId;
      }

      id = R.id.tEvaluatedTime;
      TextView tEvaluatedTime = rootView.findViewById(id);
      if (tEvaluatedTime == null) {
        break missingId;
      }

      id = R.id.tvEvaluatedDetails;
      TextView tvEvaluatedDetails = rootView.findViewById(id);
      if (tvEvaluatedDetails == null) {
        break missingId;
      }

      id = R.id.tvEvaluatedReply;
      TextView tvEvaluatedReply = rootView.findViewById(id);
      if (tvEvaluatedReply == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new CellEvaluateDetailsBinding((LinearLayout) rootView, UserRealName, itemReplyComment,
          layReply, layReplyComment, ratingBarSpoken, replyComment, rlistPhoto1, tEvaluatedBy,
          tEvaluatedDate, tEvaluatedTime, tvEvaluatedDetails, tvEvaluatedReply);
    }
    // The id left by the failing lookup is turned into its resource name; for example, a missing
    // replyComment gives a message ending in id/replyComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
