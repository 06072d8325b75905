/*
 * Binds a layout whose root is a NestedScrollView and whose seven required children are all
 * TextViews, from tvCorpHK through tvShouldHKTime. inflate builds the tree and calls bind. bind
 * fetches each TextView by id, stops at the first absent one and throws with its resource name.
 * The binding is built only when all seven exist.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentHkDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvCorpHK;

  @NonNull
  public final TextView tvHKAmount;

  @NonNull
  public final TextView tvIsAllHK;

  @NonNull
  public final TextView tvPrjCodeHK;

  @NonNull
  public final TextView tvPrjManager;

  @NonNull
  public final TextView tvPrjName;

  @NonNull
  public final TextView tvShouldHKTime;

  private FragmentHkDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvCorpHK,
      @NonNull TextView tvHKAmount, @NonNull TextView tvIsAllHK, @NonNull TextView tvPrjCodeHK,
      @NonNull TextView tvPrjManager, @NonNull TextView tvPrjName,
      @NonNull TextView tvShouldHKTime) {
    this.rootView = rootView;
    this.tvCorpHK = tvCorpHK;
    this.tvHKAmount = tvHKAmount;
    this.tvIsAllHK = tvIsAllHK;
    this.tvPrjCodeHK = tvPrjCodeHK;
    this.tvPrjManager = tvPrjManager;
    this.tvPrjName = tvPrjName;
    this.tvShouldHKTime = tvShouldHKTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent known, so the root's layout params match that
    // container. addView then attaches when asked; with a null parent that call fails.
    View root = inflater.inflate(R.layout.fragment_hk_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHkDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check assigns id before its lookup, so a break leaves the failing id in place. With
    // tvCorpHK and tvHKAmount present but tvIsAllHK absent, the third check breaks with id equal
    // to R.id.tvIsAllHK.
    missingId: {
      id = R.id.tvCorpHK;
      TextView tvCorpHK = rootView.findViewById(id);
      if (tvCorpHK == null) {
        break missingId;
      }

      id = R.id.tvHKAmount;
      TextView tvHKAmount = rootView.findViewById(id);
      if (tvHKAmount == null) {
        break missingId;
      }

      id = R.id.tvIsAllHK;
      TextView tvIsAllHK = rootView.findViewById(id);
      if (tvIsAllHK == null) {
        break missingId;
      }

      id = R.id.tvPrjCodeHK;
      TextView tvPrjCodeHK = rootView.findViewById(id);
      if (tvPrjCodeHK == null) {
        break missingId;
      }

      id = R.id.tvPrjManager;
      TextView tvPrjManager = rootView.findViewById(id);
      if (tvPrjManager == null) {
        break missingId;
      }

      id = R.id.tvPrjName;
      TextView tvPrjName = rootView.findViewById(id);
      if (tvPrjName == null) {
        break missingId;
      }

      id = R.id.tvShouldHKTime;
      TextView tvShouldHKTime = rootView.findViewById(id);
      if (tvShouldHKTime == null) {
        break missingId;
      }

      // The NestedScrollView cast requires the root passed to bind to be that type. A root of any
      // other type throws ClassCastException here.
      return new FragmentHkDetailsBinding((NestedScrollView) rootView, tvCorpHK, tvHKAmount,
          tvIsAllHK, tvPrjCodeHK, tvPrjManager, tvPrjName, tvShouldHKTime);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, and that
    // exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
