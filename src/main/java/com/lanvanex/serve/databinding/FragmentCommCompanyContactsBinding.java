/*
 * Inflates or binds the fragment_comm_company_contacts layout and holds typed references to its
 * search field, floating action button, IndexLayout and a nested binding for the refreshLayout
 * view. The inflate overloads route to bind, which resolves every view in a fixed order. bind
 * passes the refreshLayout view to CustomRefreshLayoutBinding.bind and hands all results to the
 * private constructor. The first absent view stops bind with a NullPointerException carrying its
 * resource name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import qdx.indexbarlayout.IndexLayout;

public final class FragmentCommCompanyContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final IndexLayout indexLayout;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentCommCompanyContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull FloatingActionButton floatingActionButton,
      @NonNull IndexLayout indexLayout, @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.floatingActionButton = floatingActionButton;
    this.indexLayout = indexLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommCompanyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommCompanyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView call below does that when requested, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_comm_company_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommCompanyContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces a separate error branch per view with one exit. Any break skips
    // the constructor call and falls through to the throw, with id set to the lookup that failed.
    missingId: {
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

      id = R.id.indexLayout;
      IndexLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // This nested bind runs only after every lookup above has found its view.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // rootView must actually be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new FragmentCommCompanyContactsBinding((ConstraintLayout) rootView, etxtSearch,
          floatingActionButton, indexLayout, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
