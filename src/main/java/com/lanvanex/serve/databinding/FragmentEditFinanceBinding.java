/*
 * Binds the fragment_edit_finance layout: a NestedScrollView root with a submit Button, two
 * EditTexts and one TextView. Inflation goes through bind, which checks the four ids in field
 * order and throws a NullPointerException naming the first one absent, so every returned instance
 * holds all four views.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEditFinanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * etKPAmount and etKpNum are the two editable inputs. financeDate is a TextView, so this binding
   * gives it no EditText API.
   */
  @NonNull
  public final EditText etKPAmount;

  @NonNull
  public final EditText etKpNum;

  @NonNull
  public final TextView financeDate;

  private FragmentEditFinanceBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etKPAmount, @NonNull EditText etKpNum, @NonNull TextView financeDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etKPAmount = etKPAmount;
    this.etKpNum = etKpNum;
    this.financeDate = financeDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_edit_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if etKpNum is absent, btnSubmit and etKPAmount are found, id is set to R.id.etKpNum,
   * and the break skips both the financeDate lookup and the constructor.
   */
  @NonNull
  public static FragmentEditFinanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etKPAmount;
      EditText etKPAmount = rootView.findViewById(id);
      if (etKPAmount == null) {
        break missingId;
      }

      id = R.id.etKpNum;
      EditText etKpNum = rootView.findViewById(id);
      if (etKpNum == null) {
        break missingId;
      }

      id = R.id.financeDate;
      TextView financeDate = rootView.findViewById(id);
      if (financeDate == null) {
        break missingId;
      }

      return new FragmentEditFinanceBinding((NestedScrollView) rootView, btnSubmit, etKPAmount,
          etKpNum, financeDate);
    }
    // The message is built from the resource name so that logs show which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
