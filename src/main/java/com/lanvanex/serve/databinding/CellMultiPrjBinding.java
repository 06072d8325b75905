/*
 * Binds the cell_multi_prj layout, whose LinearLayout root holds an image view and three text
 * views, to final fields. The one-argument inflate delegates with no parent and no attach. The
 * three-argument form inflates, optionally attaches, then calls bind. bind looks the four children
 * up in field order and either returns a complete binding or throws.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellMultiPrjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtPrjManager;

  @NonNull
  public final TextView txtPrjName;

  private CellMultiPrjBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull TextView txtPrjCode, @NonNull TextView txtPrjManager,
      @NonNull TextView txtPrjName) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.txtPrjCode = txtPrjCode;
    this.txtPrjManager = txtPrjManager;
    this.txtPrjName = txtPrjName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMultiPrjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMultiPrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens in the next step, so the root is
    // added to parent exactly once.
    View root = inflater.inflate(R.layout.cell_multi_prj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMultiPrjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // findViewById searches the root and its descendants, so each id only has to exist somewhere
    // in the tree. The first lookup that returns null exits the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtPrjManager;
      TextView txtPrjManager = rootView.findViewById(id);
      if (txtPrjManager == null) {
        break missingId;
      }

      id = R.id.txtPrjName;
      TextView txtPrjName = rootView.findViewById(id);
      if (txtPrjName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new CellMultiPrjBinding((LinearLayout) rootView, imageCheck, txtPrjCode,
          txtPrjManager, txtPrjName);
    }
    // getResourceName turns the failing integer id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
