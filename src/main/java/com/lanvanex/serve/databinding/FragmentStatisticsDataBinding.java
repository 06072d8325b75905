/*
 * Gives typed access to the statistics-data layout's root LinearLayout and its twelve TextViews,
 * so callers avoid repeated id lookups. Both inflate overloads create the view tree and pass it to
 * bind, which finds every child by id and calls the private constructor. A caller can also pass an
 * already inflated view straight to bind. Each reference is final and set once, so a binding
 * always points at the views of the tree it was built from.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds a
 * non-null reference for each listed view.
 */
public final class FragmentStatisticsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllLoginNum;

  @NonNull
  public final TextView tvAllRegister;

  @NonNull
  public final TextView tvDataPrjAllNUm;

  @NonNull
  public final TextView tvDataPrjTodayAdd;

  @NonNull
  public final TextView tvDeliveryPrjNum;

  @NonNull
  public final TextView tvFinishPrjNum;

  @NonNull
  public final TextView tvKPPrjNum;

  @NonNull
  public final TextView tvPhotoMoney;

  @NonNull
  public final TextView tvShareProfits;

  @NonNull
  public final TextView tvThisMonthLoginNum;

  @NonNull
  public final TextView tvThisMonthRegister;

  @NonNull
  public final TextView tvWHMoney;

  private FragmentStatisticsDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllLoginNum, @NonNull TextView tvAllRegister,
      @NonNull TextView tvDataPrjAllNUm, @NonNull TextView tvDataPrjTodayAdd,
      @NonNull TextView tvDeliveryPrjNum, @NonNull TextView tvFinishPrjNum,
      @NonNull TextView tvKPPrjNum, @NonNull TextView tvPhotoMoney,
      @NonNull TextView tvShareProfits, @NonNull TextView tvThisMonthLoginNum,
      @NonNull TextView tvThisMonthRegister, @NonNull TextView tvWHMoney) {
    this.rootView = rootView;
    this.tvAllLoginNum = tvAllLoginNum;
    this.tvAllRegister = tvAllRegister;
    this.tvDataPrjAllNUm = tvDataPrjAllNUm;
    this.tvDataPrjTodayAdd = tvDataPrjTodayAdd;
    this.tvDeliveryPrjNum = tvDeliveryPrjNum;
    this.tvFinishPrjNum = tvFinishPrjNum;
    this.tvKPPrjNum = tvKPPrjNum;
    this.tvPhotoMoney = tvPhotoMoney;
    this.tvShareProfits = tvShareProfits;
    this.tvThisMonthLoginNum = tvThisMonthLoginNum;
    this.tvThisMonthRegister = tvThisMonthRegister;
    this.tvWHMoney = tvWHMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the View that bind
    // receives is the layout's own root and not the parent. With true, LayoutInflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_statistics_data, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // seeking. Execution then falls through to the exception below.
    missingId: {
      id = R.id.tvAllLoginNum;
      TextView tvAllLoginNum = rootView.findViewById(id);
      if (tvAllLoginNum == null) {
        break missingId;
      }

      id = R.id.tvAllRegister;
      TextView tvAllRegister = rootView.findViewById(id);
      if (tvAllRegister == null) {
        break missingId;
      }

      id = R.id.tvDataPrjAllNUm;
      TextView tvDataPrjAllNUm = rootView.findViewById(id);
      if (tvDataPrjAllNUm == null) {
        break missingId;
      }

      id = R.id.tvDataPrjTodayAdd;
      TextView tvDataPrjTodayAdd = rootView.findViewById(id);
      if (tvDataPrjTodayAdd == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrjNum;
      TextView tvDeliveryPrjNum = rootView.findViewById(id);
      if (tvDeliveryPrjNum == null) {
        break missingId;
      }

      id = R.id.tvFinishPrjNum;
      TextView tvFinishPrjNum = rootView.findViewById(id);
      if (tvFinishPrjNum == null) {
        break missingId;
      }

      id = R.id.tvKPPrjNum;
      TextView tvKPPrjNum = rootView.findViewById(id);
      if (tvKPPrjNum == null) {
        break missingId;
      }

      id = R.id.tvPhotoMoney;
      TextView tvPhotoMoney = rootView.findViewById(id);
      if (tvPhotoMoney == null) {
        break missingId;
      }

      id = R.id.tvShareProfits;
      TextView tvShareProfits = rootView.findViewById(id);
      if (tvShareProfits == null) {
        break missingId;
      }

      id = R.id.tvThisMonthLoginNum;
      TextView tvThisMonthLoginNum = rootView.findViewById(id);
      if (tvThisMonthLoginNum == null) {
        break missingId;
      }

      id = R.id.tvThisMonthRegister;
      TextView tvThisMonthRegister = rootView.findViewById(id);
      if (tvThisMonthRegister == null) {
        break missingId;
      }

      id = R.id.tvWHMoney;
      TextView tvWHMoney = rootView.findViewById(id);
      if (tvWHMoney == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragmentStatisticsDataBinding((LinearLayout) rootView, tvAllLoginNum,
          tvAllRegister, tvDataPrjAllNUm, tvDataPrjTodayAdd, tvDeliveryPrjNum, tvFinishPrjNum,
          tvKPPrjNum, tvPhotoMoney, tvShareProfits, tvThisMonthLoginNum, tvThisMonthRegister,
          tvWHMoney);
    }
    // Turns the numeric id into its "package:type/entry" resource name for the message. For
    // example, if only tvPhotoMoney is absent, the lookups before it succeed and the message ends
    // with "id/tvPhotoMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
