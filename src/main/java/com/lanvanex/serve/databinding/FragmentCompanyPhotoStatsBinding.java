/*
 * Inflates or binds the fragment_company_photo_stats layout, whose root is a LinearLayout, and
 * exposes its RecyclerView and two TextViews as final fields. inflate always hands the new root to
 * bind. bind finds recyclerView, txtBeTramplePhoto and txtPhotoCount in that order. It then either
 * constructs the holder or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentCompanyPhotoStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBeTramplePhoto;

  @NonNull
  public final TextView txtPhotoCount;

  private FragmentCompanyPhotoStatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBeTramplePhoto,
      @NonNull TextView txtPhotoCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtBeTramplePhoto = txtBeTramplePhoto;
    this.txtPhotoCount = txtPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPhotoStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPhotoStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; the parent only shapes the
    // layout params. addView attaches the root afterwards if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_photo_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPhotoStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every findViewById, so after a break it identifies the missing
    // view. For example, with only txtPhotoCount absent, the first two lookups pass and the
    // message ends in txtPhotoCount's resource name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtBeTramplePhoto;
      TextView txtBeTramplePhoto = rootView.findViewById(id);
      if (txtBeTramplePhoto == null) {
        break missingId;
      }

      id = R.id.txtPhotoCount;
      TextView txtPhotoCount = rootView.findViewById(id);
      if (txtPhotoCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentCompanyPhotoStatsBinding((LinearLayout) rootView, recyclerView,
          txtBeTramplePhoto, txtPhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
