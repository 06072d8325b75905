/*
 * Binds the alphabet contacts screen: a search field, an IndexLayout, a RecyclerView and a
 * CustomSwipeRefreshLayout under a ConstraintLayout root. inflate builds
 * R.layout.fragment_alphabet_contacts and passes it to bind. bind looks up the four ids in order
 * and either returns a binding with all of them set or throws a NullPointerException naming the
 * first id not found. getRoot returns the root given to bind.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;

import qdx.indexbarlayout.IndexLayout;

public final class FragmentAlphabetContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final IndexLayout indexLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like the other fields, non-null for the life of the binding, because the constructor is
   * reached only after every lookup succeeded.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentAlphabetContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull IndexLayout indexLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.indexLayout = indexLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlphabetContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced. The root is
   * inflated with parent only for its layout params and is added afterwards.
   */
  @NonNull
  public static FragmentAlphabetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alphabet_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlphabetContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order matters only for reporting: if etxtSearch and recyclerView were both absent, the
      // message would name etxtSearch.
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.indexLayout;
      IndexLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentAlphabetContactsBinding((ConstraintLayout) rootView, etxtSearch,
          indexLayout, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
