/*
 * Binds the cell_eat_evaluate layout, rooted at a ConstraintLayout, to an image view, three text
 * views and one plain view. inflate creates the tree and delegates to bind, which walks the five
 * ids in a fixed order. bind returns the holder only when all five resolve; otherwise it throws,
 * naming the first unresolved id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellEatEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Plain View type, so the layout may use any view class for this id.
   */
  @NonNull
  public final View view6;

  private CellEatEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull TextView txtContent,
      @NonNull TextView txtName, @NonNull TextView txtTime, @NonNull View view6) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEatEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEatEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root itself, which bind casts back. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.cell_eat_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEatEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // With imageHeardPortrait present but txtName and view6 missing, the block breaks at
      // txtName, the third step, and only that id appears in the message.
      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The cast back to ConstraintLayout matches the type of rootView and getRoot. Any other root
      // type throws here.
      return new CellEatEvaluateBinding((ConstraintLayout) rootView, imageHeardPortrait,
          txtContent, txtName, txtTime, view6);
    }
    // Turns the numeric id into its resource name, so the message identifies the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
