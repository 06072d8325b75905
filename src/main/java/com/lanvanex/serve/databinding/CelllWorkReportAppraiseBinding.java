/*
 * Binds celll_work_report_appraise, a LinearLayout root with eight required children: an
 * ImageView, a RatingBar, a nested LinearLayout (replyLayout) and five TextViews. inflate builds
 * the tree and delegates to bind, which resolves each child by id in a fixed order. The holder is
 * built only after all eight are found. Any absent child stops the process with a
 * NullPointerException naming that view, so a returned binding has every field set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CelllWorkReportAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView tvEvaluatedReply;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRealName;

  @NonNull
  public final TextView txtReply;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CelllWorkReportAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout replyLayout, @NonNull TextView tvEvaluatedReply,
      @NonNull TextView txtContext, @NonNull TextView txtName, @NonNull TextView txtRealName,
      @NonNull TextView txtReply) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.ratingBar = ratingBar;
    this.replyLayout = replyLayout;
    this.tvEvaluatedReply = tvEvaluatedReply;
    this.txtContext = txtContext;
    this.txtName = txtName;
    this.txtRealName = txtRealName;
    this.txtReply = txtReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelllWorkReportAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelllWorkReportAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Attachment is
    // done below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.celll_work_report_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelllWorkReportAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // Search order is imageHeardPortrait, ratingBar, replyLayout, tvEvaluatedReply, txtContext,
    // txtName, txtRealName, txtReply. If replyLayout is missing, the first two are found, id
    // becomes R.id.replyLayout and the block is left. The message then names replyLayout, and the
    // remaining five views are not searched.
    missingId: {
      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      // Typed as LinearLayout through the generic findViewById. A view with this id but of another
      // class throws ClassCastException instead of returning null.
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvEvaluatedReply;
      TextView tvEvaluatedReply = rootView.findViewById(id);
      if (tvEvaluatedReply == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = rootView.findViewById(id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRealName;
      TextView txtRealName = rootView.findViewById(id);
      if (txtRealName == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = rootView.findViewById(id);
      if (txtReply == null) {
        break missingId;
      }

      return new CelllWorkReportAppraiseBinding((LinearLayout) rootView, imageHeardPortrait,
          ratingBar, replyLayout, tvEvaluatedReply, txtContext, txtName, txtRealName, txtReply);
    }
    // Converts the id left over from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
