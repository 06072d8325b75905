/*
 * Binds the details_psn_dialog_layout layout, a LinearLayout root holding one AndroidX
 * RecyclerView, rcvDetailsPsn. inflate builds the tree and passes it to bind. If the list is
 * absent, bind throws with the ID's name rather than return a null field.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class DetailsPsnDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvDetailsPsn;

  private DetailsPsnDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvDetailsPsn) {
    this.rootView = rootView;
    this.rcvDetailsPsn = rcvDetailsPsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPsnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPsnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params. attachToParent
    // true then adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_psn_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPsnDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvDetailsPsn;
      RecyclerView rcvDetailsPsn = rootView.findViewById(id);
      if (rcvDetailsPsn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise it throws ClassCastException instead of the
      // missing-ID error.
      return new DetailsPsnDialogLayoutBinding((LinearLayout) rootView, rcvDetailsPsn);
    }
    // Only R.id.rcvDetailsPsn can be in id here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
