/*
 * Binds dialog_reminder, a LinearLayout with two Buttons, btnAgree and btnReject, and one
 * TextView, txtContent. inflate creates the layout, adds it to a parent only when attachToParent
 * is true, and passes the root to bind. bind finds the three views by id and throws a
 * NullPointerException naming the first one it cannot find, so callers never receive a binding
 * with a missing view.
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
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Binding for R.layout.dialog_reminder: the privacy reminder's text and its agree/reject buttons.
 */
public final class DialogReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView txtContent;

  private DialogReminderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnReject, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment through the addView below; the inflater itself never
    // attaches, and only uses parent for the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnAgree, btnReject, txtContent; if several are missing, only the first in
      // this order is named in the error.
      id = R.id.btnAgree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new DialogReminderBinding((LinearLayout) rootView, btnAgree, btnReject, txtContent);
    }
    // id holds the failed id at this point, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
