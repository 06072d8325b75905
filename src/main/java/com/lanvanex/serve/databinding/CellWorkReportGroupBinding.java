/*
 * Binds cell_work_report_group, a LinearLayout root holding a nested LinearLayout (companyLayout),
 * an ImageView, a RecyclerView and a TextView. Both inflate overloads end in bind, which finds the
 * four children by id and builds the holder only when all of them exist. This class only locates
 * the RecyclerView and sets no adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellWorkReportGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTemplate;

  private CellWorkReportGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyLayout, @NonNull ImageView imgSwitch,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTemplate) {
    this.rootView = rootView;
    this.companyLayout = companyLayout;
    this.imgSwitch = imgSwitch;
    this.recyclerView = recyclerView;
    this.txtTemplate = txtTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWorkReportGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWorkReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. The optional
    // attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_work_report_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWorkReportGroupBinding bind(@NonNull View rootView) {
    int id;
    // Searches companyLayout, imgSwitch, recyclerView and txtTemplate in that order. id holds the
    // identifier being searched, so the error path can report the first missing one.
    missingId: {
      id = R.id.companyLayout;
      LinearLayout companyLayout = rootView.findViewById(id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so the result is typed as RecyclerView with no explicit cast. A
      // view with this id but of another class throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTemplate;
      TextView txtTemplate = rootView.findViewById(id);
      if (txtTemplate == null) {
        break missingId;
      }

      return new CellWorkReportGroupBinding((LinearLayout) rootView, companyLayout, imgSwitch,
          recyclerView, txtTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
