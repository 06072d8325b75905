/*
 * Binds the fragment_inspection_template_details layout to its list view and two text views. The
 * layout is inflated and handed to bind, which looks each id up in order. bind throws a
 * NullPointerException naming the first missing id, so a returned binding has all three views.
 * Fields are final and assigned only by the private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentInspectionTemplateDetailsBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind casts it to LinearLayout, so the layout must have that class at
   * the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTemplateName;

  private FragmentInspectionTemplateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtRemark,
      @NonNull TextView txtTemplateName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtRemark = txtRemark;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspection_template_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionTemplateDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break names the absent view. If recyclerView is found
    // and txtRemark is not, for example, the message reports txtRemark.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      TextView txtTemplateName = rootView.findViewById(id);
      if (txtTemplateName == null) {
        break missingId;
      }

      // All three views exist at this point; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentInspectionTemplateDetailsBinding((LinearLayout) rootView, recyclerView,
          txtRemark, txtTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
