/*
 * Binds the fragment_epoxy_templates_data_list layout: two buttons and a RecyclerView under a
 * RelativeLayout root. inflate builds the view tree without attaching it, adds it to the parent
 * only on request, and delegates to bind. bind looks up all three ids in order and constructs the
 * binding only if each is found. A missing id ends in a NullPointerException naming it, and a root
 * of another type ends in a ClassCastException.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpoxyTemplatesDataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ETBtnSave;

  @NonNull
  public final Button ETBtnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEpoxyTemplatesDataListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ETBtnSave, @NonNull Button ETBtnSubmit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ETBtnSave = ETBtnSave;
    this.ETBtnSubmit = ETBtnSubmit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpoxyTemplatesDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflating with attachToRoot false keeps the
   * returned view the layout root, which bind needs.
   */
  @NonNull
  public static FragmentEpoxyTemplatesDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_epoxy_templates_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyTemplatesDataListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Because id is assigned before every lookup, a break leaves it holding exactly the id that
    // was not found. For instance, with ETBtnSave present but ETBtnSubmit absent, the message
    // names ETBtnSubmit and recyclerView is never searched.
    missingId: {
      id = R.id.ETBtnSave;
      Button ETBtnSave = rootView.findViewById(id);
      if (ETBtnSave == null) {
        break missingId;
      }

      id = R.id.ETBtnSubmit;
      Button ETBtnSubmit = rootView.findViewById(id);
      if (ETBtnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three views are found; the cast then requires a RelativeLayout
      // root.
      return new FragmentEpoxyTemplatesDataListBinding((RelativeLayout) rootView, ETBtnSave,
          ETBtnSubmit, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
