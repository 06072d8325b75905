/*
 * Gives typed access to the views of layout fragment_psn_wh_2: a root LinearLayout, the Name
 * TextView and the rcyPsnWHDetails RecyclerView. Both inflate overloads inflate the layout and
 * pass the root to bind, which finds each view by id and builds the instance, so bind is the
 * single place where the views are checked.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPsnWh2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final RecyclerView rcyPsnWHDetails;

  private FragmentPsnWh2Binding(@NonNull LinearLayout rootView, @NonNull TextView Name,
      @NonNull RecyclerView rcyPsnWHDetails) {
    this.rootView = rootView;
    this.Name = Name;
    this.rcyPsnWHDetails = rcyPsnWHDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsnWh2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsnWh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand below,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_psn_wh_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsnWh2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.rcyPsnWHDetails;
      RecyclerView rcyPsnWHDetails = rootView.findViewById(id);
      if (rcyPsnWHDetails == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentPsnWh2Binding((LinearLayout) rootView, Name, rcyPsnWHDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
