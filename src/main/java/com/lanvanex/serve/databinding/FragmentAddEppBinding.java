/*
 * Binds the fragment_add_epp layout to a holder exposing its submit button and two editable
 * fields. Inflation and binding follow one order: inflate, optionally attach to the parent, then
 * bind. bind looks up each child by ID and throws, naming the first one that is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddEppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText tvEppName;

  @NonNull
  public final EditText tvEppValue;

  private FragmentAddEppBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText tvEppName, @NonNull EditText tvEppValue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvEppName = tvEppName;
    this.tvEppValue = tvEppValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root take its layout params
    // from parent, while attaching stays under attachToParent.
    View root = inflater.inflate(R.layout.fragment_add_epp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks only the IDs and the root type. A root from another layout that contains
   * btnSubmit, tvEppName and tvEppValue under a NestedScrollView would bind here too.
   */
  @NonNull
  public static FragmentAddEppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvEppName;
      EditText tvEppName = rootView.findViewById(id);
      if (tvEppName == null) {
        break missingId;
      }

      id = R.id.tvEppValue;
      EditText tvEppValue = rootView.findViewById(id);
      if (tvEppValue == null) {
        break missingId;
      }

      return new FragmentAddEppBinding((NestedScrollView) rootView, btnSubmit, tvEppName,
          tvEppValue);
    }
    // id holds the failing lookup's ID at this point, because only a break out of the block
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
