/*
 * Binds the nineteen text views of the market share cell to fields. Apart from txtAll, the fields
 * come in nine pairs: a name view and a matching Scale view. Either inflate overload feeds the new
 * view tree to bind. bind looks up every view in turn and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it could not find, so no partial
 * binding is ever returned.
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

public final class CellEpoxyMarketShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is public and final and is set once by the private constructor, so a binding
   * always refers to the same views it was built from.
   */
  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtCFO;

  @NonNull
  public final TextView txtCFOScale;

  @NonNull
  public final TextView txtDURASIN;

  @NonNull
  public final TextView txtDURASINScale;

  /**
   * txtEPO and txtEPO36P are separate views, each with its own Scale partner. The field order
   * follows the constructor arguments, which place txtEPO36P and txtEPO36PScale before
   * txtEPOScale.
   */
  @NonNull
  public final TextView txtEPO;

  @NonNull
  public final TextView txtEPO36P;

  @NonNull
  public final TextView txtEPO36PScale;

  @NonNull
  public final TextView txtEPOScale;

  @NonNull
  public final TextView txtLOCTITE;

  @NonNull
  public final TextView txtLOCTITEScale;

  @NonNull
  public final TextView txtOTHERS;

  @NonNull
  public final TextView txtOTHERSScale;

  @NonNull
  public final TextView txtPENDING;

  @NonNull
  public final TextView txtPENDINGScale;

  @NonNull
  public final TextView txtPOLYPAD;

  @NonNull
  public final TextView txtPOLYPADScale;

  @NonNull
  public final TextView txtTONSAN;

  @NonNull
  public final TextView txtTONSANScale;

  /**
   * Arguments must be passed in this exact order. All nineteen share the type TextView, so
   * swapping two would compile and silently put values in the wrong places.
   */
  private CellEpoxyMarketShareBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAll,
      @NonNull TextView txtCFO, @NonNull TextView txtCFOScale, @NonNull TextView txtDURASIN,
      @NonNull TextView txtDURASINScale, @NonNull TextView txtEPO, @NonNull TextView txtEPO36P,
      @NonNull TextView txtEPO36PScale, @NonNull TextView txtEPOScale,
      @NonNull TextView txtLOCTITE, @NonNull TextView txtLOCTITEScale,
      @NonNull TextView txtOTHERS, @NonNull TextView txtOTHERSScale,
      @NonNull TextView txtPENDING, @NonNull TextView txtPENDINGScale,
      @NonNull TextView txtPOLYPAD, @NonNull TextView txtPOLYPADScale,
      @NonNull TextView txtTONSAN, @NonNull TextView txtTONSANScale) {
    this.rootView = rootView;
    this.txtAll = txtAll;
    this.txtCFO = txtCFO;
    this.txtCFOScale = txtCFOScale;
    this.txtDURASIN = txtDURASIN;
    this.txtDURASINScale = txtDURASINScale;
    this.txtEPO = txtEPO;
    this.txtEPO36P = txtEPO36P;
    this.txtEPO36PScale = txtEPO36PScale;
    this.txtEPOScale = txtEPOScale;
    this.txtLOCTITE = txtLOCTITE;
    this.txtLOCTITEScale = txtLOCTITEScale;
    this.txtOTHERS = txtOTHERS;
    this.txtOTHERSScale = txtOTHERSScale;
    this.txtPENDING = txtPENDING;
    this.txtPENDINGScale = txtPENDINGScale;
    this.txtPOLYPAD = txtPOLYPAD;
    this.txtPOLYPADScale = txtPOLYPADScale;
    this.txtTONSAN = txtTONSAN;
    this.txtTONSANScale = txtTONSANScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyMarketShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the layout file are not turned into
    // layout params. Callers that need them can use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyMarketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root itself. When attachToParent
    // is set, the explicit addView below does the attaching, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.cell_epoxy_market_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyMarketShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor order and stop at the first failure. For example, if the
    // layout lacks txtCFOScale, id still holds R.id.txtCFOScale at the break, the message names
    // that id, and txtDURASIN onward are not searched.
    missingId: {
      id = R.id.txtAll;
      TextView txtAll = rootView.findViewById(id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtCFO;
      TextView txtCFO = rootView.findViewById(id);
      if (txtCFO == null) {
        break missingId;
      }

      id = R.id.txtCFOScale;
      TextView txtCFOScale = rootView.findViewById(id);
      if (txtCFOScale == null) {
        break missingId;
      }

      id = R.id.txtDURASIN;
      TextView txtDURASIN = rootView.findViewById(id);
      if (txtDURASIN == null) {
        break missingId;
      }

      id = R.id.txtDURASINScale;
      TextView txtDURASINScale = rootView.findViewById(id);
      if (txtDURASINScale == null) {
        break missingId;
      }

      id = R.id.txtEPO;
      TextView txtEPO = rootView.findViewById(id);
      if (txtEPO == null) {
        break missingId;
      }

      id = R.id.txtEPO36P;
      TextView txtEPO36P = rootView.findViewById(id);
      if (txtEPO36P == null) {
        break missingId;
      }

      id = R.id.txtEPO36PScale;
      TextView txtEPO36PScale = rootView.findViewById(id);
      if (txtEPO36PScale == null) {
        break missingId;
      }

      id = R.id.txtEPOScale;
      TextView txtEPOScale = rootView.findViewById(id);
      if (txtEPOScale == null) {
        break missingId;
      }

      id = R.id.txtLOCTITE;
      TextView txtLOCTITE = rootView.findViewById(id);
      if (txtLOCTITE == null) {
        break missingId;
      }

      id = R.id.txtLOCTITEScale;
      TextView txtLOCTITEScale = rootView.findViewById(id);
      if (txtLOCTITEScale == null) {
        break missingId;
      }

      id = R.id.txtOTHERS;
      TextView txtOTHERS = rootView.findViewById(id);
      if (txtOTHERS == null) {
        break missingId;
      }

      id = R.id.txtOTHERSScale;
      TextView txtOTHERSScale = rootView.findViewById(id);
      if (txtOTHERSScale == null) {
        break missingId;
      }

      id = R.id.txtPENDING;
      TextView txtPENDING = rootView.findViewById(id);
      if (txtPENDING == null) {
        break missingId;
      }

      id = R.id.txtPENDINGScale;
      TextView txtPENDINGScale = rootView.findViewById(id);
      if (txtPENDINGScale == null) {
        break missingId;
      }

      id = R.id.txtPOLYPAD;
      TextView txtPOLYPAD = rootView.findViewById(id);
      if (txtPOLYPAD == null) {
        break missingId;
      }

      id = R.id.txtPOLYPADScale;
      TextView txtPOLYPADScale = rootView.findViewById(id);
      if (txtPOLYPADScale == null) {
        break missingId;
      }

      id = R.id.txtTONSAN;
      TextView txtTONSAN = rootView.findViewById(id);
      if (txtTONSAN == null) {
        break missingId;
      }

      id = R.id.txtTONSANScale;
      TextView txtTONSANScale = rootView.findViewById(id);
      if (txtTONSANScale == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type raises
      // ClassCastException here, even when all nineteen children were found.
      return new CellEpoxyMarketShareBinding((LinearLayout) rootView, txtAll, txtCFO, txtCFOScale,
          txtDURASIN, txtDURASINScale, txtEPO, txtEPO36P, txtEPO36PScale, txtEPOScale, txtLOCTITE,
          txtLOCTITEScale, txtOTHERS, txtOTHERSScale, txtPENDING, txtPENDINGScale, txtPOLYPAD,
          txtPOLYPADScale, txtTONSAN, txtTONSANScale);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
