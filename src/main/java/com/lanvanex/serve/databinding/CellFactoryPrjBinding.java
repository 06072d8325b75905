/*
 * Binds the cell_factory_prj layout, whose LinearLayout root holds three TextViews and the
 * ImageView prjCover. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up createTime, prjCode, prjCover and serviceOwner in that order, and the first one not
 * found ends the lookup with an exception naming it.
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

public final class CellFactoryPrjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView prjCode;

  @NonNull
  public final ImageView prjCover;

  @NonNull
  public final TextView serviceOwner;

  private CellFactoryPrjBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull TextView prjCode, @NonNull ImageView prjCover, @NonNull TextView serviceOwner) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.prjCode = prjCode;
    this.prjCover = prjCover;
    this.serviceOwner = serviceOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static CellFactoryPrjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating against a null parent leaves the root without layout params from a container and
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFactoryPrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is always off, so parent is used only for layout params, and
    // attaching is done by the addView below when asked. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_factory_prj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFactoryPrjBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If createTime and prjCode are found but prjCover is not,
    // the break leaves id at R.id.prjCover, serviceOwner is never looked up, and the message names
    // prjCover.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.prjCode;
      TextView prjCode = rootView.findViewById(id);
      if (prjCode == null) {
        break missingId;
      }

      id = R.id.prjCover;
      ImageView prjCover = rootView.findViewById(id);
      if (prjCover == null) {
        break missingId;
      }

      id = R.id.serviceOwner;
      TextView serviceOwner = rootView.findViewById(id);
      if (serviceOwner == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new CellFactoryPrjBinding((LinearLayout) rootView, createTime, prjCode, prjCover,
          serviceOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
