/*
 * Wraps R.layout.fragment_photo_wall under a ConstraintLayout root and exposes ten children: a
 * plain View, an EditText, a CustomRecyclerView, a RecyclerView, two LinearLayouts, a
 * CustomSwipeRefreshLayout and three TextViews. inflate creates the tree under an optional parent
 * and passes it to bind. bind checks each id in turn and builds the object only when all ten are
 * present. A missing id produces a NullPointerException carrying its resource name, and a root
 * that is not a ConstraintLayout fails at the cast.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;

/**
 * Photo Wall
 */
public final class FragmentPhotoWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class declared under this id satisfies bind.
   */
  @NonNull
  public final View alphaView;

  @NonNull
  public final EditText etxtSearch;

  /**
   * Typed as CustomRecyclerView, while recyclerViewMenu below uses the stock RecyclerView;
   * changing either widget class in the layout requires changing its field type here and in bind.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPhotoType;

  @NonNull
  public final TextView txtTime;

  private FragmentPhotoWallBinding(@NonNull ConstraintLayout rootView, @NonNull View alphaView,
      @NonNull EditText etxtSearch, @NonNull CustomRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMenu, @NonNull LinearLayout screenLayout,
      @NonNull LinearLayout searchLayout, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtCount, @NonNull TextView txtPhotoType, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.etxtSearch = etxtSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.screenLayout = screenLayout;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCount = txtCount;
    this.txtPhotoType = txtPhotoType;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, which is what bind
    // must receive. With attachToParent true, the caller must supply a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The only normal exit from this block is the return at its end; each break skips to the error
    // path below.
    missingId: {
      id = R.id.alphaView;
      View alphaView = rootView.findViewById(id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic findViewById casts to the declared type, so a view of another class with this
      // id throws ClassCastException instead of returning null.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = rootView.findViewById(id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtPhotoType;
      TextView txtPhotoType = rootView.findViewById(id);
      if (txtPhotoType == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new FragmentPhotoWallBinding((ConstraintLayout) rootView, alphaView, etxtSearch,
          recyclerView, recyclerViewMenu, screenLayout, searchLayout, swipeRefreshLayout, txtCount,
          txtPhotoType, txtTime);
    }
    // Only the first missing id is named. If both txtCount and txtTime are absent, for example,
    // the message names txtCount because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
