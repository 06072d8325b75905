/*
 * Holds typed references to the cell_per_son layout: a LinearLayout root and four TextViews for
 * date, money, month and subject. Both inflate overloads build the view tree and pass it to bind.
 * bind looks each child up by id once and hands them to the private constructor, so callers read
 * the public fields instead of searching again. getRoot returns the same root object, ready to add
 * to a parent or use as a list row.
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

public final class CellPerSonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSubject;

  private CellPerSonBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMoney, @NonNull TextView txtMonth, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtMonth = txtMonth;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPerSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPerSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so the root gets layout params from that
    // parent, and attaching is done separately below. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.cell_per_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPerSonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Children are looked up in field order, so if both txtMoney and txtSubject are absent the
    // message names txtMoney. The final cast requires the root itself to be a LinearLayout,
    // otherwise a ClassCastException is thrown.
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      return new CellPerSonBinding((LinearLayout) rootView, txtDate, txtMoney, txtMonth, txtSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
