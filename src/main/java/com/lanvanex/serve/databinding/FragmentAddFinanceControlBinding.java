/*
 * Inflates or wraps the fragment_add_finance_control layout and exposes sixteen of its views as
 * public final fields, plus the NestedScrollView root. Both inflate overloads lead to bind, which
 * looks up every view by ID before calling the private constructor. As a result, an instance
 * exists only when all sixteen views were found. Callers read the fields directly and use getRoot
 * for the top view. Nothing changes after construction, so the binding is a fixed set of
 * references into one inflated view tree.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddFinanceControlBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. Its declared type matches the cast at the end of
   * bind, so the layout's top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup RG;

  @NonNull
  public final RadioGroup RGFinanceControl;

  /**
   * Filled from R.id.RG_HK, not R.id.RGHK: the underscore in the resource name is dropped in the
   * field name. Search the layout for RG_HK when renaming.
   */
  @NonNull
  public final RadioButton RGHK;

  /**
   * Likewise filled from R.id.RG_KP.
   */
  @NonNull
  public final RadioButton RGKP;

  @NonNull
  public final RadioButton RGNo;

  @NonNull
  public final RadioButton RGYes;

  @NonNull
  public final TextView amountName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView dateName;

  @NonNull
  public final EditText etFCAmount;

  @NonNull
  public final EditText etFCNum;

  @NonNull
  public final LinearLayout layFCNum;

  @NonNull
  public final TextView tvPrjCodeFC;

  @NonNull
  public final TextView tvPrjManager;

  @NonNull
  public final TextView tvPrjName;

  @NonNull
  public final TextView tvShouldFCTime;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null. It
   * stores the references as given and does no further checks.
   */
  private FragmentAddFinanceControlBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup RG, @NonNull RadioGroup RGFinanceControl, @NonNull RadioButton RGHK,
      @NonNull RadioButton RGKP, @NonNull RadioButton RGNo, @NonNull RadioButton RGYes,
      @NonNull TextView amountName, @NonNull Button btnSubmit, @NonNull TextView dateName,
      @NonNull EditText etFCAmount, @NonNull EditText etFCNum, @NonNull LinearLayout layFCNum,
      @NonNull TextView tvPrjCodeFC, @NonNull TextView tvPrjManager, @NonNull TextView tvPrjName,
      @NonNull TextView tvShouldFCTime) {
    this.rootView = rootView;
    this.RG = RG;
    this.RGFinanceControl = RGFinanceControl;
    this.RGHK = RGHK;
    this.RGKP = RGKP;
    this.RGNo = RGNo;
    this.RGYes = RGYes;
    this.amountName = amountName;
    this.btnSubmit = btnSubmit;
    this.dateName = dateName;
    this.etFCAmount = etFCAmount;
    this.etFCNum = etFCNum;
    this.layFCNum = layFCNum;
    this.tvPrjCodeFC = tvPrjCodeFC;
    this.tvPrjManager = tvPrjManager;
    this.tvPrjName = tvPrjName;
    this.tvShouldFCTime = tvShouldFCTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. LayoutInflater then has no container to build layout params for
   * the root, and nothing is attached.
   */
  @NonNull
  public static FragmentAddFinanceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFinanceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only supplies layout
    // params, and inflate returns the layout's own root rather than the parent. That root is what
    // bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_add_finance_control, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any already-inflated view. Each findViewById result is cast to the local's declared
   * type, so an ID placed on a different widget class throws ClassCastException at that lookup. A
   * non-NestedScrollView root fails at the final cast.
   */
  @NonNull
  public static FragmentAddFinanceControlBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The id variable always holds the last ID tried, because the break leaves before the next
    // assignment. If both RG and btnSubmit are absent, only RG is reported, since it is checked
    // first.
    missingId: {
      id = R.id.RG;
      RadioGroup RG = rootView.findViewById(id);
      if (RG == null) {
        break missingId;
      }

      id = R.id.RGFinanceControl;
      RadioGroup RGFinanceControl = rootView.findViewById(id);
      if (RGFinanceControl == null) {
        break missingId;
      }

      id = R.id.RG_HK;
      RadioButton RGHK = rootView.findViewById(id);
      if (RGHK == null) {
        break missingId;
      }

      id = R.id.RG_KP;
      RadioButton RGKP = rootView.findViewById(id);
      if (RGKP == null) {
        break missingId;
      }

      id = R.id.RGNo;
      RadioButton RGNo = rootView.findViewById(id);
      if (RGNo == null) {
        break missingId;
      }

      id = R.id.RGYes;
      RadioButton RGYes = rootView.findViewById(id);
      if (RGYes == null) {
        break missingId;
      }

      id = R.id.amountName;
      TextView amountName = rootView.findViewById(id);
      if (amountName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dateName;
      TextView dateName = rootView.findViewById(id);
      if (dateName == null) {
        break missingId;
      }

      id = R.id.etFCAmount;
      EditText etFCAmount = rootView.findViewById(id);
      if (etFCAmount == null) {
        break missingId;
      }

      id = R.id.etFCNum;
      EditText etFCNum = rootView.findViewById(id);
      if (etFCNum == null) {
        break missingId;
      }

      id = R.id.layFCNum;
      LinearLayout layFCNum = rootView.findViewById(id);
      if (layFCNum == null) {
        break missingId;
      }

      id = R.id.tvPrjCodeFC;
      TextView tvPrjCodeFC = rootView.findViewById(id);
      if (tvPrjCodeFC == null) {
        break missingId;
      }

      id = R.id.tvPrjManager;
      TextView tvPrjManager = rootView.findViewById(id);
      if (tvPrjManager == null) {
        break missingId;
      }

      id = R.id.tvPrjName;
      TextView tvPrjName = rootView.findViewById(id);
      if (tvPrjName == null) {
        break missingId;
      }

      id = R.id.tvShouldFCTime;
      TextView tvShouldFCTime = rootView.findViewById(id);
      if (tvShouldFCTime == null) {
        break missingId;
      }

      return new FragmentAddFinanceControlBinding((NestedScrollView) rootView, RG,
          RGFinanceControl, RGHK, RGKP, RGNo, RGYes, amountName, btnSubmit, dateName, etFCAmount,
          etFCNum, layFCNum, tvPrjCodeFC, tvPrjManager, tvPrjName, tvShouldFCTime);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tvShouldFCTime
    // yields a message ending in id/tvShouldFCTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through inflate to the caller. Views found before the failure
    // are dropped and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
