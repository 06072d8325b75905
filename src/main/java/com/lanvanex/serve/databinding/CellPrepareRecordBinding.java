/*
 * Gives typed access to the views of the cell_prepare_record layout. inflate creates the view tree
 * and hands it to bind, which finds ten child views by ID and stores them in public final fields.
 * The constructor is private and only bind calls it, so every instance holds a non-null reference
 * in each field. A layout lacking any listed ID fails in bind with an exception instead of
 * yielding a partial binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPrepareRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgPic1;

  @NonNull
  public final ImageView imgPic2;

  @NonNull
  public final ImageView imgPic3;

  @NonNull
  public final ImageView imgPic4;

  @NonNull
  public final TextView tvRcvRight;

  @NonNull
  public final TextView txtDescribe;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtTime;

  private CellPrepareRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imgLayout,
      @NonNull ImageView imgPic1, @NonNull ImageView imgPic2, @NonNull ImageView imgPic3,
      @NonNull ImageView imgPic4, @NonNull TextView tvRcvRight, @NonNull TextView txtDescribe,
      @NonNull TextView txtName, @NonNull TextView txtNum, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgPic1 = imgPic1;
    this.imgPic2 = imgPic2;
    this.imgPic3 = imgPic3;
    this.imgPic4 = imgPic4;
    this.tvRcvRight = tvRcvRight;
    this.txtDescribe = txtDescribe;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrepareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no parent to build layout params from, so the layout
    // root's layout_ attributes are dropped and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrepareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent,
    // which is what bind needs; the parent only supplies layout params. addView then attaches by
    // hand, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_prepare_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrepareRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the missing view's ID.
    // Lookups run in field order, so if imgPic2 and txtTime are both missing, only imgPic2 is
    // reported.
    missingId: {
      id = R.id.imgLayout;
      LinearLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgPic1;
      ImageView imgPic1 = rootView.findViewById(id);
      if (imgPic1 == null) {
        break missingId;
      }

      id = R.id.imgPic2;
      ImageView imgPic2 = rootView.findViewById(id);
      if (imgPic2 == null) {
        break missingId;
      }

      id = R.id.imgPic3;
      ImageView imgPic3 = rootView.findViewById(id);
      if (imgPic3 == null) {
        break missingId;
      }

      id = R.id.imgPic4;
      ImageView imgPic4 = rootView.findViewById(id);
      if (imgPic4 == null) {
        break missingId;
      }

      id = R.id.tvRcvRight;
      TextView tvRcvRight = rootView.findViewById(id);
      if (tvRcvRight == null) {
        break missingId;
      }

      id = R.id.txtDescribe;
      TextView txtDescribe = rootView.findViewById(id);
      if (txtDescribe == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNum;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. rootView itself must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new CellPrepareRecordBinding((LinearLayout) rootView, imgLayout, imgPic1, imgPic2,
          imgPic3, imgPic4, tvRcvRight, txtDescribe, txtName, txtNum, txtTime);
    }
    // Turns the numeric ID into its full resource name in package:id/name form, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
