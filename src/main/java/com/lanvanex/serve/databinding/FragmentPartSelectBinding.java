/*
 * Binds the fragment_part_select layout, a ConstraintLayout root holding an EditText, a
 * LinearLayout, two TextViews and an included refresh layout held as a CustomRefreshLayoutBinding.
 * Callers use inflate to build and bind in one step, or call bind on an existing root. bind checks
 * the children in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names its id. Only when all five are present does it build the object,
 * whose fields are final.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPartSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final TextView txtAddPart;

  @NonNull
  public final TextView txtScreen;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null.
   */
  private FragmentPartSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull LinearLayout linearLayout7,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull TextView txtAddPart,
      @NonNull TextView txtScreen) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.linearLayout7 = linearLayout7;
    this.refreshLayout = refreshLayout;
    this.txtAddPart = txtAddPart;
    this.txtScreen = txtScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent; a non-null parent
    // still supplies the root's layout params, and passing attachToParent as true requires one.
    View root = inflater.inflate(R.layout.fragment_part_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the two TextViews are checked;
      // if a later lookup fails, this nested binding is discarded and the exception names the
      // later id.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.txtAddPart;
      TextView txtAddPart = rootView.findViewById(id);
      if (txtAddPart == null) {
        break missingId;
      }

      id = R.id.txtScreen;
      TextView txtScreen = rootView.findViewById(id);
      if (txtScreen == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentPartSelectBinding((ConstraintLayout) rootView, etxtSearch, linearLayout7,
          binding_refreshLayout, txtAddPart, txtScreen);
    }
    // For example, if only txtScreen is missing, id still equals R.id.txtScreen here, so the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
