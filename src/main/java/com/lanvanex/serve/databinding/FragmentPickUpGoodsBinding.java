/*
 * Wraps R.layout.fragment_pick_up_goods under a ConstraintLayout root and exposes a Button, an
 * EditText, two LinearLayouts and a RecyclerView. inflate builds the tree and calls bind. bind
 * looks up the five ids in a fixed order and either constructs the object or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * pick up goods
 */
public final class FragmentPickUpGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtPlateNo;

  @NonNull
  public final LinearLayout headCameraLayout;

  /**
   * Looked up under R.id.linearLayout13; renaming the id in the layout requires the matching
   * change in bind.
   */
  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPickUpGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtPlateNo, @NonNull LinearLayout headCameraLayout,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtPlateNo = etxtPlateNo;
    this.headCameraLayout = headCameraLayout;
    this.linearLayout13 = linearLayout13;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching inside inflate would make it return
    // the parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_pick_up_goods, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtPlateNo;
      EditText etxtPlateNo = rootView.findViewById(id);
      if (etxtPlateNo == null) {
        break missingId;
      }

      id = R.id.headCameraLayout;
      LinearLayout headCameraLayout = rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // R.id.recyclerView is a single app-wide id constant, but the search is confined to this
      // root, so a view with the same id outside it is not picked up.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new FragmentPickUpGoodsBinding((ConstraintLayout) rootView, btnSubmit, etxtPlateNo,
          headCameraLayout, linearLayout13, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
