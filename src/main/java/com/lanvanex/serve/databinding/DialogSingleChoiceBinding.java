/*
 * Binds dialog_single_choice: a submit Button, a RecyclerView and the TextViews txtShow1 and
 * txtShow2 under a LinearLayout root. inflate builds the layout, attaches it through addView only
 * when attachToParent is true, and passes the root to bind. bind looks the four views up in a
 * fixed order and throws a NullPointerException naming the first id it cannot find; a binding
 * therefore always holds all four views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Binding for R.layout.dialog_single_choice: the two markers txtShow1 and txtShow2, the option
 * list and the submit button, all required.
 */
public final class DialogSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtShow1;

  @NonNull
  public final TextView txtShow2;

  private DialogSingleChoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtShow1, @NonNull TextView txtShow2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.txtShow1 = txtShow1;
    this.txtShow2 = txtShow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by addView
    // below.
    View root = inflater.inflate(R.layout.dialog_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnSubmit, recyclerView, txtShow1, txtShow2; with several views missing, the
      // error names only the first in this order.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtShow1;
      TextView txtShow1 = rootView.findViewById(id);
      if (txtShow1 == null) {
        break missingId;
      }

      id = R.id.txtShow2;
      TextView txtShow2 = rootView.findViewById(id);
      if (txtShow2 == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogSingleChoiceBinding((LinearLayout) rootView, btnSubmit, recyclerView,
          txtShow1, txtShow2);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the full name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
