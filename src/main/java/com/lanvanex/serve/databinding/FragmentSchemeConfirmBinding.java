/*
 * Binds the scheme confirmation layout, which pairs a PDFView from the barteksc pdfviewer library
 * with a page-number label. bind finds both views under a ConstraintLayout root and returns a
 * binding only when both exist, so callers can load a document into pdfView and update txtPageNum
 * with no null checks.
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

public final class FragmentSchemeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's PDFView, so the view in the layout with this id must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView txtPageNum;

  private FragmentSchemeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfView, @NonNull TextView txtPageNum) {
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
  public static FragmentSchemeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheme_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // Searched only if pdfView was found, so at most one missing view is reported per call.
      id = R.id.txtPageNum;
      TextView txtPageNum = rootView.findViewById(id);
      if (txtPageNum == null) {
        break missingId;
      }

      // Both fields are set here and never changed afterwards.
      return new FragmentSchemeConfirmBinding((ConstraintLayout) rootView, pdfView, txtPageNum);
    }
    // id is either R.id.pdfView or R.id.txtPageNum, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
