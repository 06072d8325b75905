/*
 * Binds the cell_factory_file layout, a LinearLayout root holding a single TextView,
 * materialDetailFile. Both inflate overloads inflate the layout and end in bind, which finds the
 * TextView by id or throws.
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

public final class CellFactoryFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialDetailFile;

  private CellFactoryFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialDetailFile) {
    this.rootView = rootView;
    this.materialDetailFile = materialDetailFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFactoryFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFactoryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_factory_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFactoryFileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, and the resource name of that id
    // goes into the exception message.
    missingId: {
      id = R.id.materialDetailFile;
      TextView materialDetailFile = rootView.findViewById(id);
      if (materialDetailFile == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CellFactoryFileBinding((LinearLayout) rootView, materialDetailFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
