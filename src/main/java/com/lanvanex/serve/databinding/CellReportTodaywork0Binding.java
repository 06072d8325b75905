/*
 * Binds the cell_report_todaywork0 layout, whose LinearLayout root carries a header text, three
 * nested LinearLayouts, two RecyclerViews and two more TextViews. inflate builds the tree and
 * passes its root to bind. bind casts the root once, then resolves eight child ids in a fixed
 * order and stops at the first one missing. The root is exposed through both getRoot and the
 * public constraintLayout field, which hold the same object, and a successful bind yields nine
 * non-null public fields.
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

public final class CellReportTodaywork0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; set from the root cast in bind, not from a lookup.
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

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewC;

  @NonNull
  public final RecyclerView recyclerViewP;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView visitWayText;

  private CellReportTodaywork0Binding(@NonNull LinearLayout rootView,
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
  public static CellReportTodaywork0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportTodaywork0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view as the cell root,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.cell_report_todaywork0, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportTodaywork0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout constraintLayout = (LinearLayout) rootView;
    int id;
    // Eight lookups, each assigning id first; e.g. if layClientPro and tvNum are both missing, the
    // break after layClientPro leaves id at R.id.layClientPro, so only that name reaches the
    // message.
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

      // constraintLayout and the first argument are the same view, passed twice to fill both
      // fields.
      return new CellReportTodaywork0Binding((LinearLayout) rootView, constraintLayout,
          itemTxtTodayWork, layC, layClientPro, layP, recyclerViewC, recyclerViewP, tvNum,
          visitWayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
