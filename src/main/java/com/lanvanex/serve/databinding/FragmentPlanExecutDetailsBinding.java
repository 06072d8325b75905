/*
 * Maps the twelve views of the fragment_plan_execut_details layout onto public final fields: a
 * button, an editable text field and its TextInputLayout, an image, a list, a seek bar, a
 * LinearLayout and five text views. Both inflate overloads produce the view tree and delegate to
 * bind, which does every lookup against the given root. bind is the only caller of the private
 * constructor. A binding is therefore either complete, with all twelve views found, or never
 * created, because bind throws instead of returning one with gaps.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPlanExecutDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root it receives to ConstraintLayout, so it
   * must be this layout's root rather than a child or a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etxtExecutDesc;

  @NonNull
  public final ImageView imgAccepted;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtImportPhoto;

  @NonNull
  public final TextView txtParts;

  @NonNull
  public final TextView txtProgressNum;

  @NonNull
  public final TextView txtSchemeName;

  private FragmentPlanExecutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etxtExecutDesc,
      @NonNull ImageView imgAccepted, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar seekBar, @NonNull LinearLayout submitLayout,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView txtDesc,
      @NonNull TextView txtImportPhoto, @NonNull TextView txtParts, @NonNull TextView txtProgressNum,
      @NonNull TextView txtSchemeName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtExecutDesc = etxtExecutDesc;
    this.imgAccepted = imgAccepted;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.submitLayout = submitLayout;
    this.textInputLayout = textInputLayout;
    this.txtDesc = txtDesc;
    this.txtImportPhoto = txtImportPhoto;
    this.txtParts = txtParts;
    this.txtProgressNum = txtProgressNum;
    this.txtSchemeName = txtSchemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanExecutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentPlanExecutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root, not parent.
    // Adding it to parent afterwards gives the same attachment while bind still receives the right
    // view.
    View root = inflater.inflate(R.layout.fragment_plan_execut_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanExecutDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go top to bottom through twelve ids, and the first null breaks out of this block,
    // skipping the constructor call. So with etxtExecutDesc present but imgAccepted absent, the
    // exception names imgAccepted and the remaining nine views are not searched.
    missingId: {
      id = R.id.btnSubmit;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtExecutDesc;
      TextInputEditText etxtExecutDesc = rootView.findViewById(id);
      if (etxtExecutDesc == null) {
        break missingId;
      }

      id = R.id.imgAccepted;
      ImageView imgAccepted = rootView.findViewById(id);
      if (imgAccepted == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtImportPhoto;
      TextView txtImportPhoto = rootView.findViewById(id);
      if (txtImportPhoto == null) {
        break missingId;
      }

      id = R.id.txtParts;
      TextView txtParts = rootView.findViewById(id);
      if (txtParts == null) {
        break missingId;
      }

      id = R.id.txtProgressNum;
      TextView txtProgressNum = rootView.findViewById(id);
      if (txtProgressNum == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      // Every argument is known to be non-null at this point, matching the @NonNull fields it
      // fills.
      return new FragmentPlanExecutDetailsBinding((ConstraintLayout) rootView, btnSubmit,
          etxtExecutDesc, imgAccepted, recyclerView, seekBar, submitLayout, textInputLayout,
          txtDesc, txtImportPhoto, txtParts, txtProgressNum, txtSchemeName);
    }
    // Reachable only through a break, so id is the first id that was not found, and the message
    // identifies it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
