/*
 * Binds the fragment_msg layout, rooted in a ConstraintLayout, to an image button, a search field,
 * a LinearLayout, a toolbar, a TextView and the binding of an included refresh layout. inflate
 * creates the tree and calls bind. bind resolves the ids one by one in field order and returns a
 * new instance only after all are found. The refresh layout is found as a View and turned into a
 * CustomRefreshLayoutBinding before the remaining lookups go on.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final EditText editSearchMsg;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Exposes the included refresh layout as its own binding object, not as a View.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRead;

  private FragmentMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnLeft,
      @NonNull EditText editSearchMsg, @NonNull LinearLayout linearLayout4,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.editSearchMsg = editSearchMsg;
    this.linearLayout4 = linearLayout4;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters while attachToRoot stays false. addView below
    // attaches the root only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.editSearchMsg;
      EditText editSearchMsg = rootView.findViewById(id);
      if (editSearchMsg == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Only the included layout's root is found here; its inner views come from the nested bind
      // that follows.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentMsgBinding((ConstraintLayout) rootView, btnLeft, editSearchMsg,
          linearLayout4, binding_refreshLayout, toolbar, tvRead);
    }
    // id still holds the first failed lookup, so the message names that view. btnLeft is checked
    // first, so it is the one reported if every view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
