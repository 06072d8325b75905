/*
 * Collects the six views of dialog_guest_meal_reserve, four Buttons and two EditTexts, under a
 * LinearLayout root. inflate builds the layout, adds it to a parent only when attachToParent is
 * true, and forwards the root to bind. bind finds each view by id in a fixed order and either
 * returns a binding holding all six or throws a NullPointerException naming the first id it could
 * not find. The fields are final and set once, so a binding always refers to the views of a single
 * inflated layout.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class DialogGuestMealReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final Button btnRight;

  /**
   * etxtCount and etxtRemark are typed as EditText, so callers read and change their text without
   * a cast.
   */
  @NonNull
  public final EditText etxtCount;

  @NonNull
  public final EditText etxtRemark;

  private DialogGuestMealReserveBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnPlus, @NonNull Button btnReduce, @NonNull Button btnRight,
      @NonNull EditText etxtCount, @NonNull EditText etxtRemark) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnPlus = btnPlus;
    this.btnReduce = btnReduce;
    this.btnRight = btnRight;
    this.etxtCount = etxtCount;
    this.etxtRemark = etxtRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestMealReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestMealReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's LayoutParams, and addView below
    // attaches it once when asked.
    View root = inflater.inflate(R.layout.dialog_guest_meal_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestMealReserveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first missing view is reported: if btnPlus and etxtRemark were both absent, the
      // error would name btnPlus.
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      Button btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      Button btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etxtCount;
      EditText etxtCount = rootView.findViewById(id);
      if (etxtCount == null) {
        break missingId;
      }

      id = R.id.etxtRemark;
      EditText etxtRemark = rootView.findViewById(id);
      if (etxtRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type throws
      // ClassCastException instead of returning a binding.
      return new DialogGuestMealReserveBinding((LinearLayout) rootView, btnLeft, btnPlus,
          btnReduce, btnRight, etxtCount, etxtRemark);
    }
    // id still holds the id whose lookup failed when control leaves the block, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
