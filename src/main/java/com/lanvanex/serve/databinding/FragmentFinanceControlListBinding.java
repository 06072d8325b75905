/*
 * Wraps the fragment_finance_control_list layout in a holder that keeps the ConstraintLayout root
 * and a direct reference to each of its seventeen required child views. Both inflate overloads
 * build the view tree and end in bind, and a caller that already has the inflated root can call
 * bind directly. bind looks up every child once, in a fixed order. It then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. The
 * fields are final, so they are set once at construction and are never reassigned.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFinanceControlListBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. Because bind casts it to ConstraintLayout, a
   * layout whose top view is another class fails with ClassCastException in bind, not later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView HKAmount;

  @NonNull
  public final TextView HKStatus;

  @NonNull
  public final TextView KPAmount;

  @NonNull
  public final TextView KPStatus;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView prjAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtActualProfit;

  @NonNull
  public final TextView txtAllCost;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtEstimatedProfit;

  @NonNull
  public final TextView txtIsCheck;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtPredictMoney;

  @NonNull
  public final TextView txtPrjShareMoney;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself only stores them.
   */
  private FragmentFinanceControlListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView HKAmount, @NonNull TextView HKStatus, @NonNull TextView KPAmount,
      @NonNull TextView KPStatus, @NonNull FloatingActionButton floatingActionButton,
      @NonNull LinearLayout lay, @NonNull TextView prjAmount,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv,
      @NonNull TextView txtActualProfit, @NonNull TextView txtAllCost,
      @NonNull TextView txtDetail, @NonNull TextView txtEstimatedProfit,
      @NonNull TextView txtIsCheck, @NonNull TextView txtMoney,
      @NonNull TextView txtPredictMoney, @NonNull TextView txtPrjShareMoney) {
    this.rootView = rootView;
    this.HKAmount = HKAmount;
    this.HKStatus = HKStatus;
    this.KPAmount = KPAmount;
    this.KPStatus = KPStatus;
    this.floatingActionButton = floatingActionButton;
    this.lay = lay;
    this.prjAmount = prjAmount;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.txtActualProfit = txtActualProfit;
    this.txtAllCost = txtAllCost;
    this.txtDetail = txtDetail;
    this.txtEstimatedProfit = txtEstimatedProfit;
    this.txtIsCheck = txtIsCheck;
    this.txtMoney = txtMoney;
    this.txtPredictMoney = txtPredictMoney;
    this.txtPrjShareMoney = txtPrjShareMoney;
  }

  /**
   * Every public field is the root itself or a descendant of it, because bind searched only from
   * this view downward.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFinanceControlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. If the parent were attached during inflation,
    // inflate would return the parent instead of the layout's own top view, and the cast in bind
    // would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_finance_control_list, parent, false);
    if (attachToParent) {
      // This is the only use of parent beyond building layout params, so parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by id, starting from rootView, in the order the fields are declared. A
   * lookup that returns null breaks out of the labelled block with id still holding that child's
   * id.
   */
  @NonNull
  public static FragmentFinanceControlListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Reassigning id before each lookup is what lets the code after the block report the failing
      // view. For example, if HKAmount resolves but HKStatus does not, id equals R.id.HKStatus,
      // and the exception names HKStatus even when later views are also absent.
      id = R.id.HKAmount;
      TextView HKAmount = rootView.findViewById(id);
      if (HKAmount == null) {
        break missingId;
      }

      id = R.id.HKStatus;
      TextView HKStatus = rootView.findViewById(id);
      if (HKStatus == null) {
        break missingId;
      }

      id = R.id.KPAmount;
      TextView KPAmount = rootView.findViewById(id);
      if (KPAmount == null) {
        break missingId;
      }

      id = R.id.KPStatus;
      TextView KPStatus = rootView.findViewById(id);
      if (KPStatus == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.prjAmount;
      TextView prjAmount = rootView.findViewById(id);
      if (prjAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txtActualProfit;
      TextView txtActualProfit = rootView.findViewById(id);
      if (txtActualProfit == null) {
        break missingId;
      }

      id = R.id.txtAllCost;
      TextView txtAllCost = rootView.findViewById(id);
      if (txtAllCost == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtEstimatedProfit;
      TextView txtEstimatedProfit = rootView.findViewById(id);
      if (txtEstimatedProfit == null) {
        break missingId;
      }

      id = R.id.txtIsCheck;
      TextView txtIsCheck = rootView.findViewById(id);
      if (txtIsCheck == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtPredictMoney;
      TextView txtPredictMoney = rootView.findViewById(id);
      if (txtPredictMoney == null) {
        break missingId;
      }

      id = R.id.txtPrjShareMoney;
      TextView txtPrjShareMoney = rootView.findViewById(id);
      if (txtPrjShareMoney == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new FragmentFinanceControlListBinding((ConstraintLayout) rootView, HKAmount, HKStatus,
          KPAmount, KPStatus, floatingActionButton, lay, prjAmount, recyclerView, tv,
          txtActualProfit, txtAllCost, txtDetail, txtEstimatedProfit, txtIsCheck, txtMoney,
          txtPredictMoney, txtPrjShareMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
