/*
 * Binds the cell_dining_menu layout, whose root is a ConstraintLayout, to fifteen typed child
 * references. inflate creates the tree, attaches it when asked, and hands the root to bind, which
 * looks up the children one after another in a fixed order. The holder is built only when every
 * lookup succeeds; otherwise the first missing id is reported. Callers read the public fields to
 * fill the cell.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellDiningMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout censusLayout;

  /**
   * Found by its own id like the other children, while the root itself is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDishName;

  @NonNull
  public final TextView txtGuestCount;

  @NonNull
  public final TextView txtGuestStatus;

  /**
   * Typed as Button, so a view with this id that is not a Button makes bind fail with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final Button txtLeft;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final Button txtRight;

  @NonNull
  public final TextView txtStatus;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View view5;

  /**
   * Several parameters share the type TextView, so swapping two arguments in the call from bind
   * would still compile but wire the wrong views.
   */
  private CellDiningMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout censusLayout,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imgCover,
      @NonNull LinearLayout totalLayout, @NonNull TextView txtCount, @NonNull TextView txtDate,
      @NonNull TextView txtDishName, @NonNull TextView txtGuestCount,
      @NonNull TextView txtGuestStatus, @NonNull Button txtLeft, @NonNull TextView txtOrderCount,
      @NonNull Button txtRight, @NonNull TextView txtStatus, @NonNull View view5) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.censusLayout = censusLayout;
    this.constraintLayout5 = constraintLayout5;
    this.imgCover = imgCover;
    this.totalLayout = totalLayout;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtDishName = txtDishName;
    this.txtGuestCount = txtGuestCount;
    this.txtGuestStatus = txtGuestStatus;
    this.txtLeft = txtLeft;
    this.txtOrderCount = txtOrderCount;
    this.txtRight = txtRight;
    this.txtStatus = txtStatus;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDiningMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDiningMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false returns the new ConstraintLayout
    // itself, which bind casts back.
    View root = inflater.inflate(R.layout.cell_dining_menu, parent, false);
    // Adding the view by hand keeps a single path through bind whether or not the cell is
    // attached. A null parent with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDiningMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Fifteen lookups follow, and each one fails fast. With buttonLayout present but
      // censusLayout absent, the block ends at the second step and the message names censusLayout,
      // whatever else is missing.
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.censusLayout;
      LinearLayout censusLayout = rootView.findViewById(id);
      if (censusLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDishName;
      TextView txtDishName = rootView.findViewById(id);
      if (txtDishName == null) {
        break missingId;
      }

      id = R.id.txtGuestCount;
      TextView txtGuestCount = rootView.findViewById(id);
      if (txtGuestCount == null) {
        break missingId;
      }

      id = R.id.txtGuestStatus;
      TextView txtGuestStatus = rootView.findViewById(id);
      if (txtGuestStatus == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      // The generic findViewById casts to the declared type, so a view of the wrong type surfaces
      // as ClassCastException on this line.
      Button txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtOrderCount;
      TextView txtOrderCount = rootView.findViewById(id);
      if (txtOrderCount == null) {
        break missingId;
      }

      id = R.id.txtRight;
      Button txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout. Any other root fails here, after all
      // lookups have passed.
      return new CellDiningMenuBinding((ConstraintLayout) rootView, buttonLayout, censusLayout,
          constraintLayout5, imgCover, totalLayout, txtCount, txtDate, txtDishName, txtGuestCount,
          txtGuestStatus, txtLeft, txtOrderCount, txtRight, txtStatus, view5);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
