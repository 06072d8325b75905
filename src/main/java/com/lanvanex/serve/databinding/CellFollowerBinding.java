/*
 * Binds the cell_follower layout, a LinearLayout root holding an ImageView, a RoundImageView and
 * three TextViews. The inflate overloads inflate the layout and call bind, which looks up
 * imageCheck, imageHeardPortrait, txtCompany, txtName and txtPhone in that order. The first view
 * not found ends the lookup with an exception naming its id. Every field of a returned binding is
 * therefore non-null, and none of them changes afterwards.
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
import com.lanvanex.serve.utils.RoundImageView;

public final class CellFollowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final RoundImageView imageHeardPortrait;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private CellFollowerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull RoundImageView imageHeardPortrait, @NonNull TextView txtCompany,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imageHeardPortrait = imageHeardPortrait;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is used for layout params, and the addView
    // below attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFollowerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. With imageCheck found but imageHeardPortrait missing, the
    // break leaves id at R.id.imageHeardPortrait and the later three lookups never run.
    int id;
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imageHeardPortrait;
      // findViewById's generic result is cast to RoundImageView on assignment, so a view with this
      // id of another type throws ClassCastException rather than taking the missing-view path.
      RoundImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new CellFollowerBinding((LinearLayout) rootView, imageCheck, imageHeardPortrait,
          txtCompany, txtName, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
