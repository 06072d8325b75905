/*
 * Binds the fragment_add_epoxy_eq_type layout, a NestedScrollView root holding one button, one
 * editable field and one text view, to typed fields. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves the three children and builds the holder only if all
 * are present; otherwise it throws with the missing ID's name.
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

public final class FragmentAddEpoxyEqTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText tvEpoxyEQNum;

  @NonNull
  public final TextView tvEpoxyEQTypeName;

  private FragmentAddEpoxyEqTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText tvEpoxyEQNum,
      @NonNull TextView tvEpoxyEQTypeName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvEpoxyEQNum = tvEpoxyEQNum;
    this.tvEpoxyEQTypeName = tvEpoxyEQTypeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEpoxyEqTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEpoxyEqTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_epoxy_eq_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEpoxyEqTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup, the break skips the return and leaves id set to that lookup's ID for the
    // message below. For example, with tvEpoxyEQNum absent, id is R.id.tvEpoxyEQNum.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvEpoxyEQNum;
      EditText tvEpoxyEQNum = rootView.findViewById(id);
      if (tvEpoxyEQNum == null) {
        break missingId;
      }

      id = R.id.tvEpoxyEQTypeName;
      TextView tvEpoxyEQTypeName = rootView.findViewById(id);
      if (tvEpoxyEQTypeName == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentAddEpoxyEqTypeBinding((NestedScrollView) rootView, btnSubmit, tvEpoxyEQNum,
          tvEpoxyEQTypeName);
    }
    // Only a break reaches this line, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
