/*
 * Wraps the view tree inflated from R.layout.fragment_repair_check, rooted at a LinearLayout, and
 * exposes eight children: a Button, an EditText, two LinearLayouts, two RecyclerViews and two
 * TextViews. The inflate overloads build the tree and pass its root to bind, and bind also accepts
 * an existing tree. bind resolves each child by id in field order. It returns a binding only when
 * all eight are found; otherwise it throws naming the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentRepairCheckBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout headCameraLayout;

  /**
   * Found by R.id.recyclerView and distinct from recyclerViewRepairCheck. bind fails unless both
   * ids are present in the tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRepairCheck;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtPartsMeasure;

  /**
   * Private, so instances only come from bind after every lookup has returned non-null.
   */
  private FragmentRepairCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout headCameraLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewRepairCheck,
      @NonNull LinearLayout submitLayout, @NonNull TextView textView4,
      @NonNull TextView txtPartsMeasure) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.headCameraLayout = headCameraLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewRepairCheck = recyclerViewRepairCheck;
    this.submitLayout = submitLayout;
    this.textView4 = textView4;
    this.txtPartsMeasure = txtPartsMeasure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless overload: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentRepairCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentRepairCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so inflate returns the layout root itself, which bind must cast to
    // LinearLayout. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_repair_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairCheckBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id whose view was null.
    int id;
    missingId: {
      // Lookups follow field order. If both btnSubmit and txtPartsMeasure are absent, only
      // btnSubmit is reported, because the first break skips the rest.
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = (EditText) rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.headCameraLayout;
      LinearLayout headCameraLayout = (LinearLayout) rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRepairCheck;
      RecyclerView recyclerViewRepairCheck = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewRepairCheck == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = (LinearLayout) rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtPartsMeasure;
      TextView txtPartsMeasure = (TextView) rootView.findViewById(id);
      if (txtPartsMeasure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new FragmentRepairCheckBinding((LinearLayout) rootView, btnSubmit, etxtCheckDesc,
          headCameraLayout, recyclerView, recyclerViewRepairCheck, submitLayout, textView4,
          txtPartsMeasure);
    }
    // Reached only through a break. For example, a missing textView4 gives "Missing required view
    // with ID: " followed by the resource name of R.id.textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
