/*
 * Wraps the fragment_project_summary layout, whose root is a LinearLayout, and exposes its one
 * TextInputEditText as etxtContent. inflate builds the layout and hands its root to bind. bind
 * looks up etxtContent and either returns the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentProjectSummaryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etxtContent;

  private FragmentProjectSummaryBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextInputEditText etxtContent) {
    this.rootView = rootView;
    this.etxtContent = etxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is given; attaching
    // happens on the next line, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_project_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.etxtContent;
      TextInputEditText etxtContent = rootView.findViewById(id);
      if (etxtContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; any other root type
      // throws ClassCastException here.
      return new FragmentProjectSummaryBinding((LinearLayout) rootView, etxtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
