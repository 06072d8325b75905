/*
 * Binds the cell_report_todaywork layout with the same root type and the same eight child ids as
 * the todaywork0 binding, differing only in the layout resource it inflates. inflate creates the
 * tree, and bind finds itemTxtTodayWork, layC, layClientPro, layP, recyclerViewC, recyclerViewP,
 * tvNum and visitWayText in that order. It throws a NullPointerException naming the first absent
 * id, and the root LinearLayout fills both rootView and constraintLayout.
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

public final class CellReportTodayworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so it and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView itemTxtTodayWork;

  @NonNull
  public final LinearLayout layC;

  @NonNull
  public final LinearLayout layClientPro;

  @NonNull
  public final LinearLayout layP;

  @NonNull
  public final RecyclerView recyclerViewC;

  @NonNull
  public final RecyclerView recyclerViewP;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView visitWayText;

  private CellReportTodayworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextView itemTxtTodayWork,
      @NonNull LinearLayout layC, @NonNull LinearLayout layClientPro, @NonNull LinearLayout layP,
      @NonNull RecyclerView recyclerViewC, @NonNull RecyclerView recyclerViewP,
      @NonNull TextView tvNum, @NonNull TextView visitWayText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemTxtTodayWork = itemTxtTodayWork;
    this.layC = layC;
    this.layClientPro = layClientPro;
    this.layP = layP;
    this.recyclerViewC = recyclerViewC;
    this.recyclerViewP = recyclerViewP;
    this.tvNum = tvNum;
    this.visitWayText = visitWayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportTodayworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportTodayworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the todaywork0 binding; the view lookups that follow
    // are the same.
    View root = inflater.inflate(R.layout.cell_report_todaywork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportTodayworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout constraintLayout = (LinearLayout) rootView;
    int id;
    // Worked case: if the first six views are found and tvNum is not, id ends as R.id.tvNum, the
    // break skips visitWayText, and the exception text carries tvNum's resource name.
    missingId: {
      id = R.id.itemTxtTodayWork;
      TextView itemTxtTodayWork = rootView.findViewById(id);
      if (itemTxtTodayWork == null) {
        break missingId;
      }

      id = R.id.layC;
      LinearLayout layC = rootView.findViewById(id);
      if (layC == null) {
        break missingId;
      }

      id = R.id.layClientPro;
      LinearLayout layClientPro = rootView.findViewById(id);
      if (layClientPro == null) {
        break missingId;
      }

      id = R.id.layP;
      LinearLayout layP = rootView.findViewById(id);
      if (layP == null) {
        break missingId;
      }

      id = R.id.recyclerViewC;
      // Typed to RecyclerView through the generic findViewById; a view of another class with this
      // id throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerViewC = rootView.findViewById(id);
      if (recyclerViewC == null) {
        break missingId;
      }

      id = R.id.recyclerViewP;
      RecyclerView recyclerViewP = rootView.findViewById(id);
      if (recyclerViewP == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.visitWayText;
      TextView visitWayText = rootView.findViewById(id);
      if (visitWayText == null) {
        break missingId;
      }

      // rootView and constraintLayout receive one object, cast from the same root.
      return new CellReportTodayworkBinding((LinearLayout) rootView, constraintLayout,
          itemTxtTodayWork, layC, layClientPro, layP, recyclerViewC, recyclerViewP, tvNum,
          visitWayText);
    }
    // Runs only after a break, when id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
