/*
 * Binds the three child views of the baidumap_rgc_item layout, an ImageView and two TextViews, to
 * public final fields. inflate builds the tree and hands it to bind. bind finds each view by id
 * and either constructs the object or throws a NullPointerException naming the first id not found,
 * so a returned instance never holds a null view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class BaidumapRgcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView poiResultDetail;

  @NonNull
  public final TextView poiResultName;

  private BaidumapRgcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView poiResultDetail, @NonNull TextView poiResultName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.poiResultDetail = poiResultDetail;
    this.poiResultName = poiResultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaidumapRgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaidumapRgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root. The parent only lends
    // layout params, and adding the root to it is left to the check below.
    View root = inflater.inflate(R.layout.baidumap_rgc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaidumapRgcItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a missing imgCheck is the one reported even when the two text views are
      // also missing.
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.poiResultDetail;
      TextView poiResultDetail = rootView.findViewById(id);
      if (poiResultDetail == null) {
        break missingId;
      }

      id = R.id.poiResultName;
      TextView poiResultName = rootView.findViewById(id);
      if (poiResultName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all three children are found.
      return new BaidumapRgcItemBinding((LinearLayout) rootView, imgCheck, poiResultDetail,
          poiResultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
