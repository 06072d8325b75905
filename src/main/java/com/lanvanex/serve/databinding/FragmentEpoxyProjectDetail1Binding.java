/*
 * Binds the fragment_epoxy_project_detail1 layout, whose root is a RelativeLayout. It exposes the
 * comment, more, proShare and linearLayoutMenu LinearLayouts, a menu RecyclerView, a plain
 * background View and a detail section. The detail section is bound in turn through
 * FragmentEpoxyProjectDetailsBinding, so this binding holds a nested binding rather than a raw
 * view. inflate passes the fresh tree to bind, which resolves each id in turn and throws on the
 * first one that is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpoxyProjectDetail1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout comment;

  /**
   * Holds a binding, not a View: callers reach the views inside the detail section through this
   * binding's fields.
   */
  @NonNull
  public final FragmentEpoxyProjectDetailsBinding detail;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View menuCancelBackground;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout proShare;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RelativeLayout relativeLayout1;

  private FragmentEpoxyProjectDetail1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout comment, @NonNull FragmentEpoxyProjectDetailsBinding detail,
      @NonNull LinearLayout linearLayoutMenu, @NonNull View menuCancelBackground,
      @NonNull LinearLayout more, @NonNull LinearLayout proShare,
      @NonNull RecyclerView recyclerViewMenu, @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.comment = comment;
    this.detail = detail;
    this.linearLayoutMenu = linearLayoutMenu;
    this.menuCancelBackground = menuCancelBackground;
    this.more = more;
    this.proShare = proShare;
    this.recyclerViewMenu = recyclerViewMenu;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpoxyProjectDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyProjectDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent shape the layout params while the
    // returned view stays the inflated RelativeLayout; the addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_epoxy_project_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyProjectDetail1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comment;
      LinearLayout comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.detail;
      // Looked up as a plain View because it is handed straight to the nested bind below.
      View detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining ids
      // below are checked.
      FragmentEpoxyProjectDetailsBinding binding_detail = FragmentEpoxyProjectDetailsBinding.bind(detail);

      id = R.id.linearLayoutMenu;
      LinearLayout linearLayoutMenu = rootView.findViewById(id);
      if (linearLayoutMenu == null) {
        break missingId;
      }

      id = R.id.menuCancelBackground;
      View menuCancelBackground = rootView.findViewById(id);
      if (menuCancelBackground == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pro_share;
      LinearLayout proShare = rootView.findViewById(id);
      if (proShare == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      // relativeLayout1 is looked up as a descendant under its own id, apart from the root
      // RelativeLayout cast below.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast throws ClassCastException
      // unless the layout's root is a RelativeLayout.
      return new FragmentEpoxyProjectDetail1Binding((RelativeLayout) rootView, comment,
          binding_detail, linearLayoutMenu, menuCancelBackground, more, proShare, recyclerViewMenu,
          relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
