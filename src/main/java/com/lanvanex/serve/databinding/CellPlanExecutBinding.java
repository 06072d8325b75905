/*
 * Binds the cell_plan_execut layout: a LinearLayout root holding an ImageView, a ProgressBar and
 * three TextViews for description, item name and rate of work. Both inflate overloads produce the
 * view tree and delegate to bind. bind searches for the five children in a fixed order and throws
 * with the first missing id. The binding only holds the references; progress values and texts are
 * set on them by the caller.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPlanExecutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  /**
   * Found by the id progressBar and typed as ProgressBar, so the view under that id in the layout
   * must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtRateOfWork;

  private CellPlanExecutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull ProgressBar progressBar, @NonNull TextView txtDec, @NonNull TextView txtItemName,
      @NonNull TextView txtRateOfWork) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.progressBar = progressBar;
    this.txtDec = txtDec;
    this.txtItemName = txtItemName;
    this.txtRateOfWork = txtRateOfWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlanExecutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlanExecutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only; addView below attaches the view, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_plan_execut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlanExecutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order is imgPic, progressBar, txtDec, txtItemName, txtRateOfWork. For example, if
    // progressBar and txtItemName are both absent, the message names progressBar, and txtItemName
    // is never looked up.
    missingId: {
      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDec;
      TextView txtDec = rootView.findViewById(id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtRateOfWork;
      TextView txtRateOfWork = rootView.findViewById(id);
      if (txtRateOfWork == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even though
      // every child was found.
      return new CellPlanExecutBinding((LinearLayout) rootView, imgPic, progressBar, txtDec,
          txtItemName, txtRateOfWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
