/*
 * Binds the dialog_bottom_input layout to typed fields: a NestedScrollView root, a content
 * LinearLayout, the input EditText, a delete ImageView, and three TextViews for complete, left and
 * title. inflate creates the tree and passes it to bind. bind checks six ids in turn and either
 * builds the binding through the private constructor or throws, naming the first absent id. The
 * fields are final and set once, so a binding keeps pointing at the same views for its whole life.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class DialogBottomInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etxtInput;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtTitle;

  private DialogBottomInputBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText etxtInput,
      @NonNull ImageView imgDelete, @NonNull TextView txtComplete, @NonNull TextView txtLeft,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etxtInput = etxtInput;
    this.imgDelete = imgDelete;
    this.txtComplete = txtComplete;
    this.txtLeft = txtLeft;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below runs only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With six lookups, a layout missing both txtLeft and txtTitle reports only txtLeft, since the
    // block exits at the first null and the later lookups never run.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etxtInput;
      EditText etxtInput = rootView.findViewById(id);
      if (etxtInput == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reaching this line means all six views were non-null, which is what the NonNull
      // annotations on the fields rely on.
      return new DialogBottomInputBinding((NestedScrollView) rootView, contentLayout, etxtInput,
          imgDelete, txtComplete, txtLeft, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
