/*
 * Wraps the cell_msg layout, a LinearLayout root holding a RadioGroup, a NotifyRadioButton and
 * three TextViews, in an object with final references to them. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks the five children up in a fixed order and
 * constructs the instance only when all are found. On the first missing one it throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.NotifyRadioButton;

public final class CellMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup bottomRadioGroup;

  /**
   * Declared as NotifyRadioButton, so bind's lookup casts to that type and fails with
   * ClassCastException if the view under this ID is of another class.
   */
  @NonNull
  public final NotifyRadioButton myPhoto;

  @NonNull
  public final TextView tvMsgCreateTime;

  @NonNull
  public final TextView tvMsgIntro;

  @NonNull
  public final TextView tvMsgTitle;

  private CellMsgBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup bottomRadioGroup,
      @NonNull NotifyRadioButton myPhoto, @NonNull TextView tvMsgCreateTime,
      @NonNull TextView tvMsgIntro, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.bottomRadioGroup = bottomRadioGroup;
    this.myPhoto = myPhoto;
    this.tvMsgCreateTime = tvMsgCreateTime;
    this.tvMsgIntro = tvMsgIntro;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root itself; parent is used only for layout params.
    View root = inflater.inflate(R.layout.cell_msg, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomRadioGroup;
      RadioGroup bottomRadioGroup = rootView.findViewById(id);
      if (bottomRadioGroup == null) {
        break missingId;
      }

      id = R.id.myPhoto;
      NotifyRadioButton myPhoto = rootView.findViewById(id);
      if (myPhoto == null) {
        break missingId;
      }

      id = R.id.tvMsgCreateTime;
      TextView tvMsgCreateTime = rootView.findViewById(id);
      if (tvMsgCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMsgIntro;
      TextView tvMsgIntro = rootView.findViewById(id);
      if (tvMsgIntro == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type.
      return new CellMsgBinding((LinearLayout) rootView, bottomRadioGroup, myPhoto, tvMsgCreateTime,
          tvMsgIntro, tvMsgTitle);
    }
    // If bottomRadioGroup, myPhoto and tvMsgCreateTime are found but tvMsgIntro is not, id is
    // R.id.tvMsgIntro and tvMsgTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
