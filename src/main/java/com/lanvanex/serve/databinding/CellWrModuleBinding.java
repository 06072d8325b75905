/*
 * Binds cell_wr_module, a LinearLayout root containing one TextView with id tvWrModuleName.
 * inflate produces the tree and passes its root to bind, which finds that child or throws a
 * NullPointerException naming it.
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

public final class CellWrModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWrModuleName;

  private CellWrModuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWrModuleName) {
    this.rootView = rootView;
    this.tvWrModuleName = tvWrModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWrModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWrModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is attached separately so bind always sees
    // the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_wr_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWrModuleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block still routes a miss to the shared error path with id
    // set to R.id.tvWrModuleName.
    missingId: {
      id = R.id.tvWrModuleName;
      TextView tvWrModuleName = rootView.findViewById(id);
      if (tvWrModuleName == null) {
        break missingId;
      }

      return new CellWrModuleBinding((LinearLayout) rootView, tvWrModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
