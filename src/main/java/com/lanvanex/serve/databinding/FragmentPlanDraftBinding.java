/*
 * Wraps R.layout.fragment_plan_draft under a ConstraintLayout root and exposes eight children: a
 * Button, an EditText, a Material FloatingActionButton, two LinearLayouts, a RecyclerView and two
 * TextViews. inflate produces the tree and defers to bind. bind looks up each id in a fixed order
 * and constructs the object only when all are found. The first id that resolves to nothing is
 * reported through a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPlanDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  /**
   * Typed as the Material components FloatingActionButton, so the layout must declare that class,
   * or one extending it, under this id.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtImportScheme;

  private FragmentPlanDraftBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull FloatingActionButton floatingActionButton,
      @NonNull LinearLayout linearLayout21, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout submitLayout, @NonNull TextView textView12,
      @NonNull TextView txtImportScheme) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.floatingActionButton = floatingActionButton;
    this.linearLayout21 = linearLayout21;
    this.recyclerView = recyclerView;
    this.submitLayout = submitLayout;
    this.textView12 = textView12;
    this.txtImportScheme = txtImportScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below so inflate returns the layout's own root for bind; a
    // parent passed here still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_plan_draft, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. A later
    // missing view throws after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the return at the end leaves this block normally; any break jumps to the error path.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      // The generic findViewById casts to FloatingActionButton, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = rootView.findViewById(id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtImportScheme;
      TextView txtImportScheme = rootView.findViewById(id);
      if (txtImportScheme == null) {
        break missingId;
      }

      return new FragmentPlanDraftBinding((ConstraintLayout) rootView, btnSubmit, etxtCheckDesc,
          floatingActionButton, linearLayout21, recyclerView, submitLayout, textView12,
          txtImportScheme);
    }
    // If textView12 were absent, for example, the message would read Missing required view with
    // ID: followed by the package and :id/textView12, and txtImportScheme would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
