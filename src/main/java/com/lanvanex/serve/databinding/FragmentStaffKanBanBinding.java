/*
 * Binds the fragment_staff_kan_ban layout: a ConstraintLayout root with eight TextViews, two plain
 * Views and a ViewPager2. inflate builds the tree and passes it to bind. bind looks up the eleven
 * children in a fixed order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException that names the first missing ID. The numbered names are copied from the
 * layout IDs, and each field is tied to the ID of the same name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;

public final class FragmentStaffKanBanBinding implements ViewBinding {
  /**
   * The layout's top element must be a ConstraintLayout, since bind casts the root to this type
   * when building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every TextView field is required. Removing any one of these IDs from the layout makes bind
   * throw, not leave the field null.
   */
  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview27;

  @NonNull
  public final TextView textview29;

  @NonNull
  public final TextView textview31;

  @NonNull
  public final TextView textview33;

  @NonNull
  public final TextView textview34;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtTotal;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup. Only the View API
   * is available through the field.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * The lookup requires a ViewPager2 under this ID. Any other class throws ClassCastException when
   * the result is assigned.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only through bind, after all eleven references have been checked.
   */
  private FragmentStaffKanBanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textview,
      @NonNull TextView textview27, @NonNull TextView textview29, @NonNull TextView textview31,
      @NonNull TextView textview33, @NonNull TextView textview34, @NonNull TextView txtCurrent,
      @NonNull TextView txtTotal, @NonNull View view7, @NonNull View view8,
      @NonNull ViewPager2 viewPager) {
    // Only the references are stored. The views keep their own state, so updates through these
    // fields show on screen directly.
    this.rootView = rootView;
    this.textview = textview;
    this.textview27 = textview27;
    this.textview29 = textview29;
    this.textview31 = textview31;
    this.textview33 = textview33;
    this.textview34 = textview34;
    this.txtCurrent = txtCurrent;
    this.txtTotal = txtTotal;
    this.view7 = view7;
    this.view8 = view8;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffKanBanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffKanBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params. addView below attaches
    // the view on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_kan_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffKanBanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order listed and stop at the first null. For example, if only
      // textview29 is missing, textview and textview27 are found, id holds textview29's ID, and
      // nothing after it is searched.
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview27;
      TextView textview27 = rootView.findViewById(id);
      if (textview27 == null) {
        break missingId;
      }

      id = R.id.textview29;
      TextView textview29 = rootView.findViewById(id);
      if (textview29 == null) {
        break missingId;
      }

      id = R.id.textview31;
      TextView textview31 = rootView.findViewById(id);
      if (textview31 == null) {
        break missingId;
      }

      id = R.id.textview33;
      TextView textview33 = rootView.findViewById(id);
      if (textview33 == null) {
        break missingId;
      }

      id = R.id.textview34;
      TextView textview34 = rootView.findViewById(id);
      if (textview34 == null) {
        break missingId;
      }

      id = R.id.txtCurrent;
      TextView txtCurrent = rootView.findViewById(id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, so these views may sit at any depth inside
      // the ConstraintLayout.
      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type.
      return new FragmentStaffKanBanBinding((ConstraintLayout) rootView, textview, textview27,
          textview29, textview31, textview33, textview34, txtCurrent, txtTotal, view7, view8,
          viewPager);
    }
    // getResourceName gives the package:type/name of the first missing ID, and that is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
