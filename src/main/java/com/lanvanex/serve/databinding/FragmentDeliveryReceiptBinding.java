/*
 * Gives typed access to the two buttons, the three inner LinearLayouts, the list and the three
 * labels of fragment_delivery_receipt, whose root is a ConstraintLayout. Callers either inflate
 * the layout, optionally attaching it to a container, or bind an existing tree; both paths end in
 * bind, which resolves nine ids in a fixed order. On success every field is non-null. The first
 * absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentDeliveryReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtGoodsInfo;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPDF;

  private FragmentDeliveryReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNew, @NonNull Button btnSubmit, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout6,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtGoodsInfo, @NonNull TextView txtLabel,
      @NonNull TextView txtPDF) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnSubmit = btnSubmit;
    this.linearLayout = linearLayout;
    this.linearLayout14 = linearLayout14;
    this.linearLayout6 = linearLayout6;
    this.recyclerView = recyclerView;
    this.txtGoodsInfo = txtGoodsInfo;
    this.txtLabel = txtLabel;
    this.txtPDF = txtPDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here; inflate itself never attaches the root.
    View root = inflater.inflate(R.layout.fragment_delivery_receipt, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryReceiptBinding bind(@NonNull View rootView) {
    int id;
    // As an example, if btnNew and btnSubmit are found but linearLayout is missing, id becomes
    // R.id.linearLayout and the break skips the remaining six lookups and the return.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = (Button) rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtGoodsInfo;
      TextView txtGoodsInfo = (TextView) rootView.findViewById(id);
      if (txtGoodsInfo == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtPDF;
      TextView txtPDF = (TextView) rootView.findViewById(id);
      if (txtPDF == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have already succeeded.
      return new FragmentDeliveryReceiptBinding((ConstraintLayout) rootView, btnNew, btnSubmit,
          linearLayout, linearLayout14, linearLayout6, recyclerView, txtGoodsInfo, txtLabel, txtPDF);
    }
    // This point is reached only through a break, so id is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
