/*
 * Gives typed access to the cell_epoxy_templates_data layout: a LinearLayout root with three
 * TextViews, EpoxyTemplateExistPic, EpoxyTemplateIsMustInput and EpoxyTemplateName. Inflation and
 * binding are split, so an already-inflated view can go straight to bind. The inflate overloads
 * just create the tree first. A missing child stops construction with a NullPointerException
 * instead of producing a partly filled object.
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

/**
 * Typed handles to the views of cell_epoxy_templates_data.
 */
public final class CellEpoxyTemplatesDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EpoxyTemplateExistPic;

  @NonNull
  public final TextView EpoxyTemplateIsMustInput;

  @NonNull
  public final TextView EpoxyTemplateName;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private CellEpoxyTemplatesDataBinding(@NonNull LinearLayout rootView, @NonNull TextView EpoxyTemplateExistPic, @NonNull TextView EpoxyTemplateIsMustInput, @NonNull TextView EpoxyTemplateName) {
    this.rootView = rootView;
    this.EpoxyTemplateExistPic = EpoxyTemplateExistPic;
    this.EpoxyTemplateIsMustInput = EpoxyTemplateIsMustInput;
    this.EpoxyTemplateName = EpoxyTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyTemplatesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyTemplatesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater returning the layout root; the optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_epoxy_templates_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyTemplatesDataBinding bind(@NonNull View rootView) {
    int id;
    // Each find also searches the root's descendants, so the three TextViews may sit at any depth
    // under the LinearLayout.
    missingId: {
      id = R.id.EpoxyTemplateExistPic;
      TextView EpoxyTemplateExistPic = rootView.findViewById(id);
      if (EpoxyTemplateExistPic == null) {
        break missingId;
      }

      // Reached only if EpoxyTemplateExistPic was found; a null there breaks out with id still
      // equal to R.id.EpoxyTemplateExistPic.
      id = R.id.EpoxyTemplateIsMustInput;
      TextView EpoxyTemplateIsMustInput = rootView.findViewById(id);
      if (EpoxyTemplateIsMustInput == null) {
        break missingId;
      }

      id = R.id.EpoxyTemplateName;
      TextView EpoxyTemplateName = rootView.findViewById(id);
      if (EpoxyTemplateName == null) {
        break missingId;
      }

      return new CellEpoxyTemplatesDataBinding((LinearLayout) rootView, EpoxyTemplateExistPic, EpoxyTemplateIsMustInput, EpoxyTemplateName);
    }
    // Runs only after a break, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
