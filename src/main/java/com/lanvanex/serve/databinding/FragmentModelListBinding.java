/*
 * Binds the fragment_model_list layout, a LinearLayout root holding one RecyclerView. inflate
 * creates the tree and calls bind. bind looks up rcvModelList and either wraps both views in a new
 * instance or throws a NullPointerException naming the missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentModelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvModelList;

  private FragmentModelListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvModelList) {
    this.rootView = rootView;
    this.rcvModelList = rcvModelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it below.
    View root = inflater.inflate(R.layout.fragment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports rcvModelList's id.
      id = R.id.rcvModelList;
      RecyclerView rcvModelList = rootView.findViewById(id);
      if (rcvModelList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentModelListBinding((LinearLayout) rootView, rcvModelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
