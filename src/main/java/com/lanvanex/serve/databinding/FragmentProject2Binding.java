/*
 * Gives typed access to the fragment_project2 layout: a ConstraintLayout root with seventeen
 * required children. These include a search EditText, two ImageButtons, a Material
 * FloatingActionButton, a RadioGroup with four RadioButtons, five TextViews, two LinearLayouts and
 * an included view wrapped in CustomRefreshLayoutBinding. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first missing id. Every field is final
 * and set once in the private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentProject2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final EditText etxtSearch;

  /**
   * Typed as the Material library's FloatingActionButton, so the view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageButton imageScreen;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final RadioGroup rdgPrjType;

  /**
   * The four RadioButtons are bound as separate fields, next to their group rdgPrjType.
   */
  @NonNull
  public final RadioButton rdoPrjType001;

  @NonNull
  public final RadioButton rdoPrjType002;

  @NonNull
  public final RadioButton rdoPrjType005;

  @NonNull
  public final RadioButton rdoPrjType006;

  /**
   * A nested binding built from the view with the refreshLayout id, not the view itself.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final TextView txtPrjCount;

  @NonNull
  public final TextView txtPrjFinish;

  @NonNull
  public final TextView txtPrjNotWaiting;

  @NonNull
  public final TextView txtPrjUnfinished;

  @NonNull
  public final TextView txtRange;

  /**
   * Private; bind is its only caller, and it calls it only once all seventeen lookups have
   * succeeded.
   */
  private FragmentProject2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnLeft,
      @NonNull EditText etxtSearch, @NonNull FloatingActionButton floatingActionButton,
      @NonNull ImageButton imageScreen, @NonNull LinearLayout linearLayout17,
      @NonNull LinearLayout linearLayout18, @NonNull RadioGroup rdgPrjType,
      @NonNull RadioButton rdoPrjType001, @NonNull RadioButton rdoPrjType002,
      @NonNull RadioButton rdoPrjType005, @NonNull RadioButton rdoPrjType006,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull TextView txtPrjCount,
      @NonNull TextView txtPrjFinish, @NonNull TextView txtPrjNotWaiting,
      @NonNull TextView txtPrjUnfinished, @NonNull TextView txtRange) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.etxtSearch = etxtSearch;
    this.floatingActionButton = floatingActionButton;
    this.imageScreen = imageScreen;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.rdgPrjType = rdgPrjType;
    this.rdoPrjType001 = rdoPrjType001;
    this.rdoPrjType002 = rdoPrjType002;
    this.rdoPrjType005 = rdoPrjType005;
    this.rdoPrjType006 = rdoPrjType006;
    this.refreshLayout = refreshLayout;
    this.txtPrjCount = txtPrjCount;
    this.txtPrjFinish = txtPrjFinish;
    this.txtPrjNotWaiting = txtPrjNotWaiting;
    this.txtPrjUnfinished = txtPrjUnfinished;
    this.txtRange = txtRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProject2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent. parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_project2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProject2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, bypassing the constructor, with id left at the
    // failing lookup's id for the throw below.
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imageScreen;
      ImageButton imageScreen = rootView.findViewById(id);
      if (imageScreen == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = rootView.findViewById(id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = rootView.findViewById(id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.rdgPrjType;
      RadioGroup rdgPrjType = rootView.findViewById(id);
      if (rdgPrjType == null) {
        break missingId;
      }

      // The RadioButtons are looked up from rootView directly, not through rdgPrjType, so they are
      // found wherever they sit in the tree.
      id = R.id.rdoPrjType001;
      RadioButton rdoPrjType001 = rootView.findViewById(id);
      if (rdoPrjType001 == null) {
        break missingId;
      }

      id = R.id.rdoPrjType002;
      RadioButton rdoPrjType002 = rootView.findViewById(id);
      if (rdoPrjType002 == null) {
        break missingId;
      }

      id = R.id.rdoPrjType005;
      RadioButton rdoPrjType005 = rootView.findViewById(id);
      if (rdoPrjType005 == null) {
        break missingId;
      }

      id = R.id.rdoPrjType006;
      RadioButton rdoPrjType006 = rootView.findViewById(id);
      if (rdoPrjType006 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up as a plain View, since it is only handed to the nested binding.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never gets null. It also runs before the
      // five TextView lookups below.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // id is reassigned after the nested bind. If txtPrjCount is missing, id is R.id.txtPrjCount,
      // not R.id.refreshLayout.
      id = R.id.txtPrjCount;
      TextView txtPrjCount = rootView.findViewById(id);
      if (txtPrjCount == null) {
        break missingId;
      }

      id = R.id.txtPrjFinish;
      TextView txtPrjFinish = rootView.findViewById(id);
      if (txtPrjFinish == null) {
        break missingId;
      }

      id = R.id.txtPrjNotWaiting;
      TextView txtPrjNotWaiting = rootView.findViewById(id);
      if (txtPrjNotWaiting == null) {
        break missingId;
      }

      id = R.id.txtPrjUnfinished;
      TextView txtPrjUnfinished = rootView.findViewById(id);
      if (txtPrjUnfinished == null) {
        break missingId;
      }

      id = R.id.txtRange;
      TextView txtRange = rootView.findViewById(id);
      if (txtRange == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentProject2Binding((ConstraintLayout) rootView, btnLeft, etxtSearch,
          floatingActionButton, imageScreen, linearLayout17, linearLayout18, rdgPrjType,
          rdoPrjType001, rdoPrjType002, rdoPrjType005, rdoPrjType006, binding_refreshLayout,
          txtPrjCount, txtPrjFinish, txtPrjNotWaiting, txtPrjUnfinished, txtRange);
    }
    // Example: if every view through txtPrjUnfinished is found but txtRange is not, id is
    // R.id.txtRange, and getResourceName gives its package:id/txtRange form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
