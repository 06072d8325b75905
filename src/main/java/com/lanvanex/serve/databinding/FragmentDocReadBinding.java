/*
 * Binds the fragment_doc_read layout, a ConstraintLayout holding a PDFView and one TextView, to
 * typed final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * requires both ids and throws a NullPointerException naming the first one it cannot find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentDocReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this view; it loads no document and sets no listener on it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView txtPageNum;

  private FragmentDocReadBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull TextView txtPageNum) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.txtPageNum = txtPageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching, if requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doc_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pdfView;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException here instead of failing the null check.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.txtPageNum;
      TextView txtPageNum = rootView.findViewById(id);
      if (txtPageNum == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new FragmentDocReadBinding((ConstraintLayout) rootView, pdfView, txtPageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
