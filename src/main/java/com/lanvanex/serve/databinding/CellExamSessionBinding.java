/*
 * Holds typed references to the LinearLayout root of the cell_exam_session layout and its two
 * TextViews. inflate creates the tree from that layout and hands it to bind. bind looks up both
 * TextViews and either returns the holder or throws NullPointerException naming whichever id was
 * missing first.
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

public final class CellExamSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtExamTime;

  private CellExamSessionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtExamName,
      @NonNull TextView txtExamTime) {
    this.rootView = rootView;
    this.txtExamName = txtExamName;
    this.txtExamTime = txtExamTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellExamSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent, which must then be non-null; parent
   * otherwise only supplies layout params during inflation.
   */
  @NonNull
  public static CellExamSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_exam_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellExamSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If txtExamName is missing, the block exits before txtExamTime is searched, so only
    // R.id.txtExamName appears in the message.
    missingId: {
      id = R.id.txtExamName;
      TextView txtExamName = rootView.findViewById(id);
      if (txtExamName == null) {
        break missingId;
      }

      id = R.id.txtExamTime;
      TextView txtExamTime = rootView.findViewById(id);
      if (txtExamTime == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new CellExamSessionBinding((LinearLayout) rootView, txtExamName, txtExamTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
