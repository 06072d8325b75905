/*
 * Binds the fragment_parts_plan_details layout, a NestedScrollView root holding a Button, an
 * EditText, three RecyclerViews and a LinearLayout. inflate builds the tree from the layout and
 * passes its root to bind; bind can also be used on its own with an existing root. bind looks up
 * the six children in a fixed order and builds the object only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final, so each
 * instance stays tied to one view tree.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPartsPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtDesc;

  /**
   * Three RecyclerView fields share one root; this class sets no adapter or layout manager on any
   * of them, so the caller supplies both for each list.
   */
  @NonNull
  public final RecyclerView recyclerViewParts;

  @NonNull
  public final RecyclerView recyclerViewPartsSource;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without further checks.
   */
  private FragmentPartsPlanDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText etxtDesc,
      @NonNull RecyclerView recyclerViewParts, @NonNull RecyclerView recyclerViewPartsSource,
      @NonNull RecyclerView recyclerViewPlan, @NonNull LinearLayout submitLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtDesc = etxtDesc;
    this.recyclerViewParts = recyclerViewParts;
    this.recyclerViewPartsSource = recyclerViewPartsSource;
    this.recyclerViewPlan = recyclerViewPlan;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the NestedScrollView root rather than parent;
    // when attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_parts_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsPlanDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtDesc;
      EditText etxtDesc = rootView.findViewById(id);
      if (etxtDesc == null) {
        break missingId;
      }

      id = R.id.recyclerViewParts;
      RecyclerView recyclerViewParts = rootView.findViewById(id);
      if (recyclerViewParts == null) {
        break missingId;
      }

      id = R.id.recyclerViewPartsSource;
      RecyclerView recyclerViewPartsSource = rootView.findViewById(id);
      if (recyclerViewPartsSource == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlan;
      RecyclerView recyclerViewPlan = rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException even though all six children were found.
      return new FragmentPartsPlanDetailsBinding((NestedScrollView) rootView, btnSubmit, etxtDesc,
          recyclerViewParts, recyclerViewPartsSource, recyclerViewPlan, submitLayout);
    }
    // For example, if only recyclerViewPartsSource is missing, the three lookups before it
    // succeed, id is left at R.id.recyclerViewPartsSource, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
