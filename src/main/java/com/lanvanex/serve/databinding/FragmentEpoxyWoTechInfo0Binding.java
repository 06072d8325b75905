/*
 * Binds fragment_epoxy_wo_tech_info0, whose root LinearLayout holds a submit Button, a
 * RecyclerView and a submitLayout container. bind looks up three ids. The fourth field,
 * swipeRefreshLayout, is not looked up but taken from the root itself, so two fields of the
 * binding point at the same view. Construction follows the same inflate-then-bind path as the
 * neighbouring bindings and fails with a NullPointerException naming the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpoxyWoTechInfo0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Same object as rootView, set in bind; changes made through it act on the root.
   */
  @NonNull
  public final LinearLayout swipeRefreshLayout;

  private FragmentEpoxyWoTechInfo0Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout submitLayout, @NonNull LinearLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.submitLayout = submitLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpoxyWoTechInfo0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyWoTechInfo0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind casts and also
    // reuses as swipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_epoxy_wo_tech_info0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyWoTechInfo0Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      // The field is bound to the root directly, so there is nothing to look up, and this entry
      // can never be the one reported missing.
      LinearLayout swipeRefreshLayout = (LinearLayout) rootView;

      // Both casts to LinearLayout apply to the same object, so a root of another type already
      // fails at the cast above.
      return new FragmentEpoxyWoTechInfo0Binding((LinearLayout) rootView, btnSubmit, recyclerView,
          submitLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
