/*
 * Holds typed references to the four required views of the fragment_home_search layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind checks btnLeft,
 * etxtSearch, recyclerView and recyclerViewTab in that order and throws on the first missing one,
 * so an instance never holds a null view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * Private, and only bind calls it after all four lookups succeed; recyclerView and
   * recyclerViewTab share a type, so swapping them in the argument list would still compile.
   */
  private FragmentHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnLeft,
      @NonNull EditText etxtSearch, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTab) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.etxtSearch = etxtSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's root, not parent;
    // attaching, when asked, is done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      // Example: if btnLeft exists but etxtSearch does not, id is R.id.etxtSearch at the break,
      // and both RecyclerView lookups are skipped.
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = rootView.findViewById(id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentHomeSearchBinding((LinearLayout) rootView, btnLeft, etxtSearch,
          recyclerView, recyclerViewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
