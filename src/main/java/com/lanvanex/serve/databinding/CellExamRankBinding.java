/*
 * Holds typed references to the LinearLayout root of the cell_exam_rank layout and its five
 * TextViews. inflate builds the tree from the layout and passes it to bind. bind looks the
 * children up in declaration order and either returns a filled holder or throws
 * NullPointerException naming the first id it could not find. No state is kept beyond the view
 * references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellExamRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCorrectNum;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TextView txtTotalNum;

  @NonNull
  public final TextView txtTotalNumCount;

  /**
   * The constructor is private, so only bind creates instances, and only once every reference has
   * been checked as non-null.
   */
  private CellExamRankBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCorrectNum,
      @NonNull TextView txtName, @NonNull TextView txtRanking, @NonNull TextView txtTotalNum,
      @NonNull TextView txtTotalNumCount) {
    this.rootView = rootView;
    this.txtCorrectNum = txtCorrectNum;
    this.txtName = txtName;
    this.txtRanking = txtRanking;
    this.txtTotalNum = txtTotalNum;
    this.txtTotalNumCount = txtTotalNumCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only to give the root layout params; the root is added to it
   * only if attachToParent is true, and a null parent then makes addView throw.
   */
  @NonNull
  public static CellExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_exam_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellExamRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because id is assigned before each search, a break leaves it on the failed view; if
    // txtRanking and txtTotalNum are both missing, only txtRanking is reported, since it is looked
    // up first.
    missingId: {
      id = R.id.txtCorrectNum;
      TextView txtCorrectNum = rootView.findViewById(id);
      if (txtCorrectNum == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = rootView.findViewById(id);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.txtTotalNum;
      TextView txtTotalNum = rootView.findViewById(id);
      if (txtTotalNum == null) {
        break missingId;
      }

      id = R.id.txtTotalNumCount;
      TextView txtTotalNumCount = rootView.findViewById(id);
      if (txtTotalNumCount == null) {
        break missingId;
      }

      // This line is reached only after all five TextViews were found, and the cast requires the
      // layout root to be a LinearLayout.
      return new CellExamRankBinding((LinearLayout) rootView, txtCorrectNum, txtName, txtRanking,
          txtTotalNum, txtTotalNumCount);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
