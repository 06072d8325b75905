/*
 * Binds the fragment_img_list layout to typed fields for its search input, its radio group and
 * buttons, and an included refresh layout. inflate inflates the layout and hands it to bind. bind
 * resolves each id in order, wrapping the included subtree in its own CustomRefreshLayoutBinding.
 * A missing id makes bind throw a NullPointerException naming the first id it did not find, so
 * every field of a returned binding is set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentImgListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton picSearchBut;

  @NonNull
  public final EditText picSearchKey;

  @NonNull
  public final RadioGroup rdgType;

  @NonNull
  public final RadioButton rdoAll;

  @NonNull
  public final RadioButton rdoBeTrample;

  @NonNull
  public final RadioButton rdoPraise;

  /**
   * A nested binding rather than a view: it wraps the subtree whose root carries the refreshLayout
   * id, and callers reach that subtree's children through it.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentImgListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton picSearchBut, @NonNull EditText picSearchKey,
      @NonNull RadioGroup rdgType, @NonNull RadioButton rdoAll, @NonNull RadioButton rdoBeTrample,
      @NonNull RadioButton rdoPraise, @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.picSearchBut = picSearchBut;
    this.picSearchKey = picSearchKey;
    this.rdgType = rdgType;
    this.rdoAll = rdoAll;
    this.rdoBeTrample = rdoBeTrample;
    this.rdoPraise = rdoPraise;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added manually when attachToParent is true, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves it naming the missing view. If rdoAll
    // is absent, for example, the block exits after rdgType was found and the message names
    // rdoAll.
    missingId: {
      id = R.id.picSearchBut;
      RadioButton picSearchBut = rootView.findViewById(id);
      if (picSearchBut == null) {
        break missingId;
      }

      id = R.id.picSearchKey;
      EditText picSearchKey = rootView.findViewById(id);
      if (picSearchKey == null) {
        break missingId;
      }

      id = R.id.rdgType;
      RadioGroup rdgType = rootView.findViewById(id);
      if (rdgType == null) {
        break missingId;
      }

      id = R.id.rdoAll;
      RadioButton rdoAll = rootView.findViewById(id);
      if (rdoAll == null) {
        break missingId;
      }

      id = R.id.rdoBeTrample;
      RadioButton rdoBeTrample = rootView.findViewById(id);
      if (rdoBeTrample == null) {
        break missingId;
      }

      id = R.id.rdoPraise;
      RadioButton rdoPraise = rootView.findViewById(id);
      if (rdoPraise == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call that follows.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so CustomRefreshLayoutBinding.bind always receives a
      // non-null view.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // Every lookup succeeded; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new FragmentImgListBinding((LinearLayout) rootView, picSearchBut, picSearchKey,
          rdgType, rdoAll, rdoBeTrample, rdoPraise, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
